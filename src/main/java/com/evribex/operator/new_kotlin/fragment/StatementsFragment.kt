/*
 * Shows the current user's store statements in a paged list, with a sort drawer and a download
 * action on each item. setupViews attaches the adapter, sets the drawer's sort choices from the
 * view model and loads page one; pressing Apply in the drawer reloads page one, and reaching the
 * end of the list loads and appends the next page. All of these loads go through loadStatements,
 * which requests with the drawer's current sort field and order. A download first asks for
 * write-storage permission, then fetches the statement and passes the response to
 * downloadUsingResponseBody.
 */
package com.evribex.operator.new_kotlin.fragment

import android.Manifest
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.evribex.operator.R
import com.evribex.operator.databinding.FragmentStatementsBinding
import com.evribex.operator.new_kotlin.adapter.StatementsAdapter
import com.evribex.operator.new_kotlin.base.BaseFragment
import com.evribex.operator.new_kotlin.listener.OnItemActionListener
import com.evribex.operator.new_kotlin.listener.OnScrollEndListener
import com.evribex.operator.new_kotlin.model.response.Statement
import com.evribex.operator.new_kotlin.viewmodel.StatementsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils
import kotlinx.coroutines.launch

class StatementsFragment : BaseFragment<FragmentStatementsBinding, StatementsViewModel>(), OnScrollEndListener, OnItemActionListener<StatementsAdapter.StatementViewHolder.Action, Statement> {

    override val viewModel: StatementsViewModel by lazy {
        ViewModelProviders.of(this).get(StatementsViewModel::class.java)
    }

    override val progressDialog: View get() = binding.relProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerDownloadFileActivityLauncher()
    }

    val adapter = StatementsAdapter(this, this)

    /**
     * List positions are used as indexes for the drawer, so reset's index 0 selects "Date".
     */
    var sortBy = arrayListOf("Date", "Active Customers", "Revenue", "Store Payout", "License Fee")

    override fun setupViews() {
        binding.recyclerViewStatements.adapter = adapter
        // indexOf returns -1 when the view model's value is not one of these labels.
        setSortBy(sortBy, sortBy.indexOf(viewModel.sortBy))
        setSortOrder(sortOrder, sortOrder.indexOf(viewModel.sortOrder))

        lifecycleScope.launch {
            // If the user, site, store or id is null, nothing is loaded and no error is shown.
            getUser()?.serviceSite?.store?.id?.let { loadStatements(it, true) }
        }

        drawer.setOnApplyClickedListener {
            drawer.closeDrawers()
            lifecycleScope.launch {
                getUser()?.serviceSite?.store?.id?.let { loadStatements(it, true) }
            }
        }

        // Restore the default sort field and sort order
        drawer.setOnResetClickedListener {
            selectSortBy(0)
            selectSortOrder(1)
        }


        setHasOptionsMenu(true)
    }

    /**
     * Returns the fetched page, or null if the request or any part of the body is null; that null
     * is still passed to the adapter.
     */
    suspend fun loadStatements(storeId: Int, firstPage: Boolean): ArrayList<Statement>? {
        val response = sendPaginationRequest(firstPage) {
            viewModel.loadStatements(storeId, drawer.selectedSortBy, drawer.selectedSortOrder)
        }?.body()?.data?.data
        // A first page replaces the adapter's items, so a re-sort does not mix old rows with new
        // ones; later pages are added at the end.
        if (firstPage) adapter.addNewItems(response) else adapter.appendItems(response)
        return response
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter -> {
                Utils.hideKeyboard(context, drawer)
                openSortAndFilterDrawer()
                // Each time the drawer opens, its selections are reset from the view model, so
                // choices left unapplied earlier are not kept.
                selectSortBy(sortBy.indexOf(viewModel.sortBy))
                selectSortOrder(sortOrder.indexOf(viewModel.sortOrder))
            }
        }
        // The superclass result is returned even when the filter item was handled here.
        return super.onOptionsItemSelected(item)
    }

    override val navigationOption: Constants.NavigationOption = Constants.NavigationOption.STATEMENTS

    override val layoutResId: Int = R.layout.fragment_statements

    override fun loadNextPage() {
        lifecycleScope.launch {
            // Passing false makes loadStatements append this page to the items already shown.
            getUser()?.serviceSite?.store?.id?.let { loadStatements(it, false) }
        }
    }

    override fun onItemClicked(action: StatementsAdapter.StatementViewHolder.Action, item: Statement) {
        when (action) {
            StatementsAdapter.StatementViewHolder.Action.DOWNLOAD -> {
                grantPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    lifecycleScope.launch {
                        // Without a store id the coroutine ends before any request is sent.
                        val id = getUser()?.serviceSite?.store?.id ?: return@launch
                        sendRequest {
                            viewModel.downloadStatement(
                                id,
                                item.statisticsDate.toString()
                            )
                        }?.run {
                            // This runs only when sendRequest returns a non-null response.
                            downloadUsingResponseBody(this)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
