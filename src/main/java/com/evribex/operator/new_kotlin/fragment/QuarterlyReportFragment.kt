/*
 * Shows a paged list of quarterly reports for the user's store, filtered by a date range picked in
 * the drawer, and lets the user download a generated report. setupViews seeds a three-month
 * default range, loads the first page and wires the drawer's apply and reset actions. loadNextPage
 * goes through the same loadReports path. Every load and generation needs a store id from
 * getUser(), and nothing is requested when any link in that chain is null.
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
import com.evribex.operator.databinding.FragmentQuarterlyReportBinding
import com.evribex.operator.new_kotlin.Utils
import com.evribex.operator.new_kotlin.adapter.QuarterlyReportAdapter
import com.evribex.operator.new_kotlin.base.BaseFragment
import com.evribex.operator.new_kotlin.listener.OnScrollEndListener
import com.evribex.operator.new_kotlin.model.response.QuarterlyReport
import com.evribex.operator.new_kotlin.viewmodel.QuarterlyReportViewModel
import com.evribex.operator.util.Constants
import java.util.Calendar
import kotlinx.coroutines.launch

class QuarterlyReportFragment : BaseFragment<FragmentQuarterlyReportBinding, QuarterlyReportViewModel>(),
    OnScrollEndListener {

    override val viewModel: QuarterlyReportViewModel by lazy {
        ViewModelProviders.of(this).get(QuarterlyReportViewModel::class.java)
    }

    override val progressDialog: View
        get() = binding.relProgressBar

    override val layoutResId = R.layout.fragment_quarterly_report

    override val navigationOption = Constants.NavigationOption.QUARTERLY_REPORT

    /**
     * Attached to the RecyclerView in setupViews; loadReports replaces its items on a first page
     * and appends on later pages.
     */
    val adapter = QuarterlyReportAdapter(this)
    /**
     * The applied range starts as the defaults and changes only after an apply whose first-page
     * load returned non-null data.
     */
    lateinit var selectedFromDate: String
    lateinit var selectedToDate: String
    /**
     * Set once in initDates and handed back to the drawer by the reset listener.
     */
    lateinit var defaultFromDate: String
    lateinit var defaultToDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerDownloadFileActivityLauncher()
    }

    // The default range covers the last three months up to today.
    protected fun initDates() {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        // Calendar.add clamps the day to the target month's length, so a day such as the 31st may
        // land on an earlier day number three months back.
        calendar.add(Calendar.MONTH, -3)
        val startDate = calendar.time

        // The !! throws if formatDate returns null for this pattern.
        val startDateStr = Utils.formatDate(startDate, "MM/dd/yyyy")!!
        selectedFromDate = startDateStr
        defaultFromDate = startDateStr

        val currentDateStr = Utils.formatDate(currentDate, "MM/dd/yyyy")!!
        selectedToDate = currentDateStr
        defaultToDate = currentDateStr

        // Must run before the first load in setupViews, because a first page reads its dates from
        // the drawer.
        drawer.selectDates(defaultFromDate, defaultToDate, true)
    }

    override fun setupViews() {
        initDates()

        lifecycleScope.launch {
            getUser()?.serviceSite?.store?.id?.also {
                loadReports(it, true)
            }
        }
        drawer.setOnApplyClickedListener {
            drawer.closeDrawers()
            lifecycleScope.launch {
                getUser()?.serviceSite?.store?.id?.also {
                    // When no data comes back, the old applied range is kept, so later pages and
                    // generation stay on the previous filter.
                    loadReports(it, true) ?: return@launch
                    selectedFromDate = drawer.selectedFromDate
                    selectedToDate = drawer.selectedToDate
                }
            }
        }
        drawer.setOnResetClickedListener {
            // Only passes the defaults to setDates; no reload starts until apply is pressed.
            setDates(defaultFromDate, defaultToDate, false, -1)
        }
        setHasOptionsMenu(true)
        binding.recyclerViewReports.adapter = adapter
        binding.buttonGenerateReport.setOnClickListener {
            // The request runs only inside the grant callback, and a null response ends it without
            // a download.
            grantPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                lifecycleScope.launch {
                    getUser()?.serviceSite?.store?.id?.also {
                        val response = sendRequest {
                            // Uses the applied range, not any unapplied choice still shown in the
                            // drawer.
                            viewModel.generateReport(selectedFromDate, selectedToDate, it)
                        }
                        response ?: return@launch

                        downloadUsingResponseBody(response)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun loadNextPage() {
        lifecycleScope.launch {
            getUser()?.serviceSite?.store?.id?.also {
                loadReports(it, isFirstPage = false)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter -> {
                com.evribex.operator.util.Utils.hideKeyboard(context, drawer)
                openSortAndFilterDrawer()
                setDates(selectedFromDate, selectedToDate, false, -1)
            }
        }
        // Returns the superclass result, so the filter item is not marked as handled here.
        return super.onOptionsItemSelected(item)
    }

    private suspend fun loadReports(storeId: Int, isFirstPage: Boolean): ArrayList<QuarterlyReport>? {
        val response = sendPaginationRequest(isFirstPage) {

            // The first page is filtered by the drawer's dates, while later pages and report
            // generation use the applied selectedFromDate/selectedToDate pair.
            viewModel.loadReports(
                if (isFirstPage) drawer.selectedFromDate else selectedFromDate,
                if (isFirstPage) drawer.selectedToDate else selectedToDate,
                storeId
            )
        }
        // Null when the response, its body or either nested data level is null; that null is still
        // passed to the adapter.
        val data = response?.body()?.data?.data

        if (isFirstPage) adapter.addNewItems(data) else adapter.appendItems(data)

        return data
    }
}
