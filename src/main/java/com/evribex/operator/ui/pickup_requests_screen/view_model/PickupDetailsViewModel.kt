/*
 * Drives a pickup-details screen: it loads one pickup request by id, turns its mail items into
 * selectable image rows, and tracks whether the current operator holds the operation lock. Loading
 * runs getPickupById, then prepareData, then prepareImagesData. When the first item's operation
 * has no lock, it chains into sendLockPickupRequest before signalling the view through
 * setDataInViewLiveData. Complete and cancel report success through performPickupActionLiveData,
 * and leaving goes through checkLockedOperation, which releases a held lock first. A failure
 * flagged for token refresh records an action key, and onRefreshTokenFinished replays the matching
 * call with the stored pickedBy or cancelReason.
 */
package com.evribex.operator.ui.pickup_requests_screen.view_model

import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.CancelPickupUseCase
import com.evribex.operator.domain.operations_usecases.CompletePickupUseCase
import com.evribex.operator.domain.operations_usecases.GetPickupByIdUseCase
import com.evribex.operator.domain.operations_usecases.LockPickupUseCase
import com.evribex.operator.domain.operations_usecases.UnlockPickupUseCase
import com.evribex.operator.model.MailOperationPickups
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.body.PickupActionBody
import com.evribex.operator.model.body.PickupRequestBody
import com.evribex.operator.model.wrapper.OperationImagesWrapper
import com.evribex.operator.util.Constants

class PickupDetailsViewModel : BaseViewModel() {
    private val getPickupByIdUseCase: GetPickupByIdUseCase by lazy {
        GetPickupByIdUseCase(BaseNetworkErrorHandler())
    }
    private val lockPickupUseCase: LockPickupUseCase by lazy { LockPickupUseCase(BaseNetworkErrorHandler()) }
    private val unlockPickupUseCase: UnlockPickupUseCase by lazy {
        UnlockPickupUseCase(BaseNetworkErrorHandler())
    }

    private val completePickupUseCase: CompletePickupUseCase by lazy {
        CompletePickupUseCase(BaseNetworkErrorHandler())
    }
    private val cancelPickupUseCase: CancelPickupUseCase by lazy {
        CancelPickupUseCase(BaseNetworkErrorHandler())
    }
    /**
     * Filled from the getPickupById response; prepareData, prepareImagesData and sendCancelRequest
     * all read it, so they depend on a load having completed first.
     */
    lateinit var pickupDataList: List<MailOperationPickups>
    /**
     * Holds one row per pickup, in pickupDataList order, so the positions passed to
     * handleCheckedData index both lists alike.
     */
    lateinit var pickupImagesList: MutableList<OperationImagesWrapper>
    lateinit var customMailBoxNumber: String
    lateinit var recipientName: String
    lateinit var date: String
    /**
     * One-shot events for the view: data ready, navigate back, complete or cancel succeeded,
     * pickup not found, and details not found.
     */
    val setDataInViewLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val performBackActionLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val performPickupActionLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val performPickupNotFoundLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val performPickupDetailsNotFoundLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    /**
     * Must be set before getPickupById; it is the id fetched, the single id in the lock and unlock
     * bodies, and the id sent on completion.
     */
    var pickupRequestId: Int = 0
    var totalItemCount: Int = 0
    /**
     * Kept in step with the isSelected flags by handleCheckedData and handleSelectAll and compared
     * against totalItemCount.
     */
    var numberOfSelectedItems: Int = 0
    var isAllItemsSelected: Boolean = false
    var isLockedByOtherOperator = false
    var isLockedByMe = false
    var pickupAppointmentDate: String = ""
    var pickupComment: String = ""
    var isPickedUp: Boolean = false
    /**
     * pickedBy and cancelReason keep the last arguments so a replay after token refresh resends
     * the same values.
     */
    var pickedBy: String = ""
    var cancelReason: String = ""

    fun getPickupById() {
        // Nothing here hooks isLoading, so the loader stays on through the chained lock request
        // and is cleared only in prepareData, the lock callbacks or the error path.
        dataLoading.value = true
        getPickupByIdUseCase.sendRequest(
            PickupRequestBody(
                SharedPrefManager.instance.getString(
                    Constants.SERVICE_SITE_ID
                ), pickupRequestId, null, null, null, null, null, null
            )
        ) { requestState ->
            requestState.onComplete {
                it.data?.mailOperationPickups?.let { pickups -> pickupDataList = pickups }
                // createdAt and type are asserted non-null, so a response missing either throws
                // inside this callback.
                date = it.data?.createdAt!!
                it.data?.appointmentDate?.let { appointmentDate -> pickupAppointmentDate = appointmentDate }
                it.data?.comment?.let { comment -> pickupComment = comment }
                // isPickedUp is true only for type 1; any other value, such as 2, gives false.
                isPickedUp = it.data?.type!! == 1
                this@PickupDetailsViewModel.prepareData()
            }
            requestState.onError {
                dataLoading.value = false
                // A refresh-token error replays the fetch after refresh. Code 285 fires only the
                // details-not-found event, and any other code shows the error and navigates back.
                if (it.isNeedToRefreshToken) this@PickupDetailsViewModel.handleRefreshToken(GET_PICKUP_BY_ID_ACTION) else {
                    when (it.code) {
                        285 -> {
                            performPickupDetailsNotFoundLiveData.value = true
                        }
                        else -> {
                            this@PickupDetailsViewModel.handleErrorFlow(it)
                            performBackActionLiveData.value = true
                        }
                    }
                }

            }
        }
    }

