/*
 * Holds the operator's list of mails, which is loaded from shared preferences and shown through
 * LiveData flags that the screen observes, and runs the server steps for deleting or editing an
 * uploaded mail. For an uploaded mail, deleteItem or an edit passes through lockCurrentMail. If
 * the lock request returns data, the edit screen opens or a delete request is sent; if it returns
 * an empty list, checkItemState and checkMailItemLock first confirm that the current operator
 * holds the lock. The action's inputs are kept in fields (currentMail, editAction, operationId,
 * currentDeleteItemPosition) so onRefreshTokenFinished can replay the interrupted request after a
 * token refresh. Selection is capped at 10 mails, and a selected mail is one with either
 * isSelected or isSelectedFromPreview set.
 */
package com.evribex.operator.ui.assign_screen.view_model

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.DeleteMailItemUseCase
import com.evribex.operator.domain.operations_usecases.GetAssignItemUseCase
import com.evribex.operator.domain.operations_usecases.LockMailItemUseCase
import com.evribex.operator.model.Mail
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.body.DeleteMailBody
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.wrapper.MailItemWrapper
import com.evribex.operator.util.Constants
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.MailUtils
import com.evribex.operator.util.Utils

class AssignListViewModel : BaseViewModel() {

    /**
     * Keys passed to handleRefreshToken and matched again in onRefreshTokenFinished to decide
     * which request to replay.
     */
    companion object {
        private const val DELETE_MAIL_ACTION = "delete_mail_action"
        private const val GET_ITEM_STATUS_ACTION = "get_item_status_action"
        private const val LOCK_ITEM_ACTION = "lock_item_action"
    }

    val mailList = MutableLiveData<List<Mail>>(null)
    val selectedItemsCountUpdatedFlag = MutableLiveData(false)
    val openEditMailDetailsScreenFlag = MutableLiveData(false)
    val deleteItemFromStorageFlag = MutableLiveData(false)
    val performMailItemNotFoundLiveData = MutableLiveData(false)

    /**
     * Remembered so a delete that needed a token refresh can be rerun with the same position;
     * NO_POSITION until deleteItem is first called.
     */
    private var currentDeleteItemPosition = RecyclerView.NO_POSITION
    /**
     * Assigned by lockCurrentMail, which every edit or server-delete path goes through before
     * handleMailItemAction or the LOCK_ITEM_ACTION replay reads it.
     */
    private lateinit var currentMail: Mail
    private var editAction = false
    /**
     * The mail the observer of deleteItemFromStorageFlag should remove; it is overwritten before
     * each time that flag is raised.
     */
    var currentDeletedMail = Mail()
    var lastClickTime: Long = 0L
    /**
     * Stays -1 until checkItemState stores the mail operation id it is checking.
     */
    private var operationId = -1

    //edit mail data
    var currentEditMail = Mail()
    var currentEditMailPosition = RecyclerView.NO_POSITION

    private val lockMailItemUseCase by lazy {
        LockMailItemUseCase(BaseNetworkErrorHandler())
    }

    private val deleteMailItemUseCase by lazy {
        DeleteMailItemUseCase(BaseNetworkErrorHandler())
    }

    private val getAssignItemUseCase by lazy {
        GetAssignItemUseCase(BaseNetworkErrorHandler())
    }

    /**
     * The count check reads the previous mailList value, because it runs before the new list is
     * assigned. With 3 selected, the first 10 uploaded mails get selected; with 10 or more, the
     * stored flags are kept as loaded.
     */
    fun setUpDataAndUpdateSelectedMails() {
        val updatedMailList = loadMailList()

        mailList.value = if (getSelectedItemsCount() < 10) {
            handleItemSelection(updatedMailList)
        } else {
            updatedMailList
        }
        setSelectedItemsCountFlag(true)
        saveCurrentMailListToSharedPreferences()
    }

    fun updateData() {
        mailList.value = loadMailList()
    }

    fun setUpDataOnResume() {
        mailList.value = loadMailList()
        setSelectedItemsCountFlag(true)
    }

