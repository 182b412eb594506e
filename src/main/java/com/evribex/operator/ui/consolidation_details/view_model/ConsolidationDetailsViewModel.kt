/*
 * Manages one consolidation request shown on a details screen, from locking it when opened to
 * unlocking, completing or cancelling it. Setting the item builds its image list and asks the
 * server for a lock. If the lock is refused, a status query decides whether the current operator
 * or someone else holds it. Completion sends the prepared body and then fetches details before
 * signalling the screen. Every request that fails for an expired token stores an action name, and
 * onRefreshTokenFinished replays the matching request. Results reach the UI through LiveData and
 * SingleLiveEvent fields.
 */
package com.evribex.operator.ui.consolidation_details.view_model

import androidx.lifecycle.MutableLiveData
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.CompleteConsolidationUseCase
import com.evribex.operator.domain.operations_usecases.DeleteConsolidationRequestUseCase
import com.evribex.operator.domain.operations_usecases.GetConsolidationDetailsUseCase
import com.evribex.operator.domain.operations_usecases.GetConsolidationStatusUseCase
import com.evribex.operator.domain.operations_usecases.LockConsolidationUseCase
import com.evribex.operator.domain.operations_usecases.UnlockConsolidationUseCase
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.model.body.CompleteConsolidationBody
import com.evribex.operator.model.body.ConsolidationCancelBody
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.wrapper.ConsolidationCancelWrapper
import com.evribex.operator.model.wrapper.ConsolidationItemWrapper
import com.evribex.operator.model.wrapper.OperationImagesWrapper
import com.evribex.operator.util.Constants

/**
 * Several members read displayedConsolidationItem, so setConsolidationItem must run before any
 * request is sent.
 */
class ConsolidationDetailsViewModel : BaseViewModel() {
    companion object {
        private const val LOCK_ITEM_ACTION = "lock_pickup_item_action"
        private const val UNLOCK_ITEM_ACTION = "unlock_pickup_item_action"
        private const val GET_ITEM_STATUS_ACTION = "get_item_status_action"
        private const val COMPLETE_CONSOLIDATION_ACTION = "complete_consolidation_action"
        private const val DELETE_PENDING_CONSOLIDATION_ACTION = "delete_pending_mail_action"
    }

    /**
     * Starts as an empty ConsolidationData and is replaced by the server copy whenever a status
     * query returns data.
     */
    var displayedConsolidationItem: ConsolidationData = ConsolidationData()

    /**
     * Assigned only in prepareImagesData, so reading it before setConsolidationItem throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemsImagesList: MutableList<OperationImagesWrapper>

    /**
     * Decides in checkLockedConsolidation whether leaving the screen must first release the lock.
     */
    var isLockedByMe = false
    var isFirstRequest = false
    var isLastRequest = false
    var swipeToPreviousRequest = false
    var swipeToNextRequest = false
    var pointOne = 0f
    var pointTwo = 0f
    var imageSwipe = false
    /**
     * Read by sendCancelRequest as the cancellation reason, so set it before cancelling.
     */
    var cancelReason: String = ""
    /**
     * Written just before deleteRequestFlag becomes true, so an observer of that flag can read the
     * matching string resource.
     */
    var toastMessageId: Int = 0
    var itemDetailsIsOpen = false

    val isLockedByOthers = MutableLiveData<Boolean>()

    /**
     * A plain MutableLiveData starting at false, so once true it stays true for later observers.
     */
    val deleteRequestFlag = MutableLiveData(false)

    /**
     * Fires after a successful unlock, or at once when this operator holds no lock.
     */
    val performBackActionLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    val currentDisplayedMailOperationPosition = MutableLiveData<Int>()

