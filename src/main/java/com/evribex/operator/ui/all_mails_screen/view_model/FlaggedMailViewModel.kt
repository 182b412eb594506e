/*
 * Backs a paged list of flagged mail items: it fetches pages from the server, unflags or deletes
 * the item held in flaggedMailItem, and reports each outcome through one-shot live events that the
 * screen observes. Every network method returns early when networkConnected is false. When an
 * error asks for a token refresh, the method passes its own action key to handleRefreshToken, and
 * onRefreshTokenFinished replays that same call. Paging state is shared between getFlaggedMails
 * and buildFlaggedMailWrapper. When a delete fails with code 79, getItemStatus runs to decide
 * whether the item was already assigned or is gone.
 */
package com.evribex.operator.ui.all_mails_screen.view_model

import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.DeleteMailItemUseCase
import com.evribex.operator.domain.operations_usecases.GetAssignItemUseCase
import com.evribex.operator.domain.operations_usecases.GetFlaggedMailItems
import com.evribex.operator.domain.operations_usecases.UnflagMailItemUseCase
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.body.DeleteMailBody
import com.evribex.operator.model.body.FlagBody
import com.evribex.operator.model.wrapper.FlaggedMailWrapper
import com.evribex.operator.model.wrapper.MailItemWrapper
import com.evribex.operator.util.Constants

class FlaggedMailViewModel : BaseViewModel() {

    /**
     * Becomes true when the page just loaded equals the server's lastPageCount.
     */
    var isLastPage = false
    /**
     * Holds the last page requested. buildFlaggedMailWrapper raises it, and failures or token
     * retries lower it again.
     */
    var currentPage = 0
    /**
     * Sent as the flag filter in every list request.
     */
    private val isFlagged = 1
    var loadingNextPage = false
    var flaggedMailCount = 0
    /**
     * Rebuilt from flaggedMailItem before each unflag request.
     */
    private lateinit var flagBody: FlagBody
    var currentSelectedItem: Int = 0
    lateinit var flaggedMailWrapper: FlaggedMailWrapper
    /**
     * Must be assigned before calling unflaggingMailItem, deleteFlaggedMailItem or getItemStatus,
     * because each of them reads it as a lateinit property.
     */
    lateinit var flaggedMailItem: PendingMailItem
    private lateinit var getItemStatusWrapper: MailItemWrapper
    /**
     * Holds only the most recent page, because each response replaces it rather than appending. It
     * is a separate list from the one emitted to the observer, so removing an item here leaves the
     * emitted list unchanged.
     */
    lateinit var flaggedMailDataList: MutableList<PendingMailItem>
    /**
     * Stays null until a status check returns a dataList. isItemAlreadyAssigned reads it.
     */
    var flaggedMailItemList: MutableList<PendingMailItem>? = null

    private val getFlaggedMailUseCase: GetFlaggedMailItems by lazy {
        GetFlaggedMailItems(BaseNetworkErrorHandler())
    }

    private val unflagMailItemUseCase: UnflagMailItemUseCase by lazy {
        UnflagMailItemUseCase(BaseNetworkErrorHandler())
    }

    private val deleteMailItemUseCase: DeleteMailItemUseCase by lazy {
        DeleteMailItemUseCase(BaseNetworkErrorHandler())
    }

    private val getAssignItemUseCase: GetAssignItemUseCase by lazy {
        GetAssignItemUseCase(BaseNetworkErrorHandler())
    }

    val flaggedMailListLiveData: SingleLiveEvent<MutableList<PendingMailItem>> by lazy {
        SingleLiveEvent()
    }

