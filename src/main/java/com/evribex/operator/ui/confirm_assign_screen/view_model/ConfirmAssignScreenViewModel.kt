/*
 * Drives the confirm-assign screen: it locks a list of scanned mails on the server, confirms the
 * locked ones as assigned to the alias's user, and reports results to the view through LiveData.
 * Control runs lockMailItem → handleLockResponse → sendConfirmAssignMailDataRequest →
 * handleConfirmAssignResponse, and mails left unconfirmed go through checkMailsStatus →
 * handleGetMailStatusResponse. Both paths store their mails in assignedMails. setMailsList,
 * setAlias and updateMailIdArrayList must run before locking, because request ids come from
 * mailOperationId and the confirm needs the alias userId. After a token refresh, the interrupted
 * request is run again, chosen by its action key.
 */
package com.evribex.operator.ui.confirm_assign_screen.view_model

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.domain.assign_mail_usecases.ConfirmAssignMailRequestUseCase
import com.evribex.operator.domain.assign_mail_usecases.GetMailsStatusUseCase
import com.evribex.operator.domain.operations_usecases.LockMailItemUseCase
import com.evribex.operator.model.Alias
import com.evribex.operator.model.LockedMail
import com.evribex.operator.model.Mail
import com.evribex.operator.model.ScanRecycleData
import com.evribex.operator.model.body.ConfirmAssignBody
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.wrapper.AssignMailItemWrapper
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.MailUtils

class ConfirmAssignScreenViewModel:BaseViewModel() {
    val mailsList = MutableLiveData<List<Mail>>()
    val alias = MutableLiveData<Alias>()
    var lastClickTime: Long = 0
    /**
     * Pair of a string resource id and the item count shown with it.
     */
    val showAssignedItemsSuccessfulToast = MutableLiveData<Pair<Int,Int>>()
    /**
     * Each pair is a plurals resource id and the count to format it with. The emitted list may be
     * empty.
     */
    val showMailsItemDetailsDialog = MutableLiveData<List<Pair<Int,Int>>>()
    val showItemIsLockedByOtherOperatorToast = MutableLiveData<Boolean>()
    /**
     * Set to true once assignedMails holds the mails to remove locally. It is never reset to false
     * in this class.
     */
    val removeAssignedMailsFlag = MutableLiveData<Boolean>()
    /**
     * Overwritten by both the confirm path and the status-check path, so it holds whichever path
     * finished last.
     */
    var assignedMails: List<Mail> = listOf()
    /**
     * Ids from the last lock response, kept so that a confirm request interrupted by a token
     * refresh can be sent again with the same ids.
     */
    private var lockedMailsIds = arrayListOf<Int>()
    /**
     * Use cases are built lazily on first use, each with its own error handler.
     */
    private val lockMailItemUseCase: LockMailItemUseCase by lazy { LockMailItemUseCase(BaseNetworkErrorHandler()) }
    private val confirmAssignMailRequestUseCase: ConfirmAssignMailRequestUseCase by lazy { ConfirmAssignMailRequestUseCase(BaseNetworkErrorHandler()) }
    private val getMailsStatusUseCase: GetMailsStatusUseCase by lazy { GetMailsStatusUseCase(BaseNetworkErrorHandler()) }

    companion object {
        /**
         * Action keys passed to handleRefreshToken and matched again in onRefreshTokenFinished to
         * choose which request to repeat.
         */
        private const val LOCK_ITEM_ACTION = "lock_item_action"
        private const val SEND_CONFIRM_ASSIGN_ACTION = "send_confirm_assign_action"
    }

    fun setMailsList(mails: ArrayList<Mail>) {
        mailsList.value = mails
    }

    fun setAlias(newAlias: Alias) {
        this.alias.value = newAlias
    }

