/*
 * Drives a quarterly report screen by holding a date range, requesting paged report lists for the
 * user's store and requesting a generated report file for a chosen range. Each request goes
 * through a use case whose callback feeds LiveData events for the list, the download, list
 * clearing and the loading flag. When a request fails because the token needs refreshing, an
 * action name goes to the base class, and onRefreshTokenFinished later replays that request from
 * the wrapper saved for it. initDates must run before the lateinit date fields are read.
 */
package com.evribex.operator.ui.quarterly_report_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.quarterly_report_usecases.GenerateQuarterlyReportUseCase
import com.evribex.operator.domain.quarterly_report_usecases.GetQuarterlyReportUseCase
import com.evribex.operator.model.response.QuarterlyReport
import com.evribex.operator.model.wrapper.ReportParametersWrapper
import com.evribex.operator.util.DateFormatConverter

import java.util.Calendar
import java.util.TimeZone

import okhttp3.ResponseBody

import retrofit2.Response

class QuarterlyReportViewModel : BaseViewModel() {

    lateinit var defaultFromDate: String
    lateinit var defaultToDate: String

    lateinit var selectedFromDate: String
    lateinit var selectedToDate: String

    /**
     * Page of the latest list request. loadReports raises it before sending, so a fresh load asks
     * for page 1 and the next call for page 2, and a failed request lowers it again.
     */
    var currentPage = 0
    var isLastPage = false
    var isLoading = false

    /**
     * Parameters of the latest list request, kept so the token refresh path can reload with the
     * same original dates.
     */
    private lateinit var reportWrapper : ReportParametersWrapper
    private lateinit var generatedReportWrapper: ReportParametersWrapper

    private val getQuarterlyReportUseCase: GetQuarterlyReportUseCase by lazy {
        GetQuarterlyReportUseCase(
            BaseNetworkErrorHandler()
        )
    }

    private val generateQuarterlyReportUseCase: GenerateQuarterlyReportUseCase by lazy {
        GenerateQuarterlyReportUseCase(
            BaseNetworkErrorHandler()
        )
    }

    val reportsListLiveData: SingleLiveEvent<List<QuarterlyReport>> by lazy {
        SingleLiveEvent()
    }

    val downloadReportsLiveData: SingleLiveEvent<Response<ResponseBody>> by lazy {
        SingleLiveEvent()
    }

    val clearDataLiveData: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent()
    }

    private val pattern = "MM/dd/yyyy"

    /**
     * Calendar.add handles the year rollover, so a run in February gives a from date in November
     * of the year before.
     */
    fun initDates() {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        calendar.add(Calendar.MONTH, -3)
        val monthAgoDate = calendar.time

        val formattedFromDate = DateFormatConverter.formatDate(monthAgoDate, pattern)
        defaultFromDate = formattedFromDate!!
        selectedFromDate = formattedFromDate

        val formattedToDate = DateFormatConverter.formatDate(date, pattern)
        defaultToDate = formattedToDate!!
        selectedToDate = formattedToDate
    }

    fun loadReports(fromDate: String, toDate: String, needToClearData: Boolean = false) {
        // With no store on the user, nothing is sent and no paging state changes.
        val store = user?.serviceSite?.store ?: return

        val storeId = store.id

        // The page is reset to 0 so that the increment below requests page 1 again.
        if (needToClearData) {
            currentPage = 0
            isLastPage = false
        }

        // This is sent on every call, so observers know whether to drop the shown list before the
        // new page arrives.
        clearDataLiveData.value = needToClearData
        currentPage++

        reportWrapper = ReportParametersWrapper(
            storeId
        ).apply {
            this.page = currentPage
            this.originalFromDate = fromDate
            this.originalToDate = toDate
            // Dates are sent converted to UTC, and the original text is kept for a replay. The
            // from and to conversions differ only in the last flag.
            this.fromDate = DateFormatConverter.changeDateToUtc(fromDate, pattern, false)
            this.toDate = DateFormatConverter.changeDateToUtc(toDate, pattern, true)
        }

        getQuarterlyReportUseCase.sendRequest(reportWrapper){ requestState ->
            requestState.onComplete { quarterlyReportApiModel ->
                if (quarterlyReportApiModel.data?.lastPageCount == 1) {
                    isLastPage = true
                }

                reportsListLiveData.value = quarterlyReportApiModel.data?.dataList
            }

            requestState.onError { errorWrapper ->
                if (errorWrapper.isNeedToRefreshToken) {
                    handleRefreshToken(LOAD_REPORTS_ACTION)
                } else {
                    // This undoes the increment, so the next call asks for the same page.
                    currentPage--
                    handleErrorFlow(errorWrapper)
                }
            }

            requestState.isLoading { isLoading ->
                this@QuarterlyReportViewModel.isLoading = isLoading
                dataLoading.value = isLoading
            }
        }
    }

    fun generateReport(fromDate: String, toDate: String) {
        val store = user?.serviceSite?.store ?: return

        val storeId = store.id

        generatedReportWrapper = ReportParametersWrapper(
            storeId
        ).apply {
            this.originalFromDate = fromDate
            this.originalToDate = toDate
            this.fromDate = DateFormatConverter.changeDateToUtc(fromDate, pattern, false)
            this.toDate = DateFormatConverter.changeDateToUtc(toDate, pattern, true)
        }
        // Unlike list requests, report generation also sends the device's default time zone id.
        generatedReportWrapper.timeZone = TimeZone.getDefault().id

        generateQuarterlyReportUseCase.sendRequest(generatedReportWrapper) { requestState ->
            requestState.onCompleteWithResponse { bodyResponse ->

                downloadReportsLiveData.value = bodyResponse
            }

            requestState.onError { errorWrapper ->

                if (errorWrapper.isNeedToRefreshToken) {
                    handleRefreshToken(GENERATE_REPORT_ACTION)
                } else {
                    handleErrorFlow(errorWrapper)
                }
            }

            requestState.isLoading { isLoading ->

                dataLoading.value = isLoading
            }
        }
    }

    /**
     * Runs after the base class finishes a refresh started by handleRefreshToken, and replays the
     * action named by the string. Unknown actions do nothing. The replayed loadReports uses the
     * default flag, so it emits false on clearDataLiveData and keeps the shown list.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)

        when (action) {
            LOAD_REPORTS_ACTION -> {
                // loadReports increments the page again, so step back to retry the same page
                currentPage--
                loadReports(reportWrapper.originalFromDate, reportWrapper.originalToDate)
            }
            GENERATE_REPORT_ACTION -> {
                generateReport(
                    generatedReportWrapper.originalFromDate,
                    generatedReportWrapper.originalToDate
                )
            }
        }
    }

    companion object {
        /**
         * handleRefreshToken hands these strings back to onRefreshTokenFinished, so they must stay
         * distinct.
         */
        private const val LOAD_REPORTS_ACTION = "load_reports"
        private const val GENERATE_REPORT_ACTION = "generate_action"
    }
}