    /**
     * Runs only below 10 selections and with a non-empty list. A mail that is found but not
     * uploaded returns early. An id that matches nothing still raises the count flag and saves the
     * list, because a null mail does not equal false.
     */
    fun handleRecentUploadedMailSelection(mailId: Int) {
        if (getSelectedItemsCount() < 10 &&
            mailList.value.isNullOrEmpty().not()
        ) {
            val mail = mailList.value?.find { it.mailOperationId == mailId }
            if (mail?.isUploaded == false) {
                return
            }
            mail?.isSelected = true
            setSelectedItemsCountFlag(true)
            saveCurrentMailListToSharedPreferences()
        }
    }

    /**
     * The counter starts at 0 and ignores earlier selections. For example, with 15 uploaded mails,
     * the first 10 are selected and the other 5 are cleared; mails that are not uploaded are left
     * untouched.
     */
    private fun handleItemSelection(newList: MutableList<Mail>): MutableList<Mail> {
        var selectedItemCount = 0
        newList.forEach { mail ->
            if (mail.isUploaded && selectedItemCount < 10) {
                mail.isSelected = true
                mail.isSelectedFromPreview = true
                selectedItemCount++
            } else if (mail.isUploaded) {
                mail.isSelected = false
                mail.isSelectedFromPreview = false
            }
        }
        return newList
    }

    /**
     * Builds a new list on every call from the stored array, drops mails without a front image
     * path and sets each remaining mail's type icon.
     */
    private fun loadMailList(): MutableList<Mail> {
        return mutableListOf<Mail>().also {
            it.addAll(
                SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
            )
            it.removeAll { item -> item.frontImagePath == null }
            it.forEach { mail -> setMailTypeResourceIcon(mail) }
        }
    }

    fun deleteItem(position: Int) {
        // The position is stored before the bounds check, so a replay after a token refresh uses
        // the same index. An index past the end is ignored.
        currentDeleteItemPosition = position
        if (position >= (mailList.value?.size ?: 0)) {
            return
        }
        val mailItem = mailList.value?.get(position) ?: Mail()
        // An uploaded mail needs a server lock and then a delete request. A mail that exists only
        // on the device is handed straight to the storage-removal observer.
        if (mailItem.isUploaded) {
            lockCurrentMail(mailItem, false)
        } else {
            currentDeletedMail = mailItem
            deleteItemFromStorageFlag.value = true
        }
    }

    fun removeStoredImage(mail: Mail?, context: Context) {
        // A null mail or path is passed as an empty string.
        ImageUtils.removeImageFileAndUploadedImage(mail?.frontImagePath ?: "", context)

        //in case the mail is a postcard (type 4),
        // remove the back image as well
        if (mail?.type == 4) {
            ImageUtils.removeImageFileAndUploadedImage(mail.backImagePath ?: "", context)
        }
    }

    fun lockCurrentMail(mail: Mail, editAction: Boolean) {
        // The mail and action are recorded before the connectivity check, so that a token-refresh
        // replay can reuse them. When offline, nothing is sent.
        currentMail = mail
        this.editAction = editAction
        if (networkConnected.value == false) {
            return
        }
        val list = arrayListOf<Int>()
        list.add(mail.mailOperationId)
        val lockBody = LockBody(list)
        // A non-empty dataList means the lock was granted. An empty one triggers a status check to
        // find out who holds the lock, and a null dataList does nothing.
        lockMailItemUseCase.sendRequest(lockBody) { requestState ->
            requestState.onComplete { baseResponse ->
                baseResponse.dataList?.let { responseData ->
                    if (responseData.isEmpty()) {
                        checkItemState(mail.mailOperationId, editAction)
                    } else {
                        handleLockResponse(editAction, mail)
                    }
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(LOCK_ITEM_ACTION)
                } else {
                    handleErrorFlow(it)
                }
            }
            requestState.isLoading {
                showProgressLoading.value = it
            }
        }
    }

