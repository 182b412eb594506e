/*
 * Loads local pickup customers for the user's service site one page at a time and publishes each
 * page through a single-shot live event. loadItems raises currentPage before sending, adds
 * optional sort and search parameters, and sets isLastPage from the response. When the token has
 * expired it asks for a refresh, and onRefreshTokenFinished reloads the same page.
 * resetRequestValues sets the page back to zero so the next load fetches page 1.
 */
package com.evribex.operator.ui.local_pickup_customer_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.local_pickups_usecases.GetLocalPickupCustomersUseCase
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.model.body.LocalPickupCustomersBody

class LocalPickupCustomerViewModel : BaseViewModel() {
    companion object {
        private const val LOAD_LOCAL_PICKS_ITEMS_ACTION = "load_local_picks_action"
    }

    /**
     * Holds the last page requested, so 0 means none has been requested yet and the first load
     * asks for page 1.
     */
    var currentPage = 0
    var isLastPage = false
    var loadingNextPage = false

    private val getLocalPickupCustomersUseCase: GetLocalPickupCustomersUseCase by lazy {
        GetLocalPickupCustomersUseCase(BaseNetworkErrorHandler())
    }

    val pickupCustomersListLiveData: SingleLiveEvent<List<LocalPickupCustomer>> by lazy {
        SingleLiveEvent()
    }

    var sortBy = ""
    var sortOrder = ""
    var searchQuery = ""
    var sortOrderList = arrayListOf("Ascending", "Descending")
    var sortByList = arrayListOf("Mailbox", "Customer", "Items")

    fun loadItems() {
        // Only an explicit false stops the load; a null value lets it continue.
        if (networkConnected.value == false) {
            return
        }

        // Returns before incrementing when there is no service site, so the page count is left
        // unchanged.
        val serviceSiteId = user?.serviceSite?.id ?: return
        currentPage++

        val params = hashMapOf<String, String>()
        params["page"] = currentPage.toString()

        // Sort is sent only when an order is chosen; sort_by then goes out as 0 if sortBy is still
        // empty.
        if (sortOrder.isNotEmpty()) {
            params["sort_order"] = getSortOrderValue()
            params["sort_by"] = sortByCode().toString()
        }
        if (searchQuery.isNotEmpty()) {
            params["search"] = searchQuery
        }

        getLocalPickupCustomersUseCase.sendRequest(
            LocalPickupCustomersBody(serviceSiteId, params)
        ) { requestState ->
            requestState.onComplete { response ->
                response.data?.let {
                    val lastPage = it.lastPageCount
                    // With lastPageCount 3 and currentPage 3 this is true; a null lastPageCount
                    // leaves it false.
                    isLastPage = lastPage != null && currentPage == lastPage
                    pickupCustomersListLiveData.value = it.dataList
                }
            }
            requestState.onError { error ->
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(LOAD_LOCAL_PICKS_ITEMS_ACTION)
                } else {
                    // Undoes the earlier increment so the next attempt requests the same page.
                    currentPage--
                    handleErrorFlow(error)
                }
            }
            requestState.isLoading { isLoading ->
                loadingNextPage = isLoading
                dataLoading.value = isLoading
            }
        }
    }

    /**
     * Any value other than "Ascending", including an empty one, maps to "desc".
     */
    private fun getSortOrderValue() = if (sortOrder == "Ascending") "asc" else "desc"

    // Maps the selected sort label to the numeric sort column sent to the API.
    private fun sortByCode(): Int {
        return when (sortBy) {
            "Mailbox" -> 1
            "Customer" -> 2
            "Items" -> 18
            else -> 0
        }
    }

    /**
     * Positions match the indexes in sortOrderList, and -1 means no selection.
     */
    fun getSortOrderPosition() = when (sortOrder) {
        "Ascending" -> 0
        "Descending" -> 1
        else -> -1
    }

    fun getSortByPosition() = when (sortBy) {
        "Mailbox" -> 0
        "Customer" -> 1
        "Items" -> 2
        else -> -1
    }

    fun resetRequestValues() {
        currentPage = 0
        isLastPage = false
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        if (action == LOAD_LOCAL_PICKS_ITEMS_ACTION) {
            // loadItems increments again, so a failed page 2 drops to 1 here and page 2 is
            // requested again.
            currentPage--
            loadItems()
        }
    }
}
