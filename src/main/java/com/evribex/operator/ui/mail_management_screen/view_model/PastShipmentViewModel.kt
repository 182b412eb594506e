/*
 * Loads past shipments a page at a time and downloads a single shipment, sending results to the
 * screen through single-delivery live events. Each getPastShipment call builds a request body from
 * the current filter, sort and date fields, and moves currentPage forward by one. A failed
 * request, or a retry after a token refresh, moves currentPage back so the same page is asked for
 * again. initDates must run before the first fetch, because the request body force-unwraps both
 * date strings. clearData resets paging so the next fetch starts again at page 1.
 */
package com.evribex.operator.ui.mail_management_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.mail_management_usecases.DownloadShipmentUseCase
import com.evribex.operator.domain.mail_management_usecases.GetPastShipmentsUseCase
import com.evribex.operator.model.ShipmentDetails
import com.evribex.operator.model.body.DownloadShipmentBody
import com.evribex.operator.model.body.MailManagementBody
import com.evribex.operator.util.DateFormatConverter
import okhttp3.ResponseBody
import retrofit2.Response

class PastShipmentViewModel : BaseViewModel() {

    private val getPastShipmentsUseCase by lazy {
        GetPastShipmentsUseCase(BaseNetworkErrorHandler())
    }
    private val downloadShipmentUseCase by lazy {
        DownloadShipmentUseCase(BaseNetworkErrorHandler())
    }

    val shipmentDetailsListLiveData: SingleLiveEvent<List<ShipmentDetails>> by lazy {
        SingleLiveEvent()
    }
    val downloadPastShipmentLiveData by lazy {
        SingleLiveEvent<Response<ResponseBody>>()
    }

    private lateinit var body: MailManagementBody
    var currentPage = 0
    var isLastPage = false

    /**
     * Follows the fetch request's loading callback, so the list can avoid starting a second page
     * request while one is running.
     */
    var isLoading = false

    var statusIds = arrayListOf(20, 46)

    var shipmentId: Int = 0

    var sortBy: String = "Ship Date"
    var sortOrderString = "Descending"

    var searchQuery: String = ""

    var defaultFromDate: String = ""
    var defaultToDate: String = ""
    var fromDateString: String? = null
    var toDateString: String? = null

    var action = ""

    fun getPastShipment() {
        // Only an explicit false stops the request; an unknown (null) connection state still lets
        // it through.
        if (networkConnected.value == false) return

        buildRequestBody()
        // The body stays unset only when no service site id has ever been found, so the very first
        // call can end here without sending anything.
        if (!::body.isInitialized) return

        getPastShipmentsUseCase.sendRequest(body) {

            it.onComplete {
                it.data?.let {
                    shipmentDetailsListLiveData.value = it.dataList
                    // If the last page count is 3, this becomes true after page 3 arrives.
                    isLastPage = currentPage == it.lastPageCount
                }
            }

            it.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(GET_PAST_SHIPMENT_ACTION)
                else {
                    // Undoes the increment from buildRequestBody so that the next call asks for
                    // the same page again.
                    currentPage--
                    handleErrorFlow(it)
                }
            }

            it.isLoading {
                isLoading = it
                dataLoading.value = it
            }
        }
    }

    private fun buildRequestBody() {
        user!!.serviceSite?.id?.let {
            // The page number goes up before the body is built, so after clearData the first
            // request asks for page 1.
            currentPage++
            body = MailManagementBody(it).apply {
                lastStatusIds = statusIds
                page = currentPage
                perPage = 10
                sortBy = getSortByColumn()
                sortOrder = getSortOrder()
                fromDate = DateFormatConverter.changeDateToUtc(fromDateString!!, "MM/dd/yyyy",
                    false)
                toDate = DateFormatConverter
                    .changeDateToUtc(toDateString!!, "MM/dd/yyyy", true)
                search = searchQuery
            }
        }
    }

    fun downloadShipment() {
        if (networkConnected.value == false) return

        // Sends 3 when the action is "download_image_action" and 1 for any other action.
        val body = DownloadShipmentBody(shipmentId, if (action == "download_image_action") 3
        else 1)
        downloadShipmentUseCase.sendRequest(body) {

            it.onCompleteWithResponse {
                downloadPastShipmentLiveData.value = it
            }

            it.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(DOWNLOAD_SHIPMENT_ACTION)
                else
                    handleErrorFlow(it)
            }

            it.isLoading {
                dataLoading.value = it
            }
        }
    }

    private fun getSortByColumn(): Int {
        // Any label not listed here, including the default "Ship Date", maps to 10.
        return when (sortBy) {
            "Shipping Method" -> 77
            "Customer" -> 2
            "Tracking Number" -> 74
            "Shipping Address" -> 72
            "Items" -> 73
            "Cost" -> 76
            else -> 10
        }
    }

    /**
     * Only the exact text "Ascending" gives "asc"; every other value sorts descending.
     */
    private fun getSortOrder() = if (sortOrderString == "Ascending") "asc" else "desc"

    fun initDates(currentDate: String, dateMonthAgo: String) {
        defaultToDate = currentDate
        toDateString = currentDate
        defaultFromDate = dateMonthAgo
        fromDateString = dateMonthAgo
    }

    /**
     * Call this before fetching with a changed search, filter or sort, so paging starts over.
     */
    fun clearData() {
        isLastPage = false
        currentPage = 0
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)

        when (action) {
            GET_PAST_SHIPMENT_ACTION -> {
                // buildRequestBody will add one again, so a failed page 2 goes 2 to 1 and is then
                // sent again as page 2.
                currentPage--
                getPastShipment()
            }
            DOWNLOAD_SHIPMENT_ACTION -> downloadShipment()
        }
    }

    companion object {
        private const val GET_PAST_SHIPMENT_ACTION = "get_past_shipment_action"
        private const val DOWNLOAD_SHIPMENT_ACTION = "download_shipment_action"
    }
}
