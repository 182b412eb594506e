/*
 * Loads consolidation requests page by page and keeps them in a local list for the screen. When
 * accountId is anything other than -1, handleFlow loads pages directly. Otherwise it first fetches
 * the site's consolidation count and loads pages only if that count is positive. Each page gets
 * per-item operation counts, is published through single-shot live events and is appended to
 * localConsolidationData, which the screen then edits by removing items or changing counts. An
 * invalid token triggers a token refresh, after which the page load runs again.
 */
package com.evribex.operator.ui.consolidation_requests_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.GetConsolidationsUseCase
import com.evribex.operator.domain.operations_usecases.GetOperationsCountUseCase
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.model.body.ConsolidationRequestBody
import com.evribex.operator.util.Constants

class ConsolidationViewModel : BaseViewModel() {

    private val getOperationsCountUseCase by lazy {
        GetOperationsCountUseCase(BaseNetworkErrorHandler())
    }

    private val getConsolidationsUseCase by lazy {
        GetConsolidationsUseCase(BaseNetworkErrorHandler())
    }

    val consolidationCountLiveData: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    val consolidationListLiveData: SingleLiveEvent<List<ConsolidationData?>?> by lazy {
        SingleLiveEvent()
    }

    val updateCountOperation: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    /**
     * Built once, on first use, so accountId must be set before the first load; after that only
     * page is reassigned. accountNumber is sent as null when accountId is -1.
     */
    private val consolidationRequestBody: ConsolidationRequestBody by lazy {
        ConsolidationRequestBody(
            accountNumber = if (accountId != -1) accountId else null,
            serviceSiteId = SharedPrefManager.getInstance()
                .getString(Constants.SERVICE_SITE_ID),
            statusIds = mutableListOf(80, 81),
            page = currentPage,
            accountStatuses = mutableListOf(3, 1, 2)
        )
    }

    var consolidationItemsCount = 0
    var itemsInsideConsolidationCount = 0
    var currentPage = 0
    var isNeedToShowLoading = false
    var isLastPage = false
    var isLoading = false
    var accountId = 0

    // local
    var localConsolidationData: MutableList<ConsolidationData> = mutableListOf()
    var currentSelectedOperation = 0
    var consolidationItemCounts = 0

    fun handleFlow() {
        if (accountId != -1) {
            getConsolidationsData()
        } else {
            getConsolidationsCount()
        }
    }

    private fun getConsolidationsCount() {
        val siteId = SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
        getOperationsCountUseCase.sendRequest(siteId) {
            onComplete {
                // The response must carry a consolidation count, since a missing one throws here.
                consolidationItemsCount = it.data?.consolidationCount!!
                consolidationCountLiveData.value = consolidationItemsCount
                if (consolidationItemsCount > 0) {
                    getConsolidationsData()
                }
            }
            onError {
                handleErrorFlow(it)
            }
            isLoading {
                dataLoading.value = it
            }
        }
    }

    fun getConsolidationsData() {
        // The page number is raised before the request and lowered again in onError, so a failed
        // page is requested again on retry. Numbering starts at 1 because currentPage starts at 0.
        currentPage++
        consolidationRequestBody.page = currentPage

        getConsolidationsUseCase.sendRequest(consolidationRequestBody) {
            onComplete {
                // Only exact equality marks the end. For example, with lastPageCount 3, the third
                // successful load sets isLastPage.
                if (it.data?.lastPageCount == currentPage) isLastPage = true
                prepareCountForItems(it.data?.dataList)
                if (accountId != -1) {
                    consolidationItemsCount = it.data?.consolidationsCount ?: 0
                    consolidationCountLiveData.value = consolidationItemCounts
                    itemsInsideConsolidationCount = getTotalCount(it.data?.dataList)
                }
                consolidationListLiveData.value = it.data?.dataList
                addItemsToLocal(it.data?.dataList)
            }
            onError {
                currentPage--
                if (it.isInvalidToken) {
                    handleRefreshToken(GET_CONSOLIDATION_DATA_ACTION)
                } else handleErrorFlow(it)
            }
            isLoading {
                isLoading = it
                // isLoading follows every request, whether or not the loader is shown; the visible
                // loader appears only when isNeedToShowLoading is set.
                if (isNeedToShowLoading) dataLoading.value = it
            }
        }
    }

    fun getTotalCount(consolidationList: List<ConsolidationData>?): Int {
        if (consolidationList == null || consolidationList.isEmpty())
            return 0
        // The sum relies on prepareCountForItems having filled totalOperationsCount first. For
        // example, items with 2 and 3 operations give 5.
        return updatePickupCount(consolidationList)
    }

    private fun updatePickupCount(pickupList: List<ConsolidationData>): Int {
        var count = 0
        pickupList.forEach {
            count += it.totalOperationsCount
        }
        return count
    }

    fun prepareCountForItems(pickupList: List<ConsolidationData>?) {
        if (pickupList == null || pickupList.isEmpty()) return
        pickupList.forEach {
            val mailOperationCons = it.mailOperationConsolidations
            // Every item must have a non-null mailOperationConsolidations list, or this throws.
            it.totalOperationsCount = mailOperationCons!!.size
        }
    }

    fun addItemsToLocal(consolidationList: List<ConsolidationData>?) {
        if (consolidationList == null || consolidationList.isEmpty()) return
        localConsolidationData.addAll(consolidationList)
    }

    fun removeItemFromList(itemId: Int) {
        if (localConsolidationData.isEmpty())  return
        var itemIndex = -1
        // The whole list is scanned, so if ids repeat, the last matching index is the one removed.
        localConsolidationData.forEachIndexed { index, consolidationData ->
            if (consolidationData.id == itemId) {
                itemIndex = index
            }
        }
        if (itemIndex != -1 && itemIndex < localConsolidationData.size) {
            localConsolidationData.removeAt(itemIndex)
        }
    }

    fun updateItemCounts(itemsCount: Int) {
        // currentSelectedOperation must be a valid index into localConsolidationData. When the
        // count is unchanged, nothing is emitted.
        if (localConsolidationData[currentSelectedOperation].totalOperationsCount == itemsCount)  return
        localConsolidationData[currentSelectedOperation].totalOperationsCount = itemsCount
        updateCountOperation.value = itemsCount
    }

    fun checkToLoadNextPage() {
        // This triggers within the last three items. With 20 local items, a selection at index 17
        // or later loads the next page; with fewer than 3 items, any selection qualifies.
        if (currentSelectedOperation >= localConsolidationData.size - 3) {
            if (!isLastPage) {
                getConsolidationsData()
            }
        }
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        // Only the consolidation load is retried here; other actions are left to the base class.
        if (action == GET_CONSOLIDATION_DATA_ACTION) {
            getConsolidationsData()
        }
    }

    companion object {
        const val GET_CONSOLIDATION_DATA_ACTION = "get_consolidation_data_action"
    }
}
