/*
 * Shows a paged list of operation reports for one tab, keeping the date range, sort settings and
 * paging counters in a fragment-scoped view model so they outlive the view. onCreateView reads the
 * tab name and seeds dates only when no from date is set yet. onViewCreated then wires the
 * observer, the adapter and the scroll listener before requesting a page. Each emitted page either
 * replaces the rows (page 1) or is appended. The host reads the current filters through the
 * getters and pushes new ones through onApplyClicked, which resets paging and reloads.
 */
package com.evribex.operator.ui.operations_screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.FragmentOperationsReportBinding
import com.evribex.operator.ui.operations_screen.adapter.OperationsAdapter
import com.evribex.operator.ui.operations_screen.view_model.OperationsReportViewModel
import com.evribex.operator.util.DateFormatConverter

class OperationsReportFragment : BaseFragment() {

    private val viewModel by viewModels<OperationsReportViewModel>()
    private lateinit var binding: FragmentOperationsReportBinding
    private lateinit var operationsAdapter: OperationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOperationsReportBinding.inflate(inflater, container, false)
        // Without arguments neither the tab name nor the dates get set, so the later fromDate
        // getter would throw; getString!! also throws if the key is missing.
        arguments?.let { bundle ->
            viewModel.tabName = bundle.getString(TAB_NAME)!!
            // must be set before initialization of adapter/pagination etc
            if (viewModel.fromDate == null) viewModel.initDates(
                currentDate = DateFormatConverter.getCurrentDate(),
                dateMonthAgo = DateFormatConverter.getDateMonthAgo(),
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        initAdapter()
        initRecyclerView()
        viewModel.getOperations()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    private fun setupObservers() {
        viewModel.operationReportsListLiveData.observe(viewLifecycleOwner) { operationReports ->
            if (operationReports.isEmpty()) {
                // An empty first page means the query matched nothing, so old rows go; an empty
                // later page only ends paging and keeps the rows.
                if (viewModel.currentPage == 1) operationsAdapter.clear()
                if (operationsAdapter.itemCount == 0) binding.textViewNoResultMatching.visibility = View.VISIBLE
            } else {
                binding.textViewNoResultMatching.visibility = View.INVISIBLE
                // Any tab name other than OPERATORS_TAB, not just CUSTOMERS_TAB, sets the
                // customers sort field.
                when (viewModel.tabName) {
                    OPERATORS_TAB -> {
                        operationsAdapter.operatorsSortBy = viewModel.sortBy
                    }
                    else -> {
                        operationsAdapter.customersSortBy = viewModel.sortBy
                    }
                }
                // Page 1 replaces earlier results, such as those from a previous filter; later
                // pages are appended.
                if (viewModel.currentPage == 1) operationsAdapter.clear()
                operationsAdapter.addToList(operationReports)
            }
        }
    }

    val defaultFromDate: String
        get() = viewModel.defaultFromDate

    val defaultToDate: String
        get() = viewModel.defaultToDate

    /**
     * Throws if no from date has been set yet, for example when arguments were absent.
     */
    val selectedFromDate: String
        get() = viewModel.fromDate!!

    val selectedToDate: String
        get() = viewModel.toDate!!

    val selectedSortOrder: String
        get() = viewModel.sortOrder

    val selectedSortBy: String
        get() = viewModel.sortBy

    fun onApplyClicked(
        selectedFromDate: String,
        selectedToDate: String,
        selectedSortBy: String,
        selectedSortOrder: String,
    ) {
        viewModel.fromDate = selectedFromDate
        viewModel.toDate = selectedToDate
        viewModel.sortBy = selectedSortBy
        viewModel.sortOrder = selectedSortOrder
        // Without clearing isLastPage, a query that had reached its end would keep the scroll
        // listener from loading pages for the new filter.
        viewModel.currentPage = 0
        viewModel.isLastPage = false
        viewModel.getOperations()
    }

    private fun initAdapter() {
        // The fragment, and with it this field, can outlive its view; keeping the adapter keeps
        // loaded rows and the paging counters.
        if (::operationsAdapter.isInitialized) return
        operationsAdapter = OperationsAdapter(viewModel.tabName)
        // A new adapter starts empty, so paging restarts from the first page.
        viewModel.currentPage = 0
        viewModel.isLastPage = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = operationsAdapter
        // The cast throws unless the layout gives the RecyclerView a LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // The overrides hand the view model's paging flags to the listener and route further loads
        // to getOperations.
        binding.recyclerView.addOnScrollListener(object : BasePaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                viewModel.getOperations()
            }

            override fun isLastPage(): Boolean = viewModel.isLastPage

            override fun isLoading(): Boolean = viewModel.isLoading
        })
    }

    companion object {
        const val TAB_NAME = "tab_name"
        const val OPERATORS_TAB = "OPERATORS"
        const val CUSTOMERS_TAB = "CUSTOMERS"
        /**
         * Stores the tab name under TAB_NAME, the argument that onCreateView requires.
         */
        fun newInstance(tabName: String): OperationsReportFragment {
            return OperationsReportFragment().apply {
                arguments = Bundle().apply { putString(TAB_NAME, tabName) }
            }
        }
    }
}
