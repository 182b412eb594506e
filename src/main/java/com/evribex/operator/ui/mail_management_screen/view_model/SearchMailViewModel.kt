/*
 * Looks up one mail item by its string id, then pages through that item's history, exposing
 * results as one-shot events for the screen. A lookup stores the id, publishes the item, takes its
 * numeric itemId and resets paging before fetching history page 1. Later calls to loadMailHistory
 * fetch the following pages. When a request needs a token refresh, its action name goes to the
 * base class, and onRefreshTokenFinished replays the same call afterwards.
 */
package com.evribex.operator.ui.mail_management_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.reports_usecases.GetMailHistoryRemoteUseCase
import com.evribex.operator.domain.reports_usecases.GetMailRemoteUseCase
import com.evribex.operator.model.Item
import com.evribex.operator.model.MailHistory
import com.evribex.operator.model.wrapper.PagingWrapper

class SearchMailViewModel : BaseViewModel() {

    var itemId: Int = 0
    /**
     * currentPage is the last page received and lastPage the total reported by the server;
     * starting at 0 and 1 lets exactly one first request through.
     */
    var currentPage: Int = 0
    /**
     * True while a history request is in flight, so repeated triggers do not send the same page
     * twice.
     */
    var loadingNextPage: Boolean = false
    var lastPage: Int = 1

    companion object {
        private const val GET_MAIL_ACTION: String = "get_mail_action"
        private const val LOAD_MAIL_HISTORY: String = "load_mail_history"
    }

    private val getMailReportRemoteUseCase: GetMailRemoteUseCase by lazy {
        GetMailRemoteUseCase(BaseNetworkErrorHandler())
    }

    private val getMailHistoryRemoteUseCase: GetMailHistoryRemoteUseCase by lazy {
        GetMailHistoryRemoteUseCase(BaseNetworkErrorHandler())
    }

    /**
     * Kept so the lookup can be replayed after a token refresh.
     */
    private lateinit var mailId: String

    val mailItemLiveData: SingleLiveEvent<Item?> by lazy {
        SingleLiveEvent()
    }

    val mailItemNotFoundLiveData: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent()
    }

    val mailHistoryLiveData: SingleLiveEvent<List<MailHistory>> by lazy {
        SingleLiveEvent()
    }

    fun getMailById(mailId: String) {
        this.mailId = mailId
        getMailReportRemoteUseCase.sendRequest(mailId) { requestState ->
            requestState.onComplete {
                mailItemLiveData.value = it?.data
                itemId = it?.data?.itemId!!
                currentPage = 0
                lastPage = 1
                loadMailHistory()
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(GET_MAIL_ACTION)
                } else if (it.code == 14) {
                    mailItemNotFoundLiveData.value = true
                } else {
                    handleErrorFlow(it)
                }
            }
            requestState.isLoading {
                dataLoading.value = it
            }
        }
    }

    fun loadMailHistory() {
        // Example: after a reply with currentPage 2 and lastPage 3, the next call requests page 3;
        // once currentPage is 3, 4 <= 3 fails and nothing is sent.
        if ((currentPage + 1 <= lastPage) && !loadingNextPage) {
            val wrapper = PagingWrapper(itemId)
            wrapper.page = (currentPage + 1)
            getMailHistoryRemoteUseCase.sendRequest(wrapper) { requestState ->
                requestState.onComplete {
                    // Each emission holds only the rows of the page just received, not those of
                    // earlier pages.
                    it?.data?.let { data ->
                        mailHistoryLiveData.value = data.dataList
                        currentPage = data.currentPage!!
                        lastPage = data.lastPageCount!!
                    }
                }
                requestState.onError {
                    if (it.isNeedToRefreshToken) {
                        handleRefreshToken(LOAD_MAIL_HISTORY)
                    } else {
                        handleErrorFlow(it)
                    }
                }
                requestState.isLoading {
                    loadingNextPage = it
                    dataLoading.value = it
                }
            }
        }
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        if (action == GET_MAIL_ACTION) {
            getMailById(mailId)
        } else if (action == LOAD_MAIL_HISTORY) {
            loadMailHistory()
        }
    }

}