    val performUnflagMailAction: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    val performItemAlreadyUnflagged: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    val performDeleteMailActionLiveData: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    val performMailItemNotFoundLiveData: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    val performDeleteFailedLiveData: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent()
    }

    val performMailAlreadyAssignedLiveData: SingleLiveEvent<Int> by lazy {
        SingleLiveEvent()
    }

    fun getFlaggedMails() {
        if (networkConnected.value == false) return
        buildFlaggedMailWrapper()
        getFlaggedMailUseCase.sendRequest(flaggedMailWrapper) { request ->
            request.onComplete {
                it.data?.let { response ->
                    flaggedMailListLiveData.value = response.dataList?.toMutableList()
                    flaggedMailDataList = response.dataList!!.toMutableList()
                    flaggedMailCount = response.total!!
                    // With lastPageCount 3, the third successful request leaves currentPage at 3
                    // and sets this to true.
                    isLastPage = currentPage == response.lastPageCount
                }
            }
            request.onError {
                // The page is not stepped back here, because onRefreshTokenFinished does that
                // before it retries.
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(GET_FLAGGED_MAILS_ACTION)
                else {
                    currentPage--
                    handleErrorFlow(it)
                }
            }
            // Mirrors the request state so the list can avoid asking for another page while one is
            // in flight.
            request.isLoading {
                loadingNextPage = it
                dataLoading.value = it
            }
        }
    }

    fun unflaggingMailItem() {
        if (networkConnected.value == false) return
        buildFlagReqBody()
        unflagMailItemUseCase.sendRequest(flagBody) { request ->
            request.onComplete {
                // A non-empty result means the server changed the item. An empty result means it
                // was already unflagged. A null dataList emits neither event.
                it.dataList?.let { response ->
                    if (response.isNotEmpty()) {
                        flaggedMailItem.isFlagged = 0
                        performUnflagMailAction.value = flaggedMailItem.id
                    } else {
                        performItemAlreadyUnflagged.value = flaggedMailItem.id
                    }
                }
            }
            request.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(UNFLAG_MAIL_ACTION)
            }
        }
    }

    private fun getItemStatus() {
        if (networkConnected.value == false) return
        getItemStatusRequestWrapper()
        getAssignItemUseCase.sendRequest(getItemStatusWrapper) { request ->
            request.onComplete {
                // Only a non-null dataList replaces the stored status list.
                it.dataList?.let { response ->
                    flaggedMailItemList = response.toMutableList()
                }
                // If the first returned record has an account, the item is reported as already
                // assigned. Otherwise it is reported as not found.
                if (isItemAlreadyAssigned()) {
                    performMailAlreadyAssignedLiveData.value = flaggedMailItem.id
                } else {
                    performMailItemNotFoundLiveData.value = flaggedMailItem.id
                }
            }
            request.onError {
                dataLoading.value = false
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(GET_ITEM_STATUS_ACTION)
                else handleErrorFlow(it)
            }
        }
    }

    fun deleteFlaggedMailItem() {
        if (networkConnected.value == false) return
        deleteMailItemUseCase.sendRequest(DeleteMailBody(arrayListOf(flaggedMailItem.id))) { request ->
            request.onComplete {
                // Only an explicit true counts as a successful delete. False or null shows the
                // generic dialog.
                if (it.data == true)
                    performDeleteMailActionLiveData.value = flaggedMailItem.id
                else showDialogErrorMessage.value =
                    ErrorWrapper().apply { message = "Something went wrong, please try again later." }
            }
            request.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(DELETE_FLAGGED_MAIL_ACTION)
                else if (it.code == 79) {
                    // deletion rejected: recheck the item's current status
                    performDeleteFailedLiveData.value = true
                    // The status check that follows decides whether the screen receives the
                    // assigned event or the not-found event.
                    getItemStatus()
                } else if (it.code == 86) {
                    // item is locked by another operator
                    it.messageId = R.string.cannot_delete_this_mail_locked_by_another_operator
                    showDialogErrorMessage.value = it
                } else {
                    performDeleteFailedLiveData.value = true
                    handleErrorFlow(it)
                }
            }
            request.isLoading {
                dataLoading.value = it
            }
        }
    }

    /**
     * Removes the first entry whose id matches and does nothing when the list is empty.
     */
    fun removeItemByIdFromLocalDataList(id: Int) {
        if (flaggedMailDataList.isNullOrEmpty()) return
        flaggedMailDataList.forEach {
            if (it.id == id) {
                flaggedMailDataList.remove(it)
                // Returning right after the removal stops the loop before it reads the changed
                // list, which would otherwise throw ConcurrentModificationException.
                return
            }
        }
    }


    private fun buildFlaggedMailWrapper() {
        // The `!!` below throws if no site id has been stored in preferences.
        val siteId = SharedPrefManager.getInstance()
            .getString(Constants.SERVICE_SITE_ID)
        // Incremented before the wrapper is built, so the first call requests page 1. Each call
        // moves one page forward; a failed request steps it back.
        currentPage++
        flaggedMailWrapper =
            FlaggedMailWrapper(
                siteId!!,
                "1970-01-01 00:00:00",
                0,
                // item status ids to include
                mutableListOf(
                    57,
                    59
                ),
                currentPage,
                isFlagged,
                8,
                "desc"
            )
    }

    /**
     * Sends only the selected item's id.
     */
    private fun buildFlagReqBody() {
        flagBody = FlagBody(
            arrayListOf(flaggedMailItem.id)
        )
    }

    /**
     * Asks for the status of the selected item within the stored site. Like the list request, it
     * throws if no site id is stored.
     */
    private fun getItemStatusRequestWrapper() {
        val siteId = SharedPrefManager.getInstance()
            .getString(Constants.SERVICE_SITE_ID)

        getItemStatusWrapper =
            MailItemWrapper(
                flaggedMailItem.id.toString(),
                siteId!!
            )
    }

    /**
     * For example, a list whose first record has a non-null account gives true, while an empty
     * list or a null account gives false.
     */
    fun isItemAlreadyAssigned(): Boolean =
        if (flaggedMailItemList != null && flaggedMailItemList!!.isNotEmpty() && flaggedMailItemList!![0].account != null) true else false


    /**
     * Replays whichever request asked for the token refresh.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            GET_FLAGGED_MAILS_ACTION -> {
                // Offsets the increment in buildFlaggedMailWrapper so the failed page is requested
                // again. For example, if the request for page 2 failed, currentPage drops from 2
                // to 1 and the rebuilt request asks for page 2 again.
                currentPage--
                getFlaggedMails()
            }

            UNFLAG_MAIL_ACTION -> unflaggingMailItem()

            DELETE_FLAGGED_MAIL_ACTION -> deleteFlaggedMailItem()

            GET_ITEM_STATUS_ACTION -> getItemStatus()
        }
    }

    /**
     * Keys passed to handleRefreshToken and matched in onRefreshTokenFinished. Each must stay
     * distinct, or the wrong request would be replayed.
     */
    companion object {
        private const val UNFLAG_MAIL_ACTION = "unflag_mail_action"
        private const val GET_FLAGGED_MAILS_ACTION = "get_flagged_mails_action"
        private const val DELETE_FLAGGED_MAIL_ACTION = "delete_flagged_mail_action"
        private const val GET_ITEM_STATUS_ACTION = "get_item_status_action"
    }
}