    private fun prepareData() {
        totalItemCount = pickupDataList.size
        prepareImagesData()
        // Lock state is judged only from the first pickup. The lockedBy id is compared as text
        // with the stored "operator_id", so lock id 42 against stored "42" makes this true and the
        // next flag false.
        isLockedByMe = pickupDataList[0].mailOperation?.mailOperationLock == null ||
                pickupDataList[0].mailOperation?.mailOperationLock?.lockedBy?.id.toString() ==
                SharedPrefManager.instance.getString("operator_id")

        // With no lock the left side is the text "null", so this flag is normally true here, but
        // the unlocked case goes on to sendLockPickupRequest, whose callbacks overwrite both
        // flags.
        isLockedByOtherOperator = pickupDataList[0].mailOperation?.mailOperationLock?.lockedBy?.id.toString() !=
                SharedPrefManager.instance.getString("operator_id")
        // The mailbox number must be present, while a missing full name falls back to "Sender Not
        // Detected".
        customMailBoxNumber =
            pickupDataList[0].mailOperation?.createdByUser?.customMailboxNumber!!
        recipientName =
            pickupDataList[0].mailOperation?.createdByUser?.fullName ?: "Sender Not Detected"
        // An unlocked pickup gets locked for this operator before it is shown
        if (pickupDataList[0].mailOperation?.mailOperationLock == null) sendLockPickupRequest()
        else {
            // The operation is already locked by someone, so the view is shown at once with the
            // flags computed above and no lock request is sent.
            setDataInViewLiveData.value = true
            dataLoading.value = false
        }
    }

    private fun sendLockPickupRequest() {
        // The lock body lists only this pickup request id.
        val pickupRequestsList: ArrayList<Int> = arrayListOf()
        pickupRequestsList.add(pickupRequestId)
        lockPickupUseCase.sendRequest(LockBody(pickupRequestsList)) { requestState ->
            requestState.onComplete {
                // The lock counts as granted only when the returned list has entries; a null or
                // empty list marks the pickup as held by another operator.
                this@PickupDetailsViewModel.isLockedByOtherOperator = it.dataList.isNullOrEmpty()
                this@PickupDetailsViewModel.isLockedByMe = !it.dataList.isNullOrEmpty()
                setDataInViewLiveData.value = true
                dataLoading.value = false
            }
            requestState.onError {
                // On the refresh path dataLoading is left on until the replayed lock request
                // finishes.
                if (it.isNeedToRefreshToken) this@PickupDetailsViewModel.handleRefreshToken(LOCK_PICK_UP_ITEM_ACTION)
                else {
                    // The lock was not granted, so the pickup is shown as held by another operator.
                    this@PickupDetailsViewModel.isLockedByOtherOperator = true
                    this@PickupDetailsViewModel.isLockedByMe = false
                    this@PickupDetailsViewModel.handleErrorFlow(it)
                    setDataInViewLiveData.value = true
                    dataLoading.value = false
                }
            }
        }
    }