    /**
     * editAction true copies the mail into currentEditMail and opens the edit screen; otherwise
     * the mail is deleted on the server.
     */
    private fun handleLockResponse(editAction: Boolean, mailItem: Mail) {
        if (editAction) {
            currentEditMail = mailItem
            openEditMailDetailsScreenFlag.value = true
        } else {
            sendDeleteRequest(mailItem.mailOperationId)
        }
    }

    private fun sendDeleteRequest(mailOperationId: Int) {
        val list = mutableListOf<Int>().apply {
            add(mailOperationId)
        }
        deleteMailItemUseCase.sendRequest(DeleteMailBody(ArrayList(list))) { requestState ->
            requestState.onComplete { baseResponse ->
                if (baseResponse.data) {
                    handleDeleteItemResponse(mailOperationId)
                } else {
                    val errorModel = ErrorWrapper()
                    errorModel.message = "Something went wrong, please try again later."
                    showDialogErrorMessage.value = errorModel
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(DELETE_MAIL_ACTION)
                } else {
                    // 79: the mail item was not found on the server
                    if (it.code == 79) {
                        checkItemState(mailOperationId, false)
                        // The not-found flag is raised right away, while the status check started
                        // above is still waiting for its response.
                        performMailItemNotFoundLiveData.value = true
                    } else {
                        handleErrorFlow(it)
                    }
                }
            }
            // Both progress indicators follow the delete request's loading state.
            requestState.isLoading {
                showProgressLoading.value = it
                dataLoading.value = it
            }
        }
    }

    private fun handleDeleteItemResponse(mailOperationId: Int) {
        // Falls back to an empty Mail when the id is no longer in the list.
        currentDeletedMail = (mailList.value?.find { it.mailOperationId == mailOperationId }
            ?: Mail())
        deleteItemFromStorageFlag.value = true
    }

    /**
     * Method called to check the current item status
     */
    private fun checkItemState(mailOperationId: Int, editAction: Boolean) {
        operationId = mailOperationId
        this.editAction = editAction
        if (networkConnected.value == false) {
            return
        }
        // The request carries the operation id as a string along with the service site id saved in
        // preferences.
        val data = buildRequestWrapper(operationId)
        getAssignItemUseCase.sendRequest(data) { requestState ->
            requestState.onComplete { baseResponse ->
                if (baseResponse.dataList?.firstOrNull()?.mailOperationLockId != null) {
                    checkMailItemLock(baseResponse)
                } else {
                    showToastMessage.value = R.string.not_available_item_message
                    // The removal is posted 500 ms later on the main looper, after the toast is
                    // shown. The mail is looked up again at that moment.
                    Handler(Looper.getMainLooper()).postDelayed({
                        currentDeletedMail =
                            (mailList.value?.find { it.mailOperationId == mailOperationId }
                                ?: Mail())
                        deleteItemFromStorageFlag.value = true
                    }, 500)
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(GET_ITEM_STATUS_ACTION)
                } else {
                    handleErrorFlow(it)
                }
            }
            requestState.isLoading {
                showProgressLoading.value = it
            }
        }
    }

    /**
     * Method called to check if the mail item is locked by current user
     * if the item is locked by current user, to continue, other wise display proper message.
     */
    private fun checkMailItemLock(baseResponse: BasePaginationResponse<PendingMailItem>) {
        // The stored operator id is a string parsed with toInt, so a non-numeric value throws
        // NumberFormatException. For example, if "7" is stored and lockedBy.id is 7, the action
        // continues; any other id shows the locked message. first() is reached only after the
        // caller has seen a first item.
        if (baseResponse.dataList?.first()?.mailOperationLock?.lockedBy?.id != null &&
            SharedPrefManager.getInstance().getString("operator_id")
                .toInt() ==
            baseResponse.dataList?.first()?.mailOperationLock?.lockedBy?.id
        ) {
            handleMailItemAction()
        } else {
            showToastMessage.value = R.string.locked_item_message
        }
    }

    /**
     * Uses the fields saved by lockCurrentMail and checkItemState, because this runs inside a
     * response callback that has no other way to get the action.
     */
    private fun handleMailItemAction() {
        if (editAction) {
            currentEditMail = currentMail
            openEditMailDetailsScreenFlag.value = true
        } else {
            sendDeleteRequest(operationId)
        }
    }

