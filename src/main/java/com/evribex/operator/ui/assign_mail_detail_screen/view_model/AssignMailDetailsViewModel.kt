/*
 * Runs the detail screen for one pending mail item: it locks the item for the current operator,
 * reads its lock and assignment status, stages edits to its type and dimensions, then assigns or
 * deletes it and tells the screen the outcome through single-shot LiveData events. The screen must
 * set pendingMailItem before calling isLocked, which either requests a lock or fetches the item's
 * status. Edited values sit in the string fields weight, length, thickness and height.
 * isMailTypeOrDimChanged compares them with the loaded item and builds dimensionsWrapper, so it
 * must run before editMailItem, which sends that wrapper and then chains into assignMailItem. Each
 * request tags a failure that needs a token refresh with an action key, and onRefreshTokenFinished
 * replays the matching call.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.CompleteAssignMailUseCase
import com.evribex.operator.domain.operations_usecases.DeleteMailItemUseCase
import com.evribex.operator.domain.operations_usecases.EditMailDimensionsUseCase
import com.evribex.operator.domain.operations_usecases.GetAssignItemUseCase
import com.evribex.operator.domain.operations_usecases.LockMailItemUseCase
import com.evribex.operator.domain.operations_usecases.UnlockMailItemUseCase
import com.evribex.operator.model.ItemMail
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.body.CompleteAssignMailBody
import com.evribex.operator.model.body.ConfirmAssignBody
import com.evribex.operator.model.body.DeleteMailBody
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.wrapper.CompleteAssignMailWrapper
import com.evribex.operator.model.wrapper.DimensionsWrapper
import com.evribex.operator.model.wrapper.MailItemWrapper
import com.evribex.operator.util.Constants
import com.evribex.operator.util.MathUtils

class AssignMailDetailsViewModel : BaseViewModel() {

    /**
     * Keys passed to handleRefreshToken and matched in onRefreshTokenFinished to replay the
     * interrupted request, so each value must stay distinct.
     */
    companion object {
        private const val LOCK_ITEM_ACTION = "lock_item_action"
        private const val ASSIGN_MAIL_ACTION = "assign_mail_action"
        private const val EDIT_MAIL_ITEM_ACTION = "edit_mail_item_action"
        private const val GET_ITEM_STATUS_ACTION = "get_item_status_action"
        private const val UNLOCK_ITEM_ACTION = "unlock_item_action"
        private const val DELETE_MAIL_ACTION = "delete_mail_action"
    }

    /**
     * Decides in checkLockedOperation whether leaving the screen first sends an unlock request.
     */
    var isLockedByMe = false
    var isLockedByOtherOperator = false
    /**
     * Read by almost every method here, so it must be assigned before any of them runs.
     */
    lateinit var pendingMailItem: PendingMailItem
    /**
     * Filled only when a status response carries a non-null list; lockedByWhom and
     * isItemAlreadyAssigned read only its first element.
     */
    lateinit var pendingMailDataList: List<PendingMailItem>
    var isAssigned = false
    var isAssignedByMe = false
    var isDeleted = false
    /**
     * Sent only when isBarcodeEnabled is true, and must be assigned before assignMailItem runs in
     * that case.
     */
    lateinit var barcodes: ArrayList<String>
    var senderName: ArrayList<String>? = null
    /**
     * Used as the userId when editMailItem chains into assignment and when an assignment is
     * replayed after a token refresh.
     */
    var mailboxOrNameId: Int = 0
    val performBackActionLiveData by lazy { SingleLiveEvent<Boolean>() }
    val setDataInViewLiveData by lazy { SingleLiveEvent<Boolean>() }
    val performDeleteOrAssignMailActionLiveData by lazy { SingleLiveEvent<Boolean>() }
    val barcodeAlreadyExistsLiveData by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Carries the item's id when a status check finds that the item already has an account.
     */
    val performMailAlreadyAssignedLiveData by lazy { SingleLiveEvent<Int>() }
    val performMailItemNotFoundLiveData by lazy { SingleLiveEvent<Boolean>() }

    lateinit var date: String

    /**
     * This property will be used with mail envelope (Normal or Weighted)
     * to Set Normal or Weighted based on the Mail item
     */
    var isWeightedEnvelope = 0

    /**
     * Type of the mail item; 1 is an envelope
     */
    var itemTypeId = 0
    /**
     * Held as text and compared by string equality in isDimensionChanged, so "1.5" against "1.50"
     * counts as a change.
     */
    var weight = ""
    var length = ""
    var thickness = ""
    var height = ""

    /**
     * Set to true just before the status refetch that follows error code 91 or 79 respectively.
     */
    var isTryToAssigned: Boolean = false
    var isTryToDeleted: Boolean = false
    /**
     * Set by those same error branches; getItemStatus then decides between the already-assigned
     * and deleted outcomes.
     */
    var mailNotFound: Boolean = false

    /**
     * Built on first use, each with its own BaseNetworkErrorHandler.
     */
    private val lockMailItemUseCase: LockMailItemUseCase by lazy {
        LockMailItemUseCase(
            BaseNetworkErrorHandler()
        )
    }

    private val getAssignItemUseCase: GetAssignItemUseCase by lazy {
        GetAssignItemUseCase(BaseNetworkErrorHandler())
    }

    private val unlockMailItemUseCase: UnlockMailItemUseCase by lazy {
        UnlockMailItemUseCase(
            BaseNetworkErrorHandler()
        )
    }

    private val completeAssignMailUseCase: CompleteAssignMailUseCase by lazy {
        CompleteAssignMailUseCase(
            BaseNetworkErrorHandler()
        )
    }

    private val deleteMailItemUseCase: DeleteMailItemUseCase by lazy {
        DeleteMailItemUseCase(BaseNetworkErrorHandler())
    }

    private val editMailDimensionsUseCase: EditMailDimensionsUseCase by lazy {
        EditMailDimensionsUseCase(BaseNetworkErrorHandler())
    }

    /**
     * Rebuilt on every status fetch, while dimensionsWrapper is written only by
     * buildDimensionsBody.
     */
    private lateinit var wrapper: MailItemWrapper
    private lateinit var dimensionsWrapper: DimensionsWrapper
    private lateinit var completeAssignMailWrapper: CompleteAssignMailWrapper
    /**
     * Only one of these two is written per assignMailItem call, chosen by the barcode flag; the
     * other keeps its earlier value, which is null until set, and both go into the wrapper.
     */
    private var confirmAssignBody: ConfirmAssignBody? = null
    private var completeAssignMailBody: CompleteAssignMailBody? = null

    /**
     * Copies the loaded type, the weighted flag as 1 or 0, and the weight into the editable
     * fields; each !! throws if that part of the item is missing.
     */
    fun handleMailItemData() {
        itemTypeId = pendingMailItem.item?.itemTypeId!!
        isWeightedEnvelope = if (pendingMailItem.item?.itemMail?.isWeightedEnvelope!!) 1 else 0
        weight = pendingMailItem.item?.itemMail?.weight!!
    }

    /**
     * Pairs the item id, as text, with the service site id stored in shared preferences.
     */
    private fun buildRequestWrapper() {
        wrapper = MailItemWrapper(
            pendingMailItem.id.toString(), SharedPrefManager.getInstance()
                .getString(
                    Constants.SERVICE_SITE_ID
                )
        )
    }

    /**
     * No lock on the item counts as held by this operator; an existing lock is matched by
     * comparing lockedBy.id as a string with the stored operator_id.
     */
    fun isLocked() {
        isLockedByMe = if (pendingMailItem.mailOperationLock == null) true
        else pendingMailItem.mailOperationLock?.lockedBy?.id.toString() == SharedPrefManager.getInstance()
            .getString("operator_id")

        isLockedByOtherOperator =
            pendingMailItem.mailOperationLock?.lockedBy?.id.toString() != SharedPrefManager.getInstance()
                .getString("operator_id")

        // The flags above are set first; with no lock a lock is requested, otherwise the status is
        // fetched and the view is shown at once, and lockedByWhom then refreshes the flags once
        // that fetch returns.
        if (pendingMailItem.mailOperationLock == null) lockMailItem()
        else {
            getItemStatus()
            setDataInViewLiveData.value = true
            dataLoading.value = false
        }
    }

    /**
     * Does nothing while offline. A non-empty response is taken as the lock being granted; an
     * empty one triggers a status fetch to see who holds it, and a null list changes nothing.
     */
    private fun lockMailItem() {

        if (networkConnected.value == false) return

        val ids = arrayListOf<Int>()
        ids.add(pendingMailItem.id)

        lockMailItemUseCase.sendRequest(LockBody(ids)) {
            onComplete {
                it.dataList?.let { dataList ->
                    if (dataList.isEmpty()) {
                        getItemStatus()
                    } else {
                        isLockedByOtherOperator = false
                        isLockedByMe = true
                        pendingMailItem.isLockedItem = false
                        setDataInViewLiveData.value = true
                    }
                }
            }
            onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(LOCK_ITEM_ACTION)
                else handleErrorFlow(it)
            }
        }
    }

    /**
     * Does nothing while offline. On success it stores the list, recomputes the lock flags and
     * shows the data; on a plain error it reports it and asks the screen to go back.
     */
    private fun getItemStatus() {

        if (networkConnected.value == false) return

        buildRequestWrapper()
        getAssignItemUseCase.sendRequest(wrapper) {
            onComplete {
                it.dataList?.let { dataList ->
                    pendingMailDataList = dataList
                }
                lockedByWhom()
                setDataInViewLiveData.value = true
                // Entered only after a failed assign or delete: an account on the first returned
                // item marks it as assigned, otherwise it is treated as deleted.
                if (mailNotFound) {
                    if (isItemAlreadyAssigned()) {
                        isAssigned = true
                        performMailAlreadyAssignedLiveData.value = pendingMailItem.id
                    } else {
                        isDeleted = true
                        performMailItemNotFoundLiveData.value = true
                    }
                }
            }
            onError {
                dataLoading.value = false
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(GET_ITEM_STATUS_ACTION)
                else {
                    handleErrorFlow(it)
                    performBackActionLiveData.value = true
                }
            }
        }
    }

    private fun isItemAlreadyAssigned(): Boolean {
        return pendingMailDataList[0].account != null
    }


    /**
     * Unlike isLocked, the other-operator flag also requires a lock to be present, so an unlocked
     * item gives mine true and other false. With a lock by id 5 and operator_id "7", mine is false
     * and other is true.
     */
    private fun lockedByWhom() {

        isLockedByMe =
            if (pendingMailDataList[0].mailOperationLock != null) {
                pendingMailDataList[0].mailOperationLock?.lockedBy?.id.toString() == SharedPrefManager.getInstance()
                    .getString("operator_id")
            } else true

        isLockedByOtherOperator =
            pendingMailDataList[0].mailOperationLock?.lockedBy?.id.toString() != SharedPrefManager.getInstance()
                .getString("operator_id") && (pendingMailDataList[0].mailOperationLock != null)

    }

    /**
     * The back event fires only after the unlock succeeds, so on failure the screen stays open.
     */
    private fun unlockMailItem() {
        if (networkConnected.value == false) return

        val ids = arrayListOf<Int>()
        ids.add(pendingMailItem.id)

        unlockMailItemUseCase.sendRequest(LockBody(ids)) {
            onComplete {
                performBackActionLiveData.value = true
            }
            onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(UNLOCK_ITEM_ACTION)
                else handleErrorFlow(it)
            }
            isLoading {
                dataLoading.value = it
            }
        }
    }

    /**
     * A false result shows a generic dialog. Error code 79 instead refetches the status, which
     * then marks the item as assigned or deleted.
     */
    fun deleteMailItem() {

        if (networkConnected.value == false) return

        val ids = arrayListOf<Int>()
        ids.add(pendingMailItem.id)

        deleteMailItemUseCase.sendRequest(DeleteMailBody(ids)) {
            onComplete {
                if (it.data) {
                    isDeleted = true
                    performDeleteOrAssignMailActionLiveData.value = true
                } else {
                    showDialogErrorMessage.value = ErrorWrapper().apply {
                        message = "Something went wrong, please try again later."
                    }
                }
            }
            onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(DELETE_MAIL_ACTION)
                else {
                    when (it.code) {
                        79 -> {
                            mailNotFound = true
                            isTryToDeleted = true
                            getItemStatus()
                        }
                        else -> handleErrorFlow(it)
                    }
                }
            }
            isLoading {
                dataLoading.value = it
            }
        }
    }

    /**
     * Needs dimensionsWrapper from isMailTypeOrDimChanged. On success it assigns only this item to
     * mailboxOrNameId, and a plain error is shown with a fixed message in place of the server's.
     */
    fun editMailItem() {
        if (networkConnected.value == false) return

        editMailDimensionsUseCase.sendRequest(dimensionsWrapper) {
            onComplete {
                assignMailItem(mailboxOrNameId, arrayListOf(pendingMailItem.id))
            }
            onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(EDIT_MAIL_ITEM_ACTION)
                else {
                    it.message = "Mail item couldn't be updated, please try again later."
                    handleErrorFlow(it)
                }
            }
            isLoading {
                dataLoading.value = it
            }
        }
    }

    /**
     * Does nothing while offline. Error code 77 raises barcodeAlreadyExistsLiveData, and code 91
     * refetches the status in the same way delete handles 79.
     */
    fun assignMailItem(userId: Int, ids: ArrayList<Int>) {

        if (networkConnected.value == false) return

        if (isBarcodeEnabled())
            completeAssignMailBody = CompleteAssignMailBody(barcodes, userId, ids, senderName)
        else
            confirmAssignBody = ConfirmAssignBody(userId, ids, senderName)

        completeAssignMailWrapper =
            CompleteAssignMailWrapper(completeAssignMailBody, confirmAssignBody)

        completeAssignMailUseCase.sendRequest(completeAssignMailWrapper) {
            onComplete {
                if (it.data) {
                    isAssigned = true
                    isAssignedByMe = true
                    performDeleteOrAssignMailActionLiveData.value = true
                } else {
                    showDialogErrorMessage.value = ErrorWrapper().apply {
                        message = "Something went wrong, please try again later."
                    }
                }
            }
            onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(ASSIGN_MAIL_ACTION)
                else {
                    when (it.code) {
                        77 -> {
                            barcodeAlreadyExistsLiveData.value = true
                        }
                        91 -> {
                            mailNotFound = true
                            isTryToAssigned = true
                            getItemStatus()
                        }
                        else -> handleErrorFlow(it)
                    }
                }
            }
            isLoading {
                dataLoading.value = it
            }
        }
    }

    /**
     * For an envelope (type 1) that is not weighted, only the stored weight is sent and the
     * arguments are ignored. Otherwise, without dimensions or with an empty thickness, only id and
     * type are sent. With height "10" and thickness "20", a package sends "20" and 10.0f, and any
     * other type sends "10" and 20.0f; the float slot throws if its text is not numeric.
     */
    private fun buildDimensionsBody(
        dimensions: Boolean,
        height: String? = null,
        thickness: String? = null,
        length: String? = null,
        weight: String? = null
    ) {
        dimensionsWrapper = if (itemTypeId == 1 && isWeightedEnvelope == 0)
            DimensionsWrapper(
                pendingMailItem.item?.itemId!!,
                itemTypeId,
                weight = this.weight
            )
        else {
            if (!dimensions || thickness.isNullOrEmpty())
                DimensionsWrapper(
                    pendingMailItem.item?.itemId!!,
                    itemTypeId
                )
            else
                DimensionsWrapper(
                    pendingMailItem.item?.itemId!!,
                    itemTypeId,
                    // A package's thickness field holds its width, as setPackageMailDimensions loads it.
                    if (itemTypeId == Constants.PACKAGE_MAIL_TYPE_NUMBER) thickness else height,
                    (if (itemTypeId == Constants.PACKAGE_MAIL_TYPE_NUMBER) height else thickness)!!.toFloat(),
                    length,
                    weight
                )

        }
    }

    /**
     * A null user or service site gives false.
     */
    fun isBarcodeEnabled(): Boolean {
        return user?.serviceSite?.isBarcodeEnabled == 1
    }

    /**
     * Goes back at once unless this operator holds the lock, in which case the back event waits
     * for the unlock to succeed.
     */
    fun checkLockedOperation() {
        if (isLockedByMe) unlockMailItem()
        else performBackActionLiveData.value = true
    }

    /**
     * Returns whether an edit request is needed, and every branch also builds dimensionsWrapper as
     * a side effect. It returns false only when the type, the weighted flag and all four values
     * are unchanged; for example, an edited thickness on an unchanged type returns true with a
     * full dimensions body.
     */
    fun isMailTypeOrDimChanged(): Boolean {
        return if (itemTypeId == pendingMailItem.item?.itemTypeId) {
            if (pendingMailItem.item?.itemMail?.let { (isWeightedEnvelope == 1) == it.isWeightedEnvelope } == true) {
                pendingMailItem.item?.itemMail?.let {
                    if (isDimensionChanged(it)) {
                        buildDimensionsBody(true, height, thickness, length, weight)
                        true
                    } else {
                        buildDimensionsBody(false)
                        false
                    }
                } ?: kotlin.run {
                    buildDimensionsBody(false)
                    true
                }
            } else {
                if (isWeightedEnvelope == 0) {
                    buildDimensionsBody(false, weight)
                } else {
                    buildDimensionsBody(true, height, thickness, length, weight)
                }
                true
            }
        } else if (itemTypeId == 1) {
            if ((isWeightedEnvelope == 1) == pendingMailItem.item?.itemMail?.isWeightedEnvelope) {
                pendingMailItem.item?.itemMail?.let {
                    if (isDimensionChanged(it)) {
                        buildDimensionsBody(true, height, thickness, length, weight)
                        true
                    } else {
                        buildDimensionsBody(false)
                        false
                    }
                } ?: kotlin.run {
                    buildDimensionsBody(false)
                    true
                }

            } else {
                if (isWeightedEnvelope == 0) {
                    buildDimensionsBody(false)
                } else {
                    buildDimensionsBody(true, height, thickness, length, weight)
                }
                true
            }
        } else {
            // Any other type change always sends the full dimensions.
            buildDimensionsBody(true, height, thickness, length, weight)
            true
        }
    }

    /**
     * Field names cross over here: local thickness is compared with itemMail.height and local
     * height with itemMail.width. This is the same pairing setMailDimensions loads, so an unedited
     * item reports no change. A package pairs them as setPackageMailDimensions loads them.
     */
    private fun isDimensionChanged(itemMail: ItemMail): Boolean {
        // A single differing string on any of the four values marks the item as changed.
        return (if (itemTypeId == Constants.PACKAGE_MAIL_TYPE_NUMBER) itemMail.width != thickness || itemMail.height != height
                else itemMail.height != thickness || itemMail.width != height)
                || itemMail.length != length || itemMail.weight != weight
    }

    /**
     * With thickness empty, a later buildDimensionsBody sends only id and type unless the item is
     * an unweighted envelope.
     */
    fun clearLocalDimensions() {
        weight = ""
        length = ""
        thickness = ""
        height = ""
    }

    /**
     * Passes length, thickness and height through MathUtils.approximateDimension and leaves weight
     * untouched.
     */
    fun approximateDimensions() {
        length = MathUtils.approximateDimension(length)
        thickness = MathUtils.approximateDimension(thickness)
        height = MathUtils.approximateDimension(height)
    }

    /**
     * Loads with the same height-to-thickness and width-to-height crossing that isDimensionChanged
     * checks against; each !! throws if the value is missing.
     */
    fun setMailDimensions() {
        weight = pendingMailItem.item?.itemMail?.weight!!
        length = pendingMailItem.item?.itemMail?.length!!
        thickness = pendingMailItem.item?.itemMail?.height!!
        height = pendingMailItem.item?.itemMail?.width!!
    }

    /**
     * Only weight is loaded, since an unweighted envelope sends nothing else.
     */
    fun setNormalEnvelopeDimensions() {
        weight = pendingMailItem.item?.itemMail?.weight!!
    }

    fun setPackageMailDimensions() {
        weight = pendingMailItem.item?.itemMail?.weight!!
        length = pendingMailItem.item?.itemMail?.length!!
        height = pendingMailItem.item?.itemMail?.height!!
        thickness = pendingMailItem.item?.itemMail?.width!!
    }

    /**
     * The base handling runs first, then the tagged call is replayed. An assignment is always
     * replayed for mailboxOrNameId with this item's id alone, and unknown keys are ignored.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            LOCK_ITEM_ACTION -> lockMailItem()
            EDIT_MAIL_ITEM_ACTION -> editMailItem()
            ASSIGN_MAIL_ACTION -> assignMailItem(
                mailboxOrNameId,
                arrayListOf(pendingMailItem.id)
            )
            GET_ITEM_STATUS_ACTION -> getItemStatus()
            UNLOCK_ITEM_ACTION -> unlockMailItem()
            DELETE_MAIL_ACTION -> deleteMailItem()
            else -> {}
        }

    }
}
