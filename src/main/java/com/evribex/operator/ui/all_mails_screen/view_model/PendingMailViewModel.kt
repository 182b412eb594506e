/*
 * Loads the pending-mail list page by page and runs flag, delete and status checks on the single
 * selected mail, reporting each outcome through one-shot live events. Each request method builds
 * its body from the current state, sends it through a use case and turns the result into events or
 * error handling. Page state is shared: the page number rises before a request and is rolled back
 * on failure. `pendingMailItem` must be set before any single-item call. When a token refresh is
 * needed, the action key is recorded and `onRefreshTokenFinished` replays that call.
 */
package com.evribex.operator.ui.all_mails_screen.view_model

import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.DeleteMailItemUseCase
import com.evribex.operator.domain.operations_usecases.FlagMailItemUseCase
import com.evribex.operator.domain.operations_usecases.GetAssignItemUseCase
import com.evribex.operator.domain.operations_usecases.GetPendingMailItems
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.body.DeleteMailBody
import com.evribex.operator.model.body.FlagBody
import com.evribex.operator.model.wrapper.MailItemWrapper
import com.evribex.operator.model.wrapper.PendingMailWrapper
import com.evribex.operator.util.Constants

class PendingMailViewModel : BaseViewModel() {
    private val getPendingMailUseCase by lazy { GetPendingMailItems(BaseNetworkErrorHandler()) }
    private val flagMailItemUseCase by lazy { FlagMailItemUseCase(BaseNetworkErrorHandler()) }
    private val deleteMailItemUseCase by lazy { DeleteMailItemUseCase(BaseNetworkErrorHandler()) }
    private val getAssignItemUseCase by lazy { GetAssignItemUseCase(BaseNetworkErrorHandler()) }
    /**
     * The mail the single-item actions work on; reading it before assignment throws, so callers
     * set it before flagging, deleting or checking status.
     */
    lateinit var pendingMailItem: PendingMailItem
    /**
     * Mutable copy of the last fetched page, trimmed locally by `removeItemByIdFromLocalDataList`;
     * only assigned after a successful fetch that returns a data list.
     */
    lateinit var pendingMailDataList : MutableList<PendingMailItem>
    private lateinit var pendingMailWrapper: PendingMailWrapper
    private lateinit var getItemStatusWrapper: MailItemWrapper
    private lateinit var flagBody: FlagBody
    /**
     * Position of the selected row, stored for callers; this class only reads and writes it
     * through the accessors.
     */
    private var currentSelectedItem = 0
    /**
     * Number of the last page requested; 0 means nothing fetched yet, so the next fetch asks for
     * page 1.
     */
    private var currentPage = 0
    var pendingMailCount = 0
    /**
     * Result of the last status check, read by `isItemAlreadyAssigned`.
     */
    var pendingMailItemList: List<PendingMailItem>? = null
    private var isFlagged = 0
    var isDeleted = false
    var isLastPage = false
    var loadingNextPage = false
    val updateCountOperation: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val pendingMailListLiveData: SingleLiveEvent<List<PendingMailItem>> by lazy { SingleLiveEvent() }
    val performDeleteMailActionLiveData: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val performFlagMailAction: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val performItemAlreadyFlagged: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val performMailItemNotFoundLiveData: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val performMailAlreadyAssignedLiveData: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val performDeleteFailedLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    fun getCurrentPage() = currentPage
    fun setCurrentPage(pageNum: Int) {
        currentPage = pageNum
    }

    fun isFlagged() = isFlagged
    fun getCurrentSelectedItem() = currentSelectedItem
    fun setCurrentSelectedItem(position: Int) {
        currentSelectedItem = position
    }

    fun getPendingMails() {
        // Only an explicit false stops the call; a null connection value lets the request go
        // ahead.
        if (networkConnected.value == false)
            return
        // Advances `currentPage` before sending, so the request asks for the next page.
        buildPendingMailWrapper()
        getPendingMailUseCase.sendRequest(pendingMailWrapper) { requestState ->
            requestState.onComplete {
                it.data?.dataList?.let { data ->
                    pendingMailListLiveData.value = data
                    pendingMailDataList = data.toMutableList()
                    // Throws if the response carries a list but no total.
                    pendingMailCount = it.data.total!!
                    // Example: with `currentPage` at 3 after the increment and `lastPageCount` 3,
                    // `isLastPage` becomes true; a null `lastPageCount` always leaves it false.
                    isLastPage = it.data.lastPageCount!=null && currentPage == it.data.lastPageCount
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) handleRefreshToken(GET_PENDING_MAIL_ACTION)
                else {
                    // Rolls back the increment from `buildPendingMailWrapper` so a later fetch
                    // retries the same page.
                    currentPage--
                    handleErrorFlow(it)
                }
            }
            requestState.isLoading {
                // Mirrors the loading state so a scroll listener can avoid starting a second page
                // load while one is in flight.
                loadingNextPage = it
                dataLoading.value = it
            }

        }
    }

    fun flagMail() {
        if (networkConnected.value == false)
            return
        buildFlagReqBody()
        flagMailItemUseCase.sendRequest(flagBody) { requestState ->
            requestState.onComplete {
                it.dataList?.let { data ->
                    if (data.isNotEmpty()){
                        pendingMailItem.isFlagged = 1
                        performFlagMailAction.value = pendingMailItem.id
                    }else{
                        performItemAlreadyFlagged.value = pendingMailItem.id
                    }
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) handleRefreshToken(FLAG_MAIL_ACTION)
            }
        }
    }