    private fun buildRequestWrapper(mailOperationId: Int): MailItemWrapper {
        val serviceSiteId =
            SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
        return MailItemWrapper(mailOperationId.toString(), serviceSiteId)
    }

    /**
     * A null list is saved as an empty list.
     */
    fun saveCurrentMailListToSharedPreferences() {
        SharedPrefManager.getInstance().updateMailArrayList(mailArrayList = ArrayList(mailList.value ?: emptyList()))
    }

    /**
     * Flags every selected mail for removal from storage.
     */
    fun removeAllSelectedMails() {
        // Each selected mail overwrites currentDeletedMail before the flag is set again. The
        // observer must therefore read the field during each notification, or earlier mails are
        // lost.
        mailList.value?.forEach { mailItem ->
            if (mailItem.isSelected) {
                currentDeletedMail = mailItem
                deleteItemFromStorageFlag.value = true
            }
        }
    }

    /**
     * Copies the select state of the given mails onto the matching current mails.
     */
    fun updateMailsSelection(mails: List<Mail>) {
        // Gallery mails are matched by createdAt and camera mails by front image path. The first
        // match wins, and mails with no match keep their own flags.
        mailList.value?.forEach { currentFragmentMail ->
            for (prevFragmentMail in mails) {
                if ((prevFragmentMail.isUploadedFromGallery &&
                    prevFragmentMail.createdAt == currentFragmentMail.createdAt) ||
                    (!prevFragmentMail.isUploadedFromGallery &&
                    prevFragmentMail.frontImagePath == currentFragmentMail.frontImagePath)
                ) {
                    //matching item found, copy its select flags.
                    currentFragmentMail.isSelected =
                        prevFragmentMail.isSelected || prevFragmentMail.isSelectedFromPreview
                    currentFragmentMail.isSelectedFromPreview = prevFragmentMail.isSelectedFromPreview
                    break
                }
            }
        }
        setSelectedItemsCountFlag(true)
    }

    /**
     * Method called to fetch a mail item by its position,
     * return a new copy of the item data to be passed to the edit screen.
     */
    fun getTempEditMailItem(context: Context, position: Int): Mail {
        // position must be within the list, because get throws on an out-of-range index before the
        // null fallback applies. The copy takes values from the original through
        // setSpecificValues.
        val originalMailItem = mailList.value?.get(position) ?: Mail()
        val tempEditMailItem = Mail()
        tempEditMailItem.setSpecificValues(originalMailItem)
        return setTempFrontImagePath(context, tempEditMailItem, originalMailItem).let {
            if (originalMailItem.type == 4) {
                setTempBackImagePath(context, it, originalMailItem)
            } else {
                it
            }
        }
    }

    private fun setTempFrontImagePath(
        context: Context,
        tempEditMailItem: Mail,
        mail: Mail
    ): Mail {
        // Reads the bitmap stored under the front path and writes it back under the same file
        // name, and the copy keeps that path.
        tempEditMailItem.apply {
            val file = mail.frontImagePath ?: ""
            saveTempOriginalImageData(context, mail.frontImagePath ?: "", file)
            frontImagePath = file
        }
        return tempEditMailItem
    }

    private fun setTempBackImagePath(
        context: Context,
        tempEditMailItem: Mail,
        mail: Mail
    ): Mail {
        // Same as the front image but for the back image, which is only called for type 4 mails.
        tempEditMailItem.apply {
            val backImageFile = mail.backImagePath ?: ""
            saveTempOriginalImageData(
                context,
                mail.backImagePath ?: "",
                backImageFile
            )
            this.backImagePath = backImageFile
        }
        return tempEditMailItem
    }

    private fun saveTempOriginalImageData(
        context: Context,
        imageFileName: String,
        tempOriginalFileName: String
    ) {
        val originalBitmap = Utils.convertFileToBitmap(context, imageFileName)
        Utils.saveBitmapImageInFiles(context, originalBitmap, tempOriginalFileName)
    }

