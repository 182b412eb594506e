/*
 * Loads the operations report one page at a time for the user's service site and publishes each
 * page's rows through a single-event LiveData. The tab name chooses between the operators request
 * and the customers request. Both share the paging state: getOperations advances currentPage
 * before sending, and the error and token-refresh paths step it back, so a retry asks for the same
 * page. Set tabName and call initDates (or set fromDate and toDate) before getOperations, because
 * it reads them without null checks.
 */
package com.evribex.operator.ui.operations_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.reports_usecases.GetCustomersRemoteUseCase
import com.evribex.operator.domain.reports_usecases.GetOperatorsRemoteUseCase
import com.evribex.operator.model.OperationsReport
import com.evribex.operator.model.wrapper.PagingWrapper
import com.evribex.operator.util.DateFormatConverter

class OperationsReportViewModel : BaseViewModel() {
    //    values
    lateinit var tabName: String
    /**
     * Starts at 0, so the first getOperations asks for page 1.
     */
    var currentPage: Int = 0
    var isLastPage = false
    /**
     * Copies the loading state reported by the use case; the same value also goes to dataLoading.
     */
    var isLoading = false
    /**
     * fromDate and toDate are read as MM/dd/yyyy when the request is built.
     */
    var fromDate: String? = null
    var toDate: String? = null

    //    usecases
    private val getOperatorsRemoteUseCase by lazy {
        GetOperatorsRemoteUseCase(
            BaseNetworkErrorHandler()
        )
    }
    private val getCustomersRemoteUseCase by lazy {
        GetCustomersRemoteUseCase(
            BaseNetworkErrorHandler()
        )
    }

    //    livedata
    val operationReportsListLiveData by lazy { SingleLiveEvent<List<OperationsReport>>() }

    //    sortBy by default is total
    var sortBy: String = "Total"

    //    sortOrder by default is descending
    var sortOrder: String = "Descending"

    //    default dates, set by initDates
    var defaultFromDate = ""
    var defaultToDate = ""

    companion object {
        private const val GET_OPERATIONS_ACTION = "get_operation_action"
    }

    fun getOperations() {
        // Only a known false value stops the call; a null connectivity value still lets the
        // request go.
        if (networkConnected.value == false) return
        // Returns with no request if the user has no service site; user itself must not be null
        // here.
        val serviceSiteId = this.user!!.serviceSite?.id ?: return

        val params = HashMap<String, Any>()
        // The page is incremented before the request is built, so the first call asks for page 1.
        // A failed or refreshed request steps the page back before it is asked for again.
        currentPage++
        params["from_date"] = DateFormatConverter.changeDateToUtc(fromDate!!, "MM/dd/yyyy", false)
        params["to_date"] = DateFormatConverter.changeDateToUtc(toDate!!, "MM/dd/yyyy", true)
        params["sort_by"] = getSortById()
        params["sort_order"] = getSortOrderKey()
        params["page"] = currentPage
        val wrapper = PagingWrapper(serviceSiteId)
        wrapper.params = params

        // Every tab name other than "OPERATORS" loads customers.
        if (tabName == "OPERATORS") {
            loadOperators(wrapper)
        } else loadCustomers(wrapper)
    }

    private fun loadOperators(wrapper: PagingWrapper) {
        getOperatorsRemoteUseCase.sendRequest(wrapper) {
            it.onComplete {
                it.data?.let { data ->
                    operationReportsListLiveData.value = data.results.dataList
                    // For example, page 3 with lastPageCount 3 marks the last page.
                    isLastPage = currentPage == data.results.lastPageCount
                }
            }
            it.onError {
                // The page is not stepped back on this path; onRefreshTokenFinished does that
                // before it retries.
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(GET_OPERATIONS_ACTION)
                else {
                    // Undoes the increment from getOperations, so the next call retries the same
                    // page.
                    currentPage -= 1
                    handleErrorFlow(it)
                }
            }

            it.isLoading {
                isLoading = it
                dataLoading.value = it
            }
        }
    }

    private fun loadCustomers(wrapper: PagingWrapper) {
        getCustomersRemoteUseCase.sendRequest(wrapper) {
            it.onComplete {
                it.data?.let { data ->
                    operationReportsListLiveData.value = data.results.dataList
                    isLastPage =
                        currentPage == data.results.lastPageCount
                }
            }
            it.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(GET_OPERATIONS_ACTION)
                else {
                    currentPage -= 1
                    handleErrorFlow(it)
                }
            }

            it.isLoading {
                isLoading = it
                dataLoading.value = it
            }
        }
    }

    /**
     * Turns the sortBy label into the numeric id sent as sort_by. "Total" and any unmatched label
     * fall back to 18, and "Shred" gives 124.
     */
    private fun getSortById(): Int {
        var sortById = 18
        when (sortBy) {
            "Upload" -> sortById = 11
            "Assign" -> sortById = 12
            "Scan" -> sortById = 13
            "Recycle" -> sortById = 14
            "Shipment" -> sortById = 15
            "Pickup" -> sortById = 16
            "Delete" -> sortById = 17
            "Return" -> sortById = 19
            "Shred" -> sortById = 124
            "Consolidation" -> sortById = 138
            "Rescan" -> sortById = 75
        }
        return sortById
    }

    private fun getSortOrderKey(): String {
        // Every value other than "Ascending" sends "desc".
        return if (sortOrder == "Ascending") "asc" else "desc"
    }

    /**
     * The defaults are kept apart from fromDate and toDate, which stay public and can be changed
     * later.
     */
    fun initDates(currentDate: String, dateMonthAgo: String) {
        defaultToDate = currentDate
        toDate = currentDate
        defaultFromDate = dateMonthAgo
        fromDate = dateMonthAgo
    }

    /**
     * Only GET_OPERATIONS_ACTION is handled. The page is stepped back and getOperations then
     * increments it again, so page 2 is requested again as page 2.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            GET_OPERATIONS_ACTION -> {
                currentPage -= 1
                getOperations()
            }
        }
    }
}
