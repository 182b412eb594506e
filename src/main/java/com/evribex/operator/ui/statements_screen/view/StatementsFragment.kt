/*
 * Shows a paged list of statements, lets the user sort it through a drawer owned by the host
 * activity, and downloads a chosen statement as a file. On first display the view model fetches
 * the user, and its handleFlowAfterGettingUserdata signal triggers the first loadStatements call
 * with the drawer's current sort choice. Later pages load on scroll, while Apply in the drawer
 * reloads with the reset flag true, after which clearDataLiveData empties the adapter before new
 * rows are appended. Observers are attached in onCreateView, but LiveData only delivers once the
 * view lifecycle has started, which is after onViewCreated has created the adapter.
 */
package com.evribex.operator.ui.statements_screen.view

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout
import com.evribex.operator.databinding.FragmentStatementsBinding
import com.evribex.operator.ui.statements_screen.adapter.StatementsAdapter
import com.evribex.operator.ui.statements_screen.view_model.StatementsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class StatementsFragment : BaseFragment() {

    /**
     * Scoped to the fragment rather than its view, so paging state such as currentPage and
     * isLastPage outlives view recreation.
     */
    val viewModel: StatementsViewModel by viewModels()

    private lateinit var adapter: StatementsAdapter
    private lateinit var binding: FragmentStatementsBinding
    /**
     * Shared with the host activity, so its listeners and selections are replaced each time this
     * fragment sets them.
     */
    lateinit var drawer: FiltersAndSortsDrawerLayout

    /**
     * Positions here are the indexes sent to the drawer, so with viewModel.sortBy equal to
     * "Revenue", indexOf gives 2; a value missing from the list gives -1.
     */
    var sortBy: ArrayList<String> = arrayListOf("Date", "Active Customers", "Revenue", "Store Payout", "License Fee")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerDownloadFileActivityLauncher()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStatementsBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the host activity is not a BaseKotlinActivity.
        drawer = (requireActivity() as BaseKotlinActivity).drawer
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatementsAdapter()
        setupRecyclerView()

        setSortBy(sortBy, sortBy.indexOf(viewModel.sortBy))
        setSortOrder(viewModel.sortOrderArray, viewModel.sortOrderArray.indexOf(viewModel.sortOrder))
        setupDrawerListeners()
        setHasOptionsMenu(true)

        // Only fetch the user (and then the first page) when nothing has been loaded yet
        if (viewModel.currentPage == 0) {
            viewModel.getUser()
        }
    }

    private fun setupObservers() {
        // The first page is requested with the reset flag false, since the list is still empty.
        viewModel.handleFlowAfterGettingUserdata.observe(viewLifecycleOwner) {
            val selectedSortBy = drawer.selectedSortBy
            val selectedSortOrder = drawer.selectedSortOrder
            viewModel.loadStatements(selectedSortBy, selectedSortOrder, false)
        }
        // Each emission is appended rather than replacing the list, and the non-null assertion
        // throws if null is posted.
        viewModel.statementsListLiveData.observe(viewLifecycleOwner) { statementsArrayList ->
            adapter.addToList(statementsArrayList!!)
        }
        viewModel.downloadStatementsLiveData.observe(viewLifecycleOwner) {
            downloadUsingResponseBody(it)
        }
        viewModel.clearDataLiveData.observe(viewLifecycleOwner) {
            if (it) adapter.clear()
        }
    }

    private fun initStatementsAdapter() {
        // The fragment outlives its view, so the existing adapter and its rows are kept; together
        // with the currentPage check this avoids refetching after view recreation.
        if (this::adapter.isInitialized) return
        adapter = StatementsAdapter { action, statement ->
            when (action) {
                StatementsAdapter.Action.DOWNLOAD -> {
                    // Kept in the view model because the permission callback may run later, after
                    // this lambda has returned.
                    viewModel.statisticsDate = "${statement.statisticsDate}"
                    handleStoragePermission()
                }
            }
        }
    }

    private fun handleStoragePermission() {
        // Storage permissions are only requested below Android 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            viewModel.downloadStatement(viewModel.statisticsDate)
        } else {
            // The download starts only from the callback, once the permissions have been handled.
            grantPermissions(Constants.STORAGE_PERMISSIONS) {
                viewModel.downloadStatement(viewModel.statisticsDate)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerViewStatements.adapter = adapter
        binding.recyclerViewStatements.addOnScrollListener(object :
            BasePaginationScrollListener(binding.recyclerViewStatements.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // Set before the request, so the listener's isLoading check stops further
                // loadMoreItems calls while this page is pending.
                viewModel.isLoading = true
                val selectedSortBy = drawer.selectedSortBy
                val selectedSortOrder = drawer.selectedSortOrder
                viewModel.loadStatements(selectedSortBy, selectedSortOrder, false)
            }

            override fun isLastPage(): Boolean {
                return viewModel.isLastPage
            }

            override fun isLoading(): Boolean {
                return viewModel.isLoading
            }
        })
    }

    private fun setupDrawerListeners() {
        drawer.setOnApplyClickedListener {
            drawer.closeDrawers()
            val selectedSortBy = drawer.selectedSortBy
            val selectedSortOrder = drawer.selectedSortOrder
            // Reset true makes the view model start again from the first page with the new sort.
            viewModel.loadStatements(selectedSortBy, selectedSortOrder, true)
        }
        // Reset restores the default sort field and order
        drawer.setOnResetClickedListener {
            selectSortBy(0)
            selectSortOrder(1)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            Utils.hideKeyboard(context, drawer)
            drawer.openDrawer(Gravity.END)
            // The drawer is re-synced to the sort the view model last applied, so choices left
            // unapplied at the previous opening are discarded.
            selectSortBy(sortBy.indexOf(viewModel.sortBy))
            selectSortOrder(viewModel.sortOrderArray.indexOf(viewModel.sortOrder))
        }
        return super.onOptionsItemSelected(item)
    }

    fun setFilters(filters: ArrayList<String>, selectedId: Int) {
        drawer.setFilters(filters, selectedId)
    }

    fun setSortBy(sortBy: ArrayList<String>, selectedId: Int) {
        drawer.setSortBy(sortBy, selectedId)
    }

    fun setSortOrder(sortOrder: ArrayList<String>, selectedId: Int) {
        drawer.setSortOrder(sortOrder, selectedId)
    }

    private fun selectSortBy(selectedId: Int) {
        drawer.selectSortBy(selectedId)
    }

    private fun selectSortOrder(selectedId: Int) {
        drawer.selectSortOrder(selectedId)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return binding.relProgressBar
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the shared navigation drawer marks statements again after
        // returning from another screen.
        drawer.setSelected(Constants.NavigationOption.STATEMENTS)
    }
}
