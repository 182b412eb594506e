/*
 * Shows a paged list of quarterly reports for a date range picked in the host activity's shared
 * filter drawer, and lets the user generate a downloadable report for that range. onCreateView
 * registers the LiveData observers, and onViewCreated seeds default dates, wires the adapter,
 * scrolling and drawer, and on first entry (page 0) requests the user. When
 * handleFlowAfterGettingUserdata emits, the first page loads with the drawer's dates. The view
 * model keeps the paging state and two date pairs: the defaults, and the range of the last first
 * page that returned rows, which next pages and report generation use.
 */
package com.evribex.operator.ui.quarterly_report_screen.view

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
import com.evribex.operator.databinding.FragmentQuarterlyReportBinding
import com.evribex.operator.ui.quarterly_report_screen.adapter.QuarterlyReportAdapter
import com.evribex.operator.ui.quarterly_report_screen.view_model.QuarterlyReportViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class QuarterlyReportFragment : BaseFragment() {

    private val viewModel: QuarterlyReportViewModel by viewModels()
    private lateinit var binding: FragmentQuarterlyReportBinding
    private lateinit var adapter: QuarterlyReportAdapter

    internal lateinit var drawer: FiltersAndSortsDrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerDownloadFileActivityLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentQuarterlyReportBinding.inflate(inflater, container, false)
        // The drawer belongs to the activity, so it is shared with other screens. The cast throws
        // if the host is not a BaseKotlinActivity.
        drawer = (requireActivity() as BaseKotlinActivity).drawer
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and added
        // again when it is recreated. LiveData only delivers once the view is at least STARTED,
        // which is after onViewCreated has created the adapter they use.
        setupObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initDates()
        // Each time the view is created, the drawer is reset to the default range. The view
        // model's selected range is left as it was.
        drawer.selectDates(viewModel.defaultFromDate, viewModel.defaultToDate, true)

        initQuarterlyAdapter()
        setupRecyclerView()
        setupClickListeners()
        setupDrawerListeners()
        setHasOptionsMenu(true)

        // A page count above zero means the view model kept earlier results. The retained adapter
        // already holds those rows, so nothing is requested again.
        if(viewModel.currentPage == 0){
            viewModel.getUser()
        }
    }

    private fun setupObservers() {

        viewModel.handleFlowAfterGettingUserdata.observe(viewLifecycleOwner) {
            viewModel.loadReports(fromDate = drawer.selectedFromDate, toDate = drawer.selectedToDate, needToClearData = false)
        }

        viewModel.reportsListLiveData.observe(viewLifecycleOwner) {
            // Rows are always appended. Emptying the list happens only through clearDataLiveData.
            adapter.addToList(it)

            // Dates are only recorded when a first page returned rows, so report generation and
            // later pages use the range of the last non-empty result.
            if (it.isNotEmpty() && viewModel.currentPage == 1) {
                viewModel.selectedFromDate = drawer.selectedFromDate
                viewModel.selectedToDate = drawer.selectedToDate
            }
        }

        viewModel.clearDataLiveData.observe(viewLifecycleOwner) {
            // Only a true value empties the list, so a false emission leaves the rows in place.
            if (it)
                adapter.clear()
        }

        viewModel.downloadReportsLiveData.observe(viewLifecycleOwner){
            downloadUsingResponseBody(it)
        }
    }

    private fun setupClickListeners() {
        binding.buttonGenerateReport.setOnClickListener {

            // On API 30 and later the report is generated without a permission request. Older
            // versions first ask for STORAGE_PERMISSIONS and generate inside the grantPermissions
            // callback.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
                // The view model's range is used, not the drawer's, so drawer edits that were
                // never applied, or that returned no rows, do not change the report.
                viewModel.generateReport(fromDate = viewModel.selectedFromDate, toDate = viewModel.selectedToDate)
            else {
                val permissions = Constants.STORAGE_PERMISSIONS
                grantPermissions(permissions = permissions)
                {
                    viewModel.generateReport(fromDate = viewModel.selectedFromDate, toDate = viewModel.selectedToDate)
                }
            }
        }
    }

    private fun initQuarterlyAdapter() {
        // The fragment can outlive its view on the back stack. Keeping the same adapter keeps the
        // loaded rows, which matches the page-count check in onViewCreated.
        if (::adapter.isInitialized)
            return
        adapter = QuarterlyReportAdapter()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewReports.adapter = adapter
        // A new listener is attached to each new RecyclerView. The layout manager must be a
        // LinearLayoutManager, or the cast throws.
        binding.recyclerViewReports.addOnScrollListener(object :
            BasePaginationScrollListener(binding.recyclerViewReports.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // The flag is set before the request so the listener does not ask for the same
                // page again while it is in flight.
                viewModel.isLoading = true
                viewModel.loadReports(
                    fromDate = viewModel.selectedFromDate,
                    toDate = viewModel.selectedToDate,
                    needToClearData = false
                )
            }

            override fun isLastPage() = viewModel.isLastPage

            override fun isLoading() = viewModel.isLoading
        })
    }

    private fun setupDrawerListeners() {

        /* On apply filters button clicked */
        drawer.setOnApplyClickedListener {
            drawer.closeDrawers()

            // Applying the filter clears the list and reloads from the drawer's dates. The view
            // model's range only follows if this first page returns rows.
            viewModel.loadReports(fromDate = drawer.selectedFromDate, toDate = drawer.selectedToDate, needToClearData = true)
        }

        /* On reset dates button clicked */
        drawer.setOnResetClickedListener {
            // Resetting only changes the drawer's selection. Nothing is loaded until Apply is
            // pressed.
            setDates(viewModel.defaultFromDate, viewModel.defaultToDate, false, -1)
        }
    }

    /* Action bar menu begin */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            /* hide keyboard if open */
            Utils.hideKeyboard(context, drawer)
            openSortAndFilterDrawer()
            // Opening the filter shows the range of the last non-empty first page, which drops any
            // drawer edits that were never applied.
            setDates(viewModel.selectedFromDate, viewModel.selectedToDate, false, -1)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openSortAndFilterDrawer() {
        drawer.openDrawer(Gravity.END)
    }

    private fun setDates(fromDate: String, toDate: String, showHintIfDatesEqual: Boolean, maxMonthsRange: Int){
        drawer.selectDates(fromDate, toDate, showHintIfDatesEqual, maxMonthsRange)
    }
    /* Action bar menu end */

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View {
        return binding.relProgressBar
    }

    override fun onResume() {
        super.onResume()
        // Because the drawer is shared, this screen's navigation entry is marked again on every
        // resume.
        drawer.setSelected(Constants.NavigationOption.QUARTERLY_REPORT)
    }
}
