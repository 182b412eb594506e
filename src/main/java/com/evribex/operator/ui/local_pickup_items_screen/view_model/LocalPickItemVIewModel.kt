/*
 * Loads the mail items of one local pickup customer for the user's service site, one page at a
 * time, and posts them through single-fire LiveData events. getPicksCount refreshes the customer's
 * pickable count and then calls loadItems, while getAccountStatus fetches the account status first
 * and then calls loadItems. The pagination fields and the customer are shared by all three
 * requests, so customer must be set before any of them runs. When a request fails because the
 * token has expired, it records an action key, and onRefreshTokenFinished uses that key to run the
 * request again.
 */
package com.evribex.operator.ui.local_pickup_items_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.customer_usecases.GetCustomerDataUseCase
import com.evribex.operator.domain.local_pickups_usecases.GetLocalPickupCustomersUseCase
import com.evribex.operator.domain.local_pickups_usecases.GetMailItemsUseCase
import com.evribex.operator.model.Item
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.model.body.CustomerBody
import com.evribex.operator.model.body.LocalPickupCustomersBody
import com.evribex.operator.model.body.MailItemsBody

class LocalPickItemVIewModel : BaseViewModel() {
    companion object {
        private const val GET_PICKUP_ACTION = "get_pickup_action"
        private const val LOAD_ITEMS_ACTION = "load_items_action"
        private const val GET_CUSTOMER_DATA = "get_customer_data_action"
        /**
         * Posted to pickupsCustomerCountLiveData in place of a count when the customer has no
         * items left to show.
         */
        const val BACK_TO_CUSTOMERS_SCREEN = -1
    }

    var isLastPage = false
    /**
     * Holds the last page requested. loadItems increments it before sending and decrements it
     * again on a failure that is not a token error.
     */
    var currentPage = 0
    var loadingNextPage = false
    var customer: LocalPickupCustomer? = null
    /**
     * When true, each newly loaded page is marked selected before it is posted, so later pages
     * match an earlier select-all.
     */
    var isAllItemSelected = false
    var isAnyItemDataChange = false


    private val getLocalPickupCustomersUseCase by lazy {
        GetLocalPickupCustomersUseCase(BaseNetworkErrorHandler())
    }

    private val getCustomerDataUseCase by lazy {
        GetCustomerDataUseCase(BaseNetworkErrorHandler())
    }

    private val getMailItemsUseCase by lazy {
        GetMailItemsUseCase(BaseNetworkErrorHandler())
    }

    val mailItemsListLiveData: SingleLiveEvent<List<Item>> by lazy { SingleLiveEvent() }

    val pickupsCustomerCountLiveData: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }

    val showPendingShipmentsCountLiveData by lazy { SingleLiveEvent<Int>() }

    /**
     * Stays -1 until getAccountStatus completes.
     */
    var accountStatus = -1
    var statusIds = arrayListOf(60, 1, 3, 4, 5, 7, 8, 9, 11, 17, 19, 43, 45, 67, 69, 70, 13, 15)

    /**
     * The rename avoids a clash with getAccountStatus(), the JVM getter generated for the
     * accountStatus property.
     */
    @JvmName("requestAccountStatus")
    fun getAccountStatus() {
        if (networkConnected.value == false) return
        user?.serviceSite?.id?.let { siteId ->
            getCustomerDataUseCase.sendRequest(CustomerBody(siteId).apply { filterAccountNumber = customer?.accountNumber!!.toInt() }) {
                onComplete {
                    // Takes the status from the first record, so the response must contain at
                    // least one record.
                    accountStatus = it.data?.dataList?.get(0)?.accountStatus!!
                    loadItems()
                }
                onError {
                    if (it.isNeedToRefreshToken) {
                        handleRefreshToken(GET_CUSTOMER_DATA)
                    } else {
                        handleErrorFlow(it)
                    }
                }
                isLoading {
                    // Mirroring the loading flag lets callers check loadingNextPage before asking
                    // for another page.
                    loadingNextPage = it
                    dataLoading.value = it
                }
            }
        }
    }

    fun loadItems() {
        if (networkConnected.value == false) return
        user?.serviceSite?.id?.let { siteId ->
            currentPage++
            getMailItemsUseCase.sendRequest(
                MailItemsBody(siteId, statusIds, customer?.accountNumber!!, currentPage)
            ) {
                onComplete {
                    it.data?.let {
                        // If lastPageCount is 3, the request for page 3 sets isLastPage to true.
                        // If lastPageCount is null, isLastPage stays false.
                        isLastPage = if (it.lastPageCount == null)
                            false
                        else
                            currentPage == it.lastPageCount
                        // An empty page is taken to mean there is nothing left for this customer.
                        if (it.dataList?.size!! > 0) {
                            if (isAllItemSelected) {
                                handleSelection(it.dataList!!)
                            }
                            mailItemsListLiveData.value = it.dataList
                            if (currentPage == 1)
                                // Runs only on the first page. For example, total 12 minus
                                // pickableItemsCount 9 posts 3. It relies on the pickable count
                                // that getPicksCount stored.
                                showPendingShipmentsCountLiveData.value =
                                    it.total!! - customer?.pickableItemsCount!!
                        } else {
                            pickupsCustomerCountLiveData.value = BACK_TO_CUSTOMERS_SCREEN
                        }
                    }
                }
                onError {
                    if (it.isNeedToRefreshToken) {
                        // currentPage keeps its increment here; onRefreshTokenFinished undoes it
                        // before retrying.
                        handleRefreshToken(LOAD_ITEMS_ACTION)
                    } else {
                        // Rolling the page back makes the next call request the same page again.
                        currentPage--
                        handleErrorFlow(it)
                    }
                }
                isLoading {
                    loadingNextPage = it
                    dataLoading.value = it
                }
            }
        }
    }

    private fun handleSelection(mailItems: List<Item>) {
        for (item in mailItems)
            item.isSelected=true
    }

    fun getPicksCount() {
        if (networkConnected.value == false) return
        user?.serviceSite?.id?.let { siteId ->
            currentPage = 0
            getLocalPickupCustomersUseCase.sendRequest(LocalPickupCustomersBody(siteId,
                HashMap<String, String>().apply {
                    // Only the first page of customers, filtered by account number, is requested,
                    // and the match is expected at index 0.
                    put("page", 1.toString())
                    put("account_number", customer?.accountNumber!!)
                }
            )) {
                onComplete {
                    if (it.data?.dataList?.size!! > 0) {
                        val count: Int = it.data.dataList[0].pickableItemsCount!!
                        pickupsCustomerCountLiveData.value = count
                        // Storing the count keeps the pending-shipments figure on page 1 in line
                        // with the fresh value.
                        customer!!.pickableItemsCount = count
                        loadItems()
                    } else
                        pickupsCustomerCountLiveData.value = BACK_TO_CUSTOMERS_SCREEN
                }
                onError {
                    if (it.isNeedToRefreshToken) {
                        handleRefreshToken(GET_PICKUP_ACTION)
                    } else {
                        handleErrorFlow(it)
                    }
                }
                isLoading {
                    loadingNextPage = it
                    dataLoading.value = it
                }
            }
        }
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            GET_PICKUP_ACTION -> {
                getPicksCount()
            }
            LOAD_ITEMS_ACTION -> {
                // For example, if the request for page 2 failed, currentPage goes back to 1, and
                // loadItems moves it to 2 again.
                currentPage--
                loadItems()
            }
            GET_CUSTOMER_DATA -> {
                getAccountStatus()
            }
        }
    }
}
