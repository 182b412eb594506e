/*
 * Loads pickup requests page by page for a service site and keeps running operation counts for the
 * screen. When accountId is -1, handleFlow first fetches the site's pickup count and pages in data
 * only if that count is positive; otherwise it goes straight to paging with the account filter.
 * Each page is annotated with per-item operation counts, published through pickupListLiveData and
 * appended to localPickupData, which later selection, removal and count updates work on. Token
 * failures refresh the token and re-run the request named by the action tag.
 */
package com.evribex.operator.ui.pickup_requests_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.GetOperationsCountUseCase
import com.evribex.operator.domain.operations_usecases.GetPickupRemoteUseCase
import com.evribex.operator.model.PickupData
import com.evribex.operator.model.body.PickupRequestBody
import com.evribex.operator.util.Constants

class PickupViewModel : BaseViewModel() {

    companion object {
        const val GET_PICKUP_COUNT_ACTION = "get_pickup_count_action"
        const val GET_PICKUP_DATA_ACTION = "get_pickup_data_action"
    }

    private val getOperationsCountUseCase by lazy { GetOperationsCountUseCase(BaseNetworkErrorHandler()) }
    private val getPickupRemoteUseCase by lazy { GetPickupRemoteUseCase(BaseNetworkErrorHandler()) }
    val pickupCountLiveData by lazy { SingleLiveEvent<Int?>() }
    val pickupListLiveData by lazy { SingleLiveEvent<List<PickupData>?>() }
    var isLoading = false
    var isNeedToShowLoading = false
    var pickupItemCounts = 0
    val updateCountOperation by lazy { SingleLiveEvent<Int>() }
    var currentPage = 0
    var localPickupData = mutableListOf<PickupData>()
    /**
     * Index into localPickupData for the item the screen treats as selected; updateItemCount and
     * checkToLoadNextPage depend on it.
     */
    var currentSelectedOperation = 0
    var isLastPage = false
    var accountId = 0
    /**
     * Built once, on first access, so accountId and the site id are fixed at that moment;
     * accountId must be set before the first data request. Only page is rewritten for later
     * requests.
     */
    private val pickupRequestBody by lazy {
        PickupRequestBody(
            SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID),
            null,
            if (accountId != -1)
                accountId
            else null,
            // pickup status codes
            mutableListOf(22, 24, 73, 75),
            // pickup type codes
            mutableListOf(1, 2),
            8,
            "asc",
            currentPage
        )
    }

    fun handleFlow() {
        if (accountId != -1) {
            getPickupsData()
        } else {
            getPickupsCount()
        }
    }

    private fun getPickupsCount() {
        getOperationsCountUseCase.sendRequest(
            SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
        ) {
            it.onComplete {
                pickupItemCounts = it.data?.pickupCount!!
                pickupCountLiveData.value = pickupItemCounts
                if (pickupItemCounts > 0) {
                    getPickupsData()
                }
            }
            it.onError {
                if (it.isInvalidToken) {
                    handleRefreshToken(GET_PICKUP_COUNT_ACTION)
                } else {
                    handleErrorFlow(it)
                }
            }
            it.isLoading {
                dataLoading.value = it
            }
        }
    }

    fun getPickupsData() {
        // The page is advanced before sending, so the first request asks for page 1; the error
        // branch undoes this so a retry asks for the same page again.
        currentPage += 1
        pickupRequestBody.apply {
            page = this@PickupViewModel.currentPage
        }
        getPickupRemoteUseCase.sendRequest(pickupRequestBody) {
            it.onComplete {
                // The last page is reached when the server's page total equals the page just
                // loaded, e.g. lastPageCount 3 after the third request.
                if (it.data?.lastPageCount.let {
                        it != null && it == currentPage
                    }) {
                    isLastPage = true
                }
                // Must run before getTotalCount, which sums the totalOperationsCount values set
                // here.
                prepareCountForItems(it.data?.dataList)
                if (accountId != -1) {
                    // The total is summed from the items of this response only.
                    pickupItemCounts = getTotalCount(it.data?.dataList)
                    pickupCountLiveData.value = pickupItemCounts
                }
                pickupListLiveData.value = it.data?.dataList
                addItemsToLocal(it.data?.dataList)
            }
            it.onError {
                currentPage--
                if (it.isInvalidToken) {
                    handleRefreshToken(GET_PICKUP_DATA_ACTION)
                } else {
                    handleErrorFlow(it)
                }
            }
            it.isLoading {
                isLoading = it
                // isLoading always follows the request, but the shared loading indicator is driven
                // only when isNeedToShowLoading is set.
                if (isNeedToShowLoading) {
                    dataLoading.value = it
                }
            }
        }
    }

    private fun prepareCountForItems(pickupList: List<PickupData>?) {
        if (pickupList.isNullOrEmpty()) {
            return
        }

        pickupList.forEach {
            it.totalOperationsCount = it.mailOperationPickups!!.size
        }
    }

    fun getTotalCount(pickupList: List<PickupData>?): Int {
        return if (pickupList.isNullOrEmpty()) {
            0
        } else {
            updatePickupCount(pickupList)
        }
    }

    private fun updatePickupCount(pickupList: List<PickupData>): Int {
        val updatedSize = pickupList.sumOf { it.totalOperationsCount }

        return updatedSize
    }

    private fun addItemsToLocal(pickupList: List<PickupData>?) {
        if (pickupList.isNullOrEmpty()) {
            return
        }

        localPickupData.addAll(pickupList)
    }

    fun removeItemByIdFromLocal(id: Int) {
        if (localPickupData.isEmpty()) {
            return
        }

        // If several items share the id, only the last one is removed; an unknown id changes
        // nothing.
        val index = localPickupData.indexOfLast { it.id == id }
        if (index != -1 && index < localPickupData.size) {
            localPickupData.removeAt(index)
        }
    }

    fun updateItemCount(itemsCount: Int) {
        // No events are emitted when the count is unchanged.
        if (localPickupData[currentSelectedOperation].totalOperationsCount == itemsCount) {
            return
        }

        localPickupData[currentSelectedOperation].totalOperationsCount = itemsCount
        // The total is recomputed over every locally held item; the event carries the selected
        // item's count, not the total.
        pickupItemCounts = updatePickupCount(localPickupData)
        updateCountOperation.value = itemsCount
    }

    fun checkToLoadNextPage() {
        // Prefetches once the selection is within the last three loaded items, e.g. with 8 items
        // an index of 5 or more requests the next page.
        if (currentSelectedOperation >= localPickupData.size - 3 && !isLastPage) {
            getPickupsData()
        }
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)

        // Replays the request that failed on an invalid token; other action tags are ignored here.
        if (action == GET_PICKUP_COUNT_ACTION) {
            getPickupsCount()
        } else if (action == GET_PICKUP_DATA_ACTION) {
            getPickupsData()
        }
    }
}