    internal fun getItemStatus (){
        if (networkConnected.value == false)
            return
        buildGetItemStatusRequestWrapper()
        getAssignItemUseCase.sendRequest(getItemStatusWrapper){ requestState ->
            requestState.onComplete {response->
                response.dataList?.let {
                    pendingMailItemList = it
                }
                // Reports assigned or not found for the current `pendingMailItem`, whatever the
                // response contained.
                if (isItemAlreadyAssigned()){
                    performMailAlreadyAssignedLiveData.value = pendingMailItem.id
                }else{
                    performMailItemNotFoundLiveData.value = pendingMailItem.id
                }
            }

            requestState.onError {
                dataLoading.value = false
                if (it.isNeedToRefreshToken) handleRefreshToken(
                    GET_ITEM_STATUS_ACTION
                )
                else handleErrorFlow(it)
            }
        }
    }

    fun deletePendingMailItem() {
        if (networkConnected.value == false) return

        // The delete body always carries exactly one id, that of `pendingMailItem`.
        val pendingMailItemList = arrayListOf<Int>()
        pendingMailItemList.add(pendingMailItem.id)
        deleteMailItemUseCase.sendRequest(DeleteMailBody(pendingMailItemList)) {
            it.onComplete {
                // A false result from a completed request is shown as a generic dialog and emits
                // no delete-failed event.
                if (it.data){
                    performDeleteMailActionLiveData.value = pendingMailItem.id
                }else{
                    showDialogErrorMessage.value = ErrorWrapper().apply { message="Something went wrong, please try again later." }
                }
            }
            it.onError { msg ->
                when{
                    msg.isNeedToRefreshToken -> handleRefreshToken(
                        DELETE_PENDING_MAIL_ACTION
                    )
                    // the item is no longer pending: check whether it was assigned meanwhile
                    msg.code == 79 -> {
                        performDeleteFailedLiveData.value = true
                        getItemStatus()
                    }
                    msg.code == 86 -> {
                        // Sets a specific message resource on the error before showing it.
                        msg.messageId = R.string.cannot_delete_this_mail_locked_by_another_operator
                        showDialogErrorMessage.value = msg
                    }
                    else -> {
                        performDeleteFailedLiveData.value = true
                        handleErrorFlow(msg)
                    }
                }
            }
            it.isLoading { loading ->
                dataLoading.value = loading
            }
        }
    }

    fun removeItemByIdFromLocalDataList(id: Int){
        // Throws if no fetch has assigned the list yet; an empty list returns early.
        if(pendingMailDataList.isEmpty()){
            return
        }
        pendingMailDataList.forEach {
            if (it.id == id){
                (pendingMailDataList as MutableList<PendingMailItem>).remove(it)
                // Returns right after the first match, so only one item is removed and the loop
                // never continues over the list it just changed.
                return
            }
        }
    }

    private fun buildPendingMailWrapper() {
        // The stored site id must exist; the `!!` throws otherwise.
        val serviceId = SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
        currentPage++
        val scanStatusIds= mutableListOf(57, 59)
        pendingMailWrapper = PendingMailWrapper(
            serviceId!!, "1970-01-01 00:00:00", 0,
            scanStatusIds, currentPage,isFlagged
        )
    }

    private fun buildFlagReqBody() {
        val pendingMailIdsList = arrayListOf<Int>()
        pendingMailIdsList.add(pendingMailItem.id)
        flagBody = FlagBody(pendingMailIdsList)
    }

    private fun buildGetItemStatusRequestWrapper() {
        val serviceId = SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
        // The status lookup sends the item id as a string.
        val scanItem = pendingMailItem.id.toString()
        getItemStatusWrapper = MailItemWrapper(scanItem,serviceId!!)
    }

    internal fun isItemAlreadyAssigned():Boolean{
        pendingMailItemList?.let {
            // Only the first returned item is checked; the item counts as assigned when its
            // account is non-null, and a null or empty list gives false.
            if (it.firstOrNull()?.account!=null){
                return true
            }
        }
        return false
    }

    fun clearData (){
        // Resets paging so the next `getPendingMails` starts again from page 1.
        isLastPage = false
        currentPage = 0
    }

    override fun onRefreshTokenFinished(action: String) {
        // Replays the action whose key was passed to `handleRefreshToken`; unknown keys do nothing
        // here.
        super.onRefreshTokenFinished(action)
        when (action) {
            GET_PENDING_MAIL_ACTION -> {
                // Offsets the increment that `getPendingMails` will make, so the same page is
                // requested again.
                currentPage--
                getPendingMails()
            }
            FLAG_MAIL_ACTION -> {
                flagMail()
            }
            GET_ITEM_STATUS_ACTION -> getItemStatus()
            DELETE_PENDING_MAIL_ACTION -> deletePendingMailItem()
        }
    }


    /**
     * Keys that tie a refresh request back to the call that must be retried.
     */
    companion object {
        private const val GET_ITEM_STATUS_ACTION = "get_item_status_action"
        private const val FLAG_MAIL_ACTION = "flag_mail_action"
        private const val GET_PENDING_MAIL_ACTION = "get_pending_mail_action"
        private const val DELETE_PENDING_MAIL_ACTION = "delete_pending_mail_action"
    }
}