    val completeConsolidationFlag: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val mailIdErrorLiveData: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }
    val shippingCostErrorLiveData: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }

    /**
     * Each use case is built on first use, with its own BaseNetworkErrorHandler.
     */
    private val lockConsolidationUseCase: LockConsolidationUseCase by lazy { LockConsolidationUseCase(
        BaseNetworkErrorHandler()
    ) }
    private val unlockConsolidationUseCase: UnlockConsolidationUseCase by lazy { UnlockConsolidationUseCase(
        BaseNetworkErrorHandler()
    ) }
    private val getConsolidationStatusUseCase: GetConsolidationStatusUseCase by lazy { GetConsolidationStatusUseCase(
        BaseNetworkErrorHandler()
    ) }
    private val deleteConsolidationRequestUseCase: DeleteConsolidationRequestUseCase by lazy { DeleteConsolidationRequestUseCase(
        BaseNetworkErrorHandler()
    ) }
    private val completeConsolidationUseCase: CompleteConsolidationUseCase by lazy { CompleteConsolidationUseCase(
        BaseNetworkErrorHandler()
    ) }
    private val getConsolidationDetailsUseCase: GetConsolidationDetailsUseCase by lazy { GetConsolidationDetailsUseCase(
        BaseNetworkErrorHandler()
    ) }

    /**
     * Filled from the details response barcode, or empty when the response has none.
     */
    var currentConsolidationMailId = ""

    /**
     * Must be set before completeConsolidation is called, since a null body makes that call do
     * nothing.
     */
    var completeConsolidationBody: CompleteConsolidationBody? = null

    /**
     * The item is assigned first because prepareImagesData and the lock request both read it.
     */
    fun setConsolidationItem(item: ConsolidationData) {
        displayedConsolidationItem = item
        prepareImagesData()
        sendLockItemRequest()
    }

    fun setCurrentDisplayedMailOperationPosition(position: Int) {
        currentDisplayedMailOperationPosition.value = position
    }

    /**
     * Rebuilds the list from scratch, one wrapper per consolidated operation, all unselected. Each
     * operation must carry an item with id, barcode, weighted-envelope flag, type id and a first
     * content page alias, or the non-null assertions throw.
     */
    private fun prepareImagesData() {
        itemsImagesList = mutableListOf()
        displayedConsolidationItem.mailOperationConsolidations?.forEach {
            itemsImagesList.add(
                OperationImagesWrapper(
                    imageItemId = it.mailOperation?.item?.id!!,
                    imagePath = it.mailOperation?.item?.itemMail?.itemMailContents?.get(0)?.itemMailContentPages?.get(0)?.alias!!,
                    imageBarCode = it.mailOperation?.item?.barcode!!,
                    isSelected = false,
                    isWeightedEnvelope = it.mailOperation?.item?.itemMail?.isWeightedEnvelope!!,
                    operationTypeId = it.mailOperation?.item?.itemTypeId!!
                )
            )
        }
    }

    /**
     * True only when the signed-in user's service site flag equals 1; a null user or site gives
     * false.
     */
    fun checkBarcodeIsEnabled(): Boolean {
        val user = this.user
        return user?.serviceSite?.isBarcodeEnabled == 1
    }

    fun checkShippingLabelsIsAutomated(): Boolean {
        val user = this.user
        return user?.serviceSite?.store?.displayShipmentRates == 1
    }

    private fun sendLockItemRequest() {

        // Only an explicit false stops the request; a null connection value still sends it.
        if (networkConnected.value == false) {
            return
        }

        lockConsolidationUseCase.sendRequest(
            LockBody(
                arrayListOf(
                    displayedConsolidationItem.id!!
                )
            )
        ) {
            it.onComplete { response ->
                // An empty result means the lock was not granted, so check who holds it
                if (response.dataList.isNullOrEmpty()) {
                    getItemStatus()
                } else {
                    // A non-empty lock result means this operator now holds the lock, so all three
                    // lock markers agree.
                    isLockedByMe = true
                    isLockedByOthers.value = false
                    displayedConsolidationItem.isLockedItem = true
                }
            }
            it.onError { error ->
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(LOCK_ITEM_ACTION)
                } else {
                    handleErrorFlow(error)
                }
            }
            it.isLoading { isRequestRunning ->
                dataLoading.value = isRequestRunning
            }
        }
    }

    private fun sendUnLockItemRequest() {

        unlockConsolidationUseCase.sendRequest(
            LockBody(
                arrayListOf(
                    displayedConsolidationItem.id!!
                )
            )
        ) {
            it.onComplete {
                displayedConsolidationItem.isLockedItem = false
                isLockedByMe = false
                // Navigation back waits for the unlock to succeed; on error the screen stays open.
                performBackActionLiveData.value = true
            }
            it.onError { error ->
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(UNLOCK_ITEM_ACTION)
                } else {
                    handleErrorFlow(error)
                }
            }
            it.isLoading { isRequestRunning ->
                dataLoading.value = isRequestRunning
            }
        }
    }

    /**
     * On success it does not signal the screen directly. It fetches details first, and
     * completeConsolidationFlag is raised from there.
     */
    fun completeConsolidation() {
        completeConsolidationBody?.let { body ->
            completeConsolidationUseCase.sendRequest(body) {
                it.onComplete {
                    getConsolidationDetails()
                }
                it.onError { error ->
                    if (error.isNeedToRefreshToken) {
                        handleRefreshToken(COMPLETE_CONSOLIDATION_ACTION)
                    } else {
                        // Code 77 and code 309 get their own error events; any other code goes to
                        // the shared error flow.
                        when (error.code) {
                            77 -> {
                                mailIdErrorLiveData.value = R.string.barcode_already_exists
                            }
                            309 -> {
                                shippingCostErrorLiveData.value = "Consolidation fees greater than store max value"
                            }

                            else -> {
                                handleErrorFlow(error)
                            }
                        }
                    }
                }
                it.isLoading { isRequestRunning ->
                    dataLoading.value = isRequestRunning
                }
            }
        }
    }

    /**
     * A null item id is sent as 0.
     */
    internal fun getConsolidationDetails() {

        if (networkConnected.value == false) {
            return
        }

        getConsolidationDetailsUseCase.sendRequest(displayedConsolidationItem.id ?: 0) {
            it.onComplete {
                currentConsolidationMailId = it.data?.item?.barcode ?: ""
                completeConsolidationFlag.value = true
            }
            it.onError { error ->
                if (error.isNeedToRefreshToken) {
                    // Uses the completion action, so after a token refresh the whole completion is
                    // sent again, not only this fetch.
                    handleRefreshToken(COMPLETE_CONSOLIDATION_ACTION)
                } else {
                    when (error.code) {
                        77 -> {
                            mailIdErrorLiveData.value = R.string.barcode_already_exists
                        }
                        309 -> {
                            shippingCostErrorLiveData.value = "Consolidation fees greater than store max value"
                        }

                        else -> {
                            handleErrorFlow(error)
                        }
                    }
                }
            }
            it.isLoading { isRequestRunning ->
                dataLoading.value = isRequestRunning
            }
        }
    }

    /**
     * The status response replaces the displayed item, and lock ownership is then worked out from
     * the new copy. A null data field leaves the item and the lock flags unchanged.
     */
    internal fun getItemStatus() {

        if (networkConnected.value == false) {
            return
        }

        getConsolidationStatusUseCase.sendRequest(buildRequestWrapper()) {
            it.onComplete { response ->
                if (response.data != null) {
                    displayedConsolidationItem = response.data
                    findWhoLockedItem(displayedConsolidationItem)
                }
            }
            it.onError { error ->
                dataLoading.value = false
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(GET_ITEM_STATUS_ACTION)
                } else {
                    when (error.code) {
                        // Code 307 shows the not-found message and raises the delete flag, so the
                        // screen treats the consolidation as gone.
                        307 -> {
                            toastMessageId = R.string.consolidation_not_found
                            deleteRequestFlag.value = true
                        }

                        else -> {
                            handleErrorFlow(error)
                        }
                    }
                }
            }
            it.isLoading { isRequestRunning ->
                dataLoading.value = isRequestRunning
            }
        }
    }

    /**
     * Only the first consolidated operation's lock is inspected, so the list must not be empty.
     * Example: with no lock object, isLockedByMe is true and isLockedByOthers is false. A lock
     * with lockedBy id 12 and stored operator_id "12" gives true and false. The same lock with
     * operator_id "7" gives false and true. A lock whose lockedBy is null compares "null" with the
     * operator id, which counts as locked by others.
     */
    internal fun findWhoLockedItem(item: ConsolidationData) {
        val lockedByMe = item.mailOperationConsolidations?.get(0)?.mailOperation?.mailOperationLock
        val operatorId = SharedPrefManager.getInstance().getString("operator_id")
        val lockedById = item.mailOperationConsolidations?.get(0)?.mailOperation?.mailOperationLock?.lockedBy?.id

        isLockedByMe = lockedByMe == null || lockedById.toString() == operatorId
        isLockedByOthers.value = lockedById.toString() != operatorId && lockedByMe != null
    }

    /**
     * A null item id becomes the string "null". A missing stored service site id throws on the
     * non-null assertion.
     */
    private fun buildRequestWrapper(): ConsolidationItemWrapper {
        return ConsolidationItemWrapper(
            displayedConsolidationItem.id.toString(), SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)!!,
            // item status codes to query
            mutableListOf(
                80,
                81
            )
        )
    }

    /**
     * The request goes out even when cancelReason is empty.
     */
    fun sendCancelRequest() {

        if (networkConnected.value == false) {
            return
        }

        deleteConsolidationRequestUseCase.sendRequest(
            ConsolidationCancelWrapper(
                displayedConsolidationItem.id.toString(),
                ConsolidationCancelBody(cancellation_reason = cancelReason)
            )
        ) {
            it.onComplete { response ->
                if (response.data == null) {
                    toastMessageId = R.string.consolidation_canceled
                    deleteRequestFlag.value = true
                } else {
                    showDialogErrorMessage.value =
                        ErrorWrapper().also { it.message = "Something went wrong, please try again later." }
                }
            }
            it.onError { error ->
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(DELETE_PENDING_CONSOLIDATION_ACTION)
                } else {
                    // Codes 307, 34, 15 and 85 each set their own message and raise the delete
                    // flag; other codes go to the shared error flow.
                    when (error.code) {
                        307 -> {
                            toastMessageId = R.string.consolidation_not_found
                            deleteRequestFlag.value = true
                        }
                        34 -> {
                            toastMessageId = R.string.operator_not_found_error_msg
                            deleteRequestFlag.value = true
                        }
                        15 -> {
                            toastMessageId = R.string.unauthorized_access
                            deleteRequestFlag.value = true
                        }
                        85 -> {
                            toastMessageId = R.string.account_has_in_progress_operations
                            deleteRequestFlag.value = true
                        }
                        else -> {
                            handleErrorFlow(error)
                        }
                    }
                }
            }
            it.isLoading { isRequestRunning ->
                dataLoading.value = isRequestRunning
            }
        }
    }

    /**
     * An unlock is requested only when this operator holds the lock; otherwise navigation back
     * happens at once.
     */
    fun checkLockedConsolidation() {
        if (isLockedByMe) {
            sendUnLockItemRequest()
        } else {
            performBackActionLiveData.value = true
        }
    }

    /**
     * The base handling runs first; then the request matching the stored action is sent again, and
     * unknown actions are ignored.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            LOCK_ITEM_ACTION ->
                sendLockItemRequest()
            UNLOCK_ITEM_ACTION ->
                sendUnLockItemRequest()
            GET_ITEM_STATUS_ACTION ->
                getItemStatus()
            DELETE_PENDING_CONSOLIDATION_ACTION -> {
                sendCancelRequest()
            }
            COMPLETE_CONSOLIDATION_ACTION -> {
                completeConsolidation()
            }
        }
    }
}