    private fun sendUnLockPickupRequest() {
        val pickupRequestsList: ArrayList<Int> = arrayListOf()
        pickupRequestsList.add(pickupRequestId)
        // Success navigates back. A failure that needs no refresh shows the error and leaves the
        // operator on the screen with the lock still held.
        unlockPickupUseCase.sendRequest(LockBody(pickupRequestsList)) { requestState ->
            requestState.onComplete {
                performBackActionLiveData.value = true
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) this@PickupDetailsViewModel.handleRefreshToken(UNLOCK_PICK_UP_ITEM_ACTION)
                else this@PickupDetailsViewModel.handleErrorFlow(it)
            }
            requestState.isLoading { dataLoading.value = it }
        }
    }

    fun sendCompleteRequests(pickedBy: String) {
        this.pickedBy = pickedBy
        // Completion only counts when the response data is exactly true; false or null shows the
        // generic retry dialog instead.
        completePickupUseCase.sendRequest(
            PickupActionBody(
                pickupId = pickupRequestId,
                pickupBy = pickedBy
            )
        ) { requestState ->
            requestState.onComplete {
                if (it.data == true) performPickupActionLiveData.value = true
                else {
                    val errorWrapper = ErrorWrapper()
                    errorWrapper.message = "Something went wrong, please try again later."
                    showDialogErrorMessage.value = errorWrapper
                }
            }

            requestState.onError {
                if (it.isNeedToRefreshToken) this@PickupDetailsViewModel.handleRefreshToken(SEND_COMPLETE_REQUEST_ACTION)
                else {
                    when (it.code) {
                        // Code 278 shows the pickup_not_found message on this error wrapper and
                        // fires the not-found event instead of the generic error flow.
                        278 -> {
                            it.messageId = R.string.pickup_not_found
                            showDialogErrorMessage.value = it
                            performPickupNotFoundLiveData.value = true
                        }
                        else -> this@PickupDetailsViewModel.handleErrorFlow(it)
                    }
                }
            }
            requestState.isLoading {
                dataLoading.value = it
            }
        }
    }

    fun sendCancelRequest(cancelReason: String) {
        this.cancelReason = cancelReason
        val mailOperationsIds: ArrayList<Int> = arrayListOf()
        // Cancel sends every pickup's mailOperationId rather than the request id, and each must be
        // non-null; pickups with ids 7, 8 and 9 send [7, 8, 9].
        pickupDataList.forEach { mailOperationsIds.add(it.mailOperationId!!) }
        cancelPickupUseCase.sendRequest(
            PickupActionBody(
                cancelPickupId = mailOperationsIds,
                cancellationReason = cancelReason
            )
        ) { requestState ->
            requestState.onComplete {
                if (it.data == true) performPickupActionLiveData.value = true
                else {
                    val errorWrapper = ErrorWrapper()
                    errorWrapper.message = "Something went wrong, please try again later."
                    showDialogErrorMessage.value = errorWrapper
                }
            }

            requestState.onError {
                // The same 278 handling as completion applies, with the replay using the stored
                // cancelReason.
                if (it.isNeedToRefreshToken) this@PickupDetailsViewModel.handleRefreshToken(SEND_CANCEL_REQUEST_ACTION)
                else {
                    when (it.code) {
                        278 -> {
                            it.messageId = R.string.pickup_not_found
                            showDialogErrorMessage.value = it
                            performPickupNotFoundLiveData.value = true
                        }
                        else -> this@PickupDetailsViewModel.handleErrorFlow(it)
                    }
                }
            }
            requestState.isLoading { dataLoading.value = it }
        }
    }

    private fun prepareImagesData() {
        // The list is rebuilt on each load, so all rows start unselected.
        pickupImagesList = arrayListOf()
        pickupDataList.forEach {
            val operationImagesWrapper = OperationImagesWrapper(
                imageItemId = it.mailOperation?.item?.id!!,
                imagePath = it.mailOperation?.item?.itemMail?.itemMailContents?.get(0)?.itemMailContentPages?.get(
                    0
                )?.alias!!,
                imageBarCode = it.mailOperation?.item?.barcode!!,
                isSelected = false
            )
            pickupImagesList.add(
                operationImagesWrapper
            )
        }
    }

    fun handleCheckedData(position: Int, isChecked: Boolean) {
        pickupImagesList[position].isSelected = isChecked
        // Each call is counted as a flip. With 3 items, three checks give 3, which equals
        // totalItemCount and sets isAllItemsSelected; unchecking one gives 2 and clears it.
        numberOfSelectedItems = if (isChecked) numberOfSelectedItems.plus(1)
        else numberOfSelectedItems.minus(1)

        isAllItemsSelected = totalItemCount.equals(numberOfSelectedItems)
    }

    fun handleSelectAll(isChecked: Boolean) {
        for (imageWrapper in pickupImagesList) {
            imageWrapper.isSelected = isChecked
        }
        // Select-all sets the counter straight to totalItemCount, and clearing sets it to 0.
        numberOfSelectedItems = if (isChecked) {
            isAllItemsSelected = true
            totalItemCount

        } else {
            isAllItemsSelected = false
            0
        }
    }

    fun checkLockedOperation() {
        // The back event comes from the unlock success callback when this operator holds the lock;
        // otherwise it is fired directly.
        if (isLockedByMe) {
            sendUnLockPickupRequest()
        } else {
            performBackActionLiveData.value = true
        }
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        // Keys other than these five do nothing beyond the base handling. GET_PICKUP_BY_ID replays
        // the whole load, including the lock chain.
        when (action) {
            LOCK_PICK_UP_ITEM_ACTION -> this.sendLockPickupRequest()
            UNLOCK_PICK_UP_ITEM_ACTION -> {
                this.sendUnLockPickupRequest()
            }
            SEND_CANCEL_REQUEST_ACTION -> {
                this.sendCancelRequest(this.cancelReason)
            }
            SEND_COMPLETE_REQUEST_ACTION -> {
                this.sendCompleteRequests(this.pickedBy)

            }
            GET_PICKUP_BY_ID_ACTION -> {
                this.getPickupById()
            }
        }
    }

    /**
     * These keys are handed to handleRefreshToken and matched in onRefreshTokenFinished, so they
     * only need to be distinct.
     */
    companion object {
        const val GET_PICKUP_BY_ID_ACTION = "get_pickup_by_id"
        const val LOCK_PICK_UP_ITEM_ACTION = "lock_pickup_item_action"
        const val UNLOCK_PICK_UP_ITEM_ACTION = "unlock_pickup_item_action"
        const val SEND_COMPLETE_REQUEST_ACTION = "send_complete_request_action"
        const val SEND_CANCEL_REQUEST_ACTION = "send_cancel_request_action"
    }
}
