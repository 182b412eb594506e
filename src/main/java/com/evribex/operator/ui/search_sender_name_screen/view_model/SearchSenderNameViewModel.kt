/*
 * Runs a paged search for sender names at the signed-in user's service site and posts each page's
 * list through a single-fire event. loadSenderNames raises currentPage before each request. A
 * plain error lowers it again, and so does a finished token refresh, which then repeats the
 * request. isLastPage and loadingNextPage let a caller decide when to ask for more.
 * resetRequestValues returns paging to its start.
 */
package com.evribex.operator.ui.search_sender_name_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.search_sender_name_usecases.SearchSenderNameUseCase
import com.evribex.operator.model.SenderName
import com.evribex.operator.model.body.SearchSenderNameBody

class SearchSenderNameViewModel : BaseViewModel() {

    private val searchSenderNameUseCase: SearchSenderNameUseCase by lazy {
        SearchSenderNameUseCase(BaseNetworkErrorHandler())
    }

    val senderNamesListLiveData: SingleLiveEvent<List<SenderName>> by lazy {
        SingleLiveEvent()
    }

    /**
     * This is the last page requested. 0 means none yet, so the first load sends page 1.
     */
    var currentPage: Int = 0
    var loadingNextPage = false
    var isLastPage = false

    var searchQuery: String = ""

    fun loadSenderNames() {
        if (networkConnected.value == false) {
            return
        }
        user?.serviceSite?.let { serviceSite ->
            val siteId = serviceSite.id
            // An empty query sends nothing and leaves currentPage unchanged.
            if (searchQuery.isEmpty()) {
                return
            }
            currentPage++

            searchSenderNameUseCase.sendRequest(
                SearchSenderNameBody(
                    siteId,
                    searchQuery,
                    currentPage
                )
            ) { requestState ->
                requestState.onComplete { onCompleteData ->
                    onCompleteData.data?.let { senderData ->
                        isLastPage = currentPage == senderData.lastPage
                        // Only this page's list is posted, not a running total of earlier pages.
                        senderNamesListLiveData.value = senderData.senderList
                    }
                }
                requestState.onError {
                    // The counter stays raised here. onRefreshTokenFinished lowers it before
                    // retrying, so the same page is asked for again.
                    if (it.isNeedToRefreshToken) {
                        handleRefreshToken(LOAD_SENDER_NAMES_ACTION)
                    } else {
                        // This undoes the increment so a later load retries this page. For
                        // example, a failed page 3 leaves currentPage at 2.
                        currentPage--
                        handleErrorFlow(it)
                    }
                }
                requestState.isLoading {
                    // This is true while a request is in flight, which lets a caller avoid
                    // starting an overlapping page load.
                    loadingNextPage = it
                    dataLoading.value = it
                }
            }
        }
    }

    fun resetRequestValues() {
        currentPage = 0
        isLastPage = false
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        if (action == LOAD_SENDER_NAMES_ACTION) {
            // request the same page again after the token was refreshed
            currentPage--
            loadSenderNames()
        }
    }

    companion object {
        private const val LOAD_SENDER_NAMES_ACTION = "load_sender_names_action"
    }

}