    /**
     * Each selected mail is changed in place: its id and uploaded state are refreshed from cached
     * data before it is added. The caller gets a new ArrayList holding those same objects.
     */
    fun getSelectedMails(): ArrayList<Mail> {
        val selectedMailList = mutableListOf<Mail>()
        mailList.value?.forEach { mailItem ->
            if (mailItem.isSelected) {
                updateMailIdFromCachedData(mailItem)
                selectedMailList.add(mailItem)
            }
        }
        return ArrayList(selectedMailList)
    }

    fun updateMailIdFromCachedData(mail: Mail) {
        mail.apply {
            // The operation id is derived from the front image path. Uploaded state is checked by
            // createdAt for gallery mails and by the whole mail otherwise.
            mailOperationId = MailUtils.getMailId(mail.frontImagePath ?: "")
            isUploaded = if (isUploadedFromGallery) {
                MailUtils.isMailUploadedByGallery(mail.createdAt)
            } else {
                MailUtils.isMailUploaded(mail)
            }
        }
    }

    private fun setMailTypeResourceIcon(mailItem: Mail) {
        mailItem.apply {
            // Types 1 to 4 map to icons, and type 1 uses the large icon for weighted envelopes.
            // Any other type keeps the icon it already has.
            when (type) {
                1 -> {
                    mailIconResourceId = if (isWeightedEnvelope) {
                        R.drawable.large_envelope_icon
                    } else {
                        R.drawable.ic_envelope
                    }
                }
                2 -> mailIconResourceId = R.drawable.ic_package
                3 -> mailIconResourceId = R.drawable.ic_magazine
                4 -> mailIconResourceId = R.drawable.ic_postcard
            }
        }
    }

    /**
     * Acts as a toggle: if any mail is selected, all are cleared; if none is, up to 10 eligible
     * mails are selected.
     */
    fun setDeselectedSelectedAllMailsAndUpdateAdapter() {
        if (getSelectedItemsCount() > 0) {
            deselectItems()
        } else {
            selectItems()
        }
        setSelectedItemsCountFlag(true)
    }

    private fun deselectItems() {
        mailList.value?.forEach { mail ->
            mail.isSelected = false
            mail.isSelectedFromPreview = false
            // Each mail's id is also stored against its createdAt through MailUtils before the
            // list is saved.
            MailUtils.updateMailIdByCreatedAt(mail.mailOperationId, mail.createdAt)
        }
        saveCurrentMailListToSharedPreferences()
    }

    private fun selectItems() {
        mailList.value?.forEach { mail ->
            if (canSelectMail(getSelectedItemsCount(), mail)) {
                mail.isSelected = true
                mail.isSelectedFromPreview = true
                MailUtils.updateMailIdByCreatedAt(mail.mailOperationId, mail.createdAt)
            }
        }
        saveCurrentMailListToSharedPreferences()
    }

    /**
     * A mail is eligible only if it is not yet selected, is uploaded and has no upload error, and
     * fewer than 10 mails are selected.
     */
    private fun canSelectMail(selectedItemCount: Int, mail: Mail) =
        !mail.isSelected &&
            selectedItemCount < 10 &&
            mail.isUploaded &&
            !mail.hasUploadError()

    fun getSelectedItemsCount(): Int {
        // A mail counts if either selection flag is set. A null list counts as 0.
        return mailList.value?.count { it.isSelected || it.isSelectedFromPreview } ?: 0
    }

    fun setSelectedItemsCountFlag(flag: Boolean) {
        selectedItemsCountUpdatedFlag.value = flag
    }

    /**
     * Replays whichever request stopped for a token refresh, using the state saved in the fields.
     * Any other action is handled only by the superclass.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            DELETE_MAIL_ACTION -> {
                deleteItem(currentDeleteItemPosition)
            }
            GET_ITEM_STATUS_ACTION -> checkItemState(operationId, editAction)
            LOCK_ITEM_ACTION -> lockCurrentMail(currentMail, editAction)
        }
    }
}