    fun updateMailIdArrayList(){
        // Requires mailsList to be set. Each Mail is changed in place and the LiveData value is
        // not reassigned, so observers get no new emission.
        val mailList = mailsList.value!!
        mailList.forEach { mail->
            mail.mailOperationId = getMailId(mail)
            mail.isUploaded = isMailUploaded(mail)
        }
    }

    /** Check if the mail object is uploaded **/
    private fun isMailUploaded(mail: Mail):Boolean{
        return if (mail.isUploadedFromGallery){
            MailUtils.isMailUploadedByGallery(mail.createdAt)
        }else{
            MailUtils.isMailUploaded(mail)
        }
    }


    /** Find mail id value accordingly either it is taken by camera or gallery **/
    private fun getMailId(mail: Mail):Int{
        // Gallery mails get their id from the creation time. Camera mails get it from the front
        // image path, which must not be null.
        return if (mail.isUploadedFromGallery){
            MailUtils.getMailIdForGalleryImage(mail.createdAt)
        }else{
            MailUtils.getMailId(mail.frontImagePath!!)
        }
    }

    private fun getMailIdsArrayList():ArrayList<Int>{
        val mailIds = arrayListOf<Int>()
        // Ids follow mailsList order, and the list is empty when mailsList is unset.
        mailsList.value?.forEach { mail->
            mailIds.add(mail.mailOperationId)
        }

        return mailIds
    }

    /** Lock the mail items before sending the confirm assign request **/
    fun lockMailItem(){
       // Only an explicit false stops the request; a null connection state still sends it.
       if (networkConnected.value == false) return
        val ids = getMailIdsArrayList()
        lockMailItemUseCase.sendRequest(LockBody(ids)){requestState ->
            requestState.onComplete { lockMailResponse ->
                lockMailResponse.dataList?.let { lockList->
                    if (lockList.isEmpty()){
                        checkMailsStatus(ids)
                    }else {
                        handleLockResponse(lockList)
                    }
                }
            }

            // Expired-token errors refresh the token and then call lockMailItem again; all other
            // errors go to the shared error handling.
            requestState.onError { error ->
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(action = LOCK_ITEM_ACTION)
                } else {
                    handleErrorFlow(error)

                }
            }

            requestState.isLoading { isLoading ->
                showProgressLoading.value = isLoading
            }
        }
    }

    /** Check if the lock items ids is > 0 so we send confirm assign request(We don't need to send confirm assign in case all items are lock if by other)**/
    fun handleLockResponse(lockList: List<LockedMail>){
         val unlockMailIds = arrayListOf<Int>()
         lockList.forEach { lockItem->
             unlockMailIds.add(lockItem.id)
         }

            // An empty lock list sends nothing. alias must be set, because userId is
            // force-unwrapped.
            if (unlockMailIds.size > 0) {
                lockedMailsIds = unlockMailIds
                sendConfirmAssignMailDataRequest(alias.value?.userId!!,allMailIds = unlockMailIds)
            }
    }

    private fun sendConfirmAssignMailDataRequest(userId:Int,allMailIds: ArrayList<Int>) {
        // Order ids are always sent as null from this screen.
        val orderId: ArrayList<String>? = null
        confirmAssignMailRequestUseCase.sendRequest(ConfirmAssignBody(userId, allMailIds,orderId)) { requestState ->
            requestState.onComplete {
               // The response body is ignored; every id that was sent is treated as assigned.
               handleConfirmAssignResponse(allMailIds)
            }

            requestState.onError { error ->
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(action = SEND_CONFIRM_ASSIGN_ACTION)
                } else {
                    handleErrorFlow(error)

                }
            }

            requestState.isLoading { isLoading ->
                showProgressLoading.value = isLoading
            }
        }
    }

    fun handleConfirmAssignResponse(assignedIds: ArrayList<Int>){
            // Toast choice depends on the count: 0 ids gives the no-items message with 0, 1 id
            // gives the singular message, and 2 or more give the plural message with the count.
            when {
                assignedIds.isEmpty() -> {
                    showAssignedItemsSuccessfulToast.value = Pair(R.string.no_items_assigned_message,0)
                }
                assignedIds.size == 1 -> showAssignedItemsSuccessfulToast.value = Pair(R.string.item_is_already_assigned,1)
                else ->  showAssignedItemsSuccessfulToast.value = Pair(R.string.items_are_already_assigned,assignedIds.size)
            }

        // mailsList must be set. Example: with 3 mails and 2 assigned ids, 2 < 3, so the third id
        // goes to checkMailsStatus and the first two become assignedMails.
        if (assignedIds.size < (mailsList.value?.size!!)) {
            val nonAssignedIds = arrayListOf<Int>()
            val mailIds = getMailIdsArrayList()
           mailIds.forEach { mailId->
             if (!assignedIds.contains(mailId)){
                 nonAssignedIds.add(mailId)
             }
           }

          // assignedMails is filled before the flag is raised, so an observer reacting to the flag
          // reads the new list.
          assignedMails = getMailsFromIds(assignedIds)
          removeAssignedMailsFlag.value = true
          checkMailsStatus(nonAssignedIds)
        }else{
           // this means all items are assigned so we have to delete them locally
            assignedMails = mailsList.value!!
           removeAssignedMailsFlag.value = true
        }
    }

    /**
     * Ids with no matching mail are skipped. The result follows idsList order and takes the first
     * mail with each id.
     */
    private fun getMailsFromIds(idsList: List<Int>): List<Mail> {
        val newList = arrayListOf<Mail>()
        idsList.forEach { id->
            val findMail = mailsList.value?.find { mail ->
                mail.mailOperationId == id
            }
            if (findMail != null) {
                newList.add(findMail)
            }
        }

        return newList
    }

    private fun removeLocalAssignedMails(assignedMails: List<Mail>){
        val localMailsList = mailsList.value?.toMutableList()
        assignedMails.forEach { assignedMail ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                localMailsList?.removeIf {
                    it.mailOperationId == assignedMail.mailOperationId
                }
            } else {
                val findItem = localMailsList?.find {   localMail->
                    localMail.mailOperationId == assignedMail.mailOperationId
                }
                localMailsList?.remove(findItem)
            }
        }
       // Reassigning the value emits the reduced list; a null list becomes empty.
       mailsList.value = localMailsList ?: listOf()
    }

    /** Remove mails from shared preferences(arrayList with mail model list) **/
    fun removeMailsListFromSharedPreferences(context: Context, mailsList: List<Mail>) {
        // The parameter shadows the mailsList LiveData field, so this loop walks the list that was
        // passed in.
        mailsList.forEach { mail ->
            //remove from mails list
            MailUtils.removeMailItem(mail.mailOperationId)

            // Camera mails lose their front image and, for the postcard type, their back image.
            // Gallery copies use a separate removal call. In both cases frontImagePath must not be
            // null.
            if (!mail.isUploadedFromGallery){
                //remove the image from internal storage
                ImageUtils.removeImageFileAndUploadedImage(mail.frontImagePath!!, context)
                checkIfImageIsPostCard(mail,context)
            }else {
                ImageUtils.removeGalleryImageFileFromInternalStorage(mail.frontImagePath!!, context)
            }
        }

        /** Remove the locally assigned items from mails list**/
        removeLocalAssignedMails(mailsList)
    }

    private fun checkIfImageIsPostCard(mail: Mail, context: Context) {
        // type 4 is a postcard, which also has a back image
        if (mail.type == 4) {
            ImageUtils.removeImageFileAndUploadedImage(mail.backImagePath!!, context)
        }
    }

    fun checkMailsStatus(nonAssignedIds: ArrayList<Int>){
        // handleGetMailStatusResponse counts status 60 as assigned and 58 as deleted.
        val statusIds = arrayListOf(60, 58)
        // serviceSiteId is sent as a string, and a null user or site becomes the text "null".
        val assignedMailItem = AssignMailItemWrapper(user?.serviceSiteId.toString(), statusIds, nonAssignedIds)
        getMailsStatusUseCase.sendRequest(assignedMailItem) { requestState ->
            requestState.onComplete { mailResponse ->
                mailResponse.data?.dataList?.let {
                    handleGetMailStatusResponse(it)
                }
            }

            // Unlike the lock and confirm requests, errors here get no token-refresh retry.
            requestState.onError { error ->
                handleErrorFlow(error)
            }

            requestState.isLoading { isLoading ->
                showProgressLoading.value = isLoading
            }
        }
    }

    /**
     * Example: a 60 with OCR flag 1, a 60 without it and a 58 give counts 1, 1 and 1, three dialog
     * entries, and three mails in assignedMails.
     */
    fun handleGetMailStatusResponse(dataList: List<ScanRecycleData>){
        var countOcrAssignedItems = 0
        var countAssignedItems = 0
        var countDeletedItems = 0
        val confirmAssignedMailList = arrayListOf<Mail>()
        // Statuses other than 60 and 58 are ignored. Each matched id must exist in mailsList,
        // because the found mail is force-unwrapped.
        dataList.forEach { scanRecycleData ->
            when (scanRecycleData.lastStatusId) {
                60 -> {
                    // Only the value 1 counts as OCR-assigned; any other value, including null,
                    // counts as a regular assignment.
                    if (scanRecycleData.requestItem?.isAssignedByOcr == 1) {
                        ++countOcrAssignedItems
                    } else {
                        ++countAssignedItems
                    }

                    val assignMail = mailsList.value?.find { mail ->
                        mail.mailOperationId == scanRecycleData.id
                    }

                    confirmAssignedMailList.add(assignMail!!)
                }

                58 -> {
                    ++countDeletedItems
                    val assignMail = mailsList.value?.find { mail ->
                        mail.mailOperationId == scanRecycleData.id
                    }

                    confirmAssignedMailList.add(assignMail!!)
                }
            }
        }


        val dialogList = arrayListOf<Pair<Int,Int>>()
        // Without this guard the dialog list stays empty, but it is still emitted below.
        if (countOcrAssignedItems >0 || countAssignedItems >0 || countDeletedItems > 0){
            onDialogListMessage(dialogList,countOcrAssignedItems,countAssignedItems,countDeletedItems)
        }
        // Replaces any list set by the confirm path with the mails that matched a status.
        assignedMails = confirmAssignedMailList
        showMailsItemDetailsDialog.value = dialogList
    }

    /**
     * Entries are added in the order OCR, assigned, deleted, and a zero count adds no entry.
     */
    private fun onDialogListMessage(
        dialogList: MutableList<Pair<Int, Int>>,
        ocrItemsCount: Int,
        assignedItemsCount: Int,
        deletedItemsCount: Int
    ) {
        if (ocrItemsCount > 0) {
            dialogList.add(
                Pair(
                    R.plurals.ocr_assigned_items_message,
                    ocrItemsCount
                )
            )

        }
        if (assignedItemsCount > 0) {
            dialogList.add(
                Pair(
                    R.plurals.assigned_items_message,
                    assignedItemsCount
                )
            )
        }
        if (deletedItemsCount > 0) {
            dialogList.add(
                Pair(
                    R.plurals.deleted_items_message,
                    deletedItemsCount
                )
            )
        }
    }

    /**
     * Repeats the request interrupted by the token refresh. Unknown actions do nothing here beyond
     * the base class handling.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            LOCK_ITEM_ACTION -> {
                lockMailItem()
            }

            SEND_CONFIRM_ASSIGN_ACTION -> {
                // Resends the ids saved from the last lock response rather than locking again.
                sendConfirmAssignMailDataRequest(alias.value?.userId!!,lockedMailsIds)
            }
        }
    }

}
