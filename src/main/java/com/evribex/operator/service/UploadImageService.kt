/*
 * Runs as a foreground service that sends locally queued mails, stored as a list in shared
 * preferences, to the server one at a time. onStartCommand initialises OpenCV, and its loader
 * callback starts startCycleOfService. That method takes the first not-uploaded mail and makes
 * full-resolution copies of captured images if needed. It then either uploads a new item, or locks
 * an existing one, checks the lock and edits or assigns it. Success, failure and error handlers
 * hand control back to startCycleOfService through handleNextUploadedMailItem or
 * removeItemFromView, so the service walks the list until nothing is left, the network is gone or
 * a token refresh fails. The stored "is_upload_processing" flag and the upload counters are shared
 * across these steps, and the counters feed the progress and done notifications.
 */
package com.evribex.operator.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import com.evribex.operator.R
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.CompleteAssignMailUseCase
import com.evribex.operator.domain.operations_usecases.GetAssignItemUseCase
import com.evribex.operator.domain.operations_usecases.LockMailItemUseCase
import com.evribex.operator.domain.operations_usecases.UnlockMailItemUseCase
import com.evribex.operator.domain.uploading_item_usecases.EditMailUseCase
import com.evribex.operator.domain.uploading_item_usecases.UploadFrontImageMailUseCase
import com.evribex.operator.domain.uploading_item_usecases.UploadPostcardImageMailUseCase
import com.evribex.operator.domain.user_usecases.RefreshTokenUseCase
import com.evribex.operator.model.Mail
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.body.ConfirmAssignBody
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.wrapper.CompleteAssignMailWrapper
import com.evribex.operator.model.wrapper.ItemImageMailWrapper
import com.evribex.operator.model.wrapper.MailItemWrapper
import com.evribex.operator.util.Constants
import com.evribex.operator.util.FileUtils
import com.evribex.operator.util.FirebaseLogging
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.MailUtils
import com.evribex.operator.util.NotificationHelperUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.opencv.android.BaseLoaderCallback
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader

class UploadImageService : Service() {
    /**
     * Loaded afresh from shared preferences at the start of each cycle pass. It is lateinit, so
     * handleUploadOrEditMail, which reads it for the duplicate check, must only run after
     * startCycleOfService has assigned it.
     */
    private lateinit var mailArrayList: ArrayList<Mail>
    /**
     * Starts as the number of not-uploaded mails found in initializeNotification and grows by one
     * for each "item_is_added" broadcast received while the service runs.
     */
    private var numberOfTotalUploads = 0
    /**
     * Raised once per mail handed to handleUploadOrEditMail and never lowered, so it counts
     * attempts, not finished uploads.
     */
    private var numberOfCurrentUploads = 0
    /**
     * Raised in handleFailedUploadImage, but stopService overwrites it with total minus succeeded
     * before the done notification is shown.
     */
    private var numberOfFailedMails = 0
    private var numberOfSucceededMails = 0
    /**
     * Empty means mails go through the edit path. Non-empty means an assignment run, where
     * handleMailItemAction assigns instead of editing and broadcastUpload locks each refreshed
     * mail. It is taken from the start intent only while empty, and it is cleared when an
     * assignment completes or an error ends it.
     */
    internal var userInfo = ""
    private lateinit var notificationHelperUtils: NotificationHelperUtils
    /**
     * Invoked either directly by checkInitializeOpenCV when the bundled library loads, or later by
     * the async loader. Only SUCCESS starts a cycle pass; other statuses go to the base class
     * handling.
     */
    private val loaderOpenCVCallback: BaseLoaderCallback = object : BaseLoaderCallback(this) {
        override fun onManagerConnected(status: Int) {
            if (status == LoaderCallbackInterface.SUCCESS)
                startCycleOfService()
            else
                super.onManagerConnected(status)
        }
    }
    /**
     * Counts mails queued while the service is already running, so the notification total keeps
     * up. Broadcasts without a true "item_is_added" extra are ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("item_is_added", false)) {
                numberOfTotalUploads++
                updateNotificationUpload()
            }
        }
    }
    /**
     * Each use case is built by its provider only on first use, so a run that never reaches a
     * given request never creates it.
     */
    private val uploadFrontImageMailUseCase by lazy(UploadFrontImageMailUseCaseProvider)
    private val uploadPostcardImageMailUseCase by lazy(PostcardImageMailUseCaseFactory)
    private val editMailUseCase by lazy(EditMailUseCaseProvider)
    private val lockMailItemUseCase by lazy(LockMailItemUseCaseProvider)
    private val unlockMailItemUseCase by lazy(UnlockMailItemUseCaseProvider)
    private val getItemStatusUseCase by lazy(GetItemStatusUseCaseProvider)
    private val completeAssignMailUseCase by lazy(CompleteAssignMailUseCaseProvider)
    private val refreshTokenUseCase by lazy(RefreshTokenUseCaseProvider)

    /**
     * The foreground notification is set up before anything else. The running flag written here is
     * set back to false only in saveFinishedImageService.
     */
    override fun onCreate() {
        super.onCreate()
        initializeNotification()
        SharedPrefManager.getInstance()
            .putBoolean("is_image_service_running", true)
        val filter = IntentFilter()
        filter.addAction("upload_images_service_update")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    /**
     * stopService called here posts the done notification with the final counts. This also happens
     * when the stop began in saveFinishedImageService, which has already run stopService once.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
        stopService()
    }

    /**
     * Every start command re-runs the OpenCV check, which starts a new cycle pass. With
     * START_NOT_STICKY the system does not restart the service by itself after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        checkInitializeOpenCV()
        if (userInfo.isEmpty()) {
            userInfo = intent?.getStringExtra("user_info") ?: ""
        }
        return START_NOT_STICKY
    }

    /**
     * Goes through the mails in stored list order and takes the first one not yet uploaded. When
     * none remains, it clears the processing flag and stops the service. Mails not yet marked
     * ready go through prepareMailForUploadingToServer first, which calls back here.
     */
    internal fun startCycleOfService() {
        mailArrayList = SharedPrefManager.getInstance()
            .getMailArrayList("shared_pref_array_list_key")
        val notUploadedMails = mailArrayList.filter { !it.isUploaded }
        if (mailArrayList.isEmpty() || notUploadedMails.isEmpty()) {
            SharedPrefManager.getInstance()
                .putBoolean("is_upload_processing", false)
            saveFinishedImageService()
            return
        }

        val currentUploadingMail = notUploadedMails.first()
        if (currentUploadingMail.isReadyToUpload)
            checkIfMailIsReadyToUpload(currentUploadingMail)
        else prepareMailForUploadingToServer(currentUploadingMail)
    }

    /**
     * Proceeds either for a clean mail while no other upload is flagged as processing, or for a
     * resend case. Example: a mail with uploadErrorCode 509 and mailOperationId 0 is resent even
     * though it carries an error. The same mail with operation id 12, or any other error code,
     * goes to removeItemFromView, which calls MailUtils.removeMailItem for it and moves on.
     */
    private fun checkIfMailIsReadyToUpload(currentUploadingMail: Mail) {
        //Mails that failed with error 509 or 82 before getting an operation id are sent again
        if (((!currentUploadingMail.isUploaded && !currentUploadingMail.hasUploadError() &&
                    !SharedPrefManager.getInstance().getBoolean("is_upload_processing", false))
                    || ((currentUploadingMail.uploadErrorCode == 509
                    || currentUploadingMail.uploadErrorCode == 82) &&
                    currentUploadingMail.mailOperationId <= 0)))
            handleUploadOrEditMail(currentUploadingMail)
        else
            removeItemFromView(500, currentUploadingMail)
    }

    /**
     * Marks the mail and the stored flag as processing before any request. A mail with no local
     * front image but with a front image URL, outside an assignment run, is edited at once without
     * locking. A mail without an operation id is uploaded as new. An existing one is locked,
     * checked and then edited or assigned.
     */
    private fun handleUploadOrEditMail(mail: Mail) {
        numberOfCurrentUploads++
        updateNotificationUpload()
        mail.isUploadProcessing = true
        mail.setUploadError(false)
        // While this stays true, checkIfMailIsReadyToUpload turns away clean mails; setUploadError
        // sets it back to false after each result.
        SharedPrefManager.getInstance()
            .putBoolean("is_upload_processing", true)
        MailUtils.updateMailDataByCreatedAt(mail.mailOperationId, mail)
        if ((mail.frontImagePath.isNullOrEmpty() && !mail.frontImageURL.isNullOrEmpty() && userInfo.isEmpty()))
            editMailItem(mail)
        else {
            // mailOperationId is filled in from the upload response in handleSuccessUploadMail.
            // Zero or below, including the -1 written by handleDuplicatedBarCode, means a new
            // upload.
            if (mail.mailOperationId <= 0)
                uploadMailItem(mail = mail)
            else {
                // Several stored entries with the same createdAt count as duplicates, and this one
                // is dropped instead of locked.
                val filteredMailList = mailArrayList.filter { currentMail -> currentMail.createdAt == mail.createdAt }
                if (filteredMailList.size > 1) removeItemFromView(500, mail)
                else lockCurrentItem(mail)
            }
        }
    }

    /**
     * After the copies are made the mail is marked ready: through updateMailReadyToEdit for a
     * captured mail without a front image path, or by its createdAt otherwise. The call back into
     * startCycleOfService reloads the list, so that mark decides whether the same mail now reaches
     * checkIfMailIsReadyToUpload.
     */
    private fun prepareMailForUploadingToServer(mail: Mail) {
        //Captured images are saved in full resolution before they are uploaded.
        if (!mail.frontImagePath.isNullOrEmpty())
            prepareFullResolutionFrontImage(mail)
        // Type 4 mails carry a back image too, which uploadPostcardMailRequest sends.
        if (mail.type == 4)
            prepareFullResolutionBackImage(mail)
        if (!mail.isUploadedFromGallery &&
            mail.frontImagePath.isNullOrEmpty())
            MailUtils.updateMailReadyToEdit()
        else
            MailUtils.updateMailReadyToUploadByCreatedAt(mail.createdAt)
        startCycleOfService()
    }

    /**
     * Gallery images are sent as they are, so only captured images get a copy. The copy is named
     * with the "uploaded_high_" prefix that removeFrontUploadedPrefixFiles deletes after success.
     * The bitmap is recycled right after saving so a full-resolution image does not stay in
     * memory.
     */
    private fun prepareFullResolutionFrontImage(mail: Mail) {
        if (mail.isUploadedFromGallery) return
        val frontImageBitmap = Utils.convertFileToBitmap(applicationContext, mail.frontImagePath)
        Utils.saveBitmapImageInFiles(applicationContext,
            frontImageBitmap, "uploaded_high_${mail.frontImagePath}")
        frontImageBitmap.recycle()
    }

    /**
     * Same as the front image, for the back image of type 4 mails;
     * removePostcardUploadedPrefixFiles deletes the copy.
     */
    private fun prepareFullResolutionBackImage(mail: Mail) {
        if (mail.isUploadedFromGallery) return
        val backImageBitmap = Utils.convertFileToBitmap(applicationContext, mail.backImagePath)
        Utils.saveBitmapImageInFiles(applicationContext,
            backImageBitmap, "uploaded_high_${mail.backImagePath}")
        backImageBitmap.recycle()
    }

    /**
     * Sends the mail's pending changes as a multipart request, with "_method" set to "PUT" as a
     * form field. Each entry of mail.images maps a form field name to a file path. Both images and
     * changes are asserted non-null, so a mail without them throws here.
     */
    internal fun editMailItem(mail: Mail) {
        val editParamsMap = mail.changes
        editParamsMap?.put("_method", "PUT")
        val multipartBodyImagesList = ArrayList<MultipartBody.Part>()
        //Images from the phone gallery are sent as they are, captured images in full resolution
        for ((key, value) in mail.images!!) {
            val multiPartBodyImage = if (mail.isUploadedFromGallery)
                Utils.convertFileToMultiPartBody(applicationContext, value, key)
            else {
                Utils.convertImageFileToMultiPartBody(applicationContext,
                    Utils.getFullResolutionImagePath(value), key)
            }
            multipartBodyImagesList.add(multiPartBodyImage)
        }
        val params = HashMap<String, RequestBody>()
        for ((key, value) in editParamsMap!!) {
            val paramValue = Utils.convertValueToRequestBody(value)
            params[key] = paramValue
        }
        //In case the item is not uploaded and it has a barcode error, the barcode will be added to the request parameters.
        if (!mail.isUploaded && mail.uploadErrorCode == 77)
            params["barcode"] = Utils.convertValueToRequestBody(mail.barcode)
        // When nothing but "_method" would be sent, no request is made. Example: empty changes and
        // no images give params {"_method"} of size 1, so a not-uploaded mail is finished locally.
        // With error 77 the barcode makes the size 2 and the request goes out.
        if (multipartBodyImagesList.isEmpty() &&
            (params.size == 1) &&
            !mail.isUploaded
        ) {
            handleSuccessEditMail(mail.mailOperationId, mail.id, mail)
            // With a front image path, the mail counts as a success and is unlocked, which leads
            // on to the next mail. Without one, handleSuccessUploadMail counts it and moves on.
            if (mail.frontImagePath != null) {
                numberOfSucceededMails++
                unlockMailItem(mail)
            } else
            handleSuccessUploadMail(mail.mailOperationId, mail.id, mail)
        } else {
            val wrapper = ItemImageMailWrapper(params = params,
                itemId = mail.id.toString(), images = multipartBodyImagesList)
            // On success both handlers run: the edit one stores the state, and the upload one
            // counts the mail and starts the next pass.
            editMailUseCase.sendRequest(wrapper) {
                onComplete {
                    handleSuccessEditMail(mail.mailOperationId, mail.id, mail)
                    handleSuccessUploadMail(mail.mailOperationId, mail.id, mail)
                }
                // Token problems go to handleError, which refreshes the token; any other failure
                // is recorded with the server code, or -1 when there is none.
                onError { error ->
                    if (error.isNeedToRefreshToken)
                        handleError(error, mail)
                    else
                        handleFailedUploadImage(error.code ?: -1, mail)
                }
            }
        }
    }

    /**
     * Releases the lock taken in lockCurrentItem. After success the mail is removed after 500 ms
     * and the next pass starts.
     */
    internal fun unlockMailItem(mail: Mail) {
        val unlockMailItems = ArrayList<Int>()
        unlockMailItems.add(mail.mailOperationId)
        val lockItemPostBody = LockBody(unlockMailItems)
        unlockMailItemUseCase.sendRequest(lockItemPostBody) {
            onComplete { removeItemFromView(500, mail) }
            onError { error -> handleError(error, mail) }
        }
    }

    /**
     * Type 4 uses the two-image request. Types 2 and 3, and type 1 weighted envelopes, send
     * dimension parameters. Everything else sends only the front image. Example: type 1 with
     * isWeightedEnvelope false goes to uploadFrontMailRequest.
     */
    private fun uploadMailItem(mail: Mail) {
        if (mail.type == 4) {
            uploadPostcardMailRequest(mail = mail)
        } else if (mail.type == 2 || ((mail.type == 1) && mail.isWeightedEnvelope)
            || (mail.type == 3)){
            uploadMailWithDimensionsRequest(mail = mail)
        } else
            uploadFrontMailRequest(mail = mail)
    }

    private fun uploadPostcardMailRequest(mail: Mail) {
        //Images from the phone gallery are sent as they are, captured images in full resolution
        val frontImagePart = if (mail.isUploadedFromGallery)
            Utils.convertFileToMultiPartBody(applicationContext, mail.frontImagePath, "front_image")
        else {
            Utils.convertImageFileToMultiPartBody(
                applicationContext,
                Utils.getFullResolutionImagePath(mail.frontImagePath),
                "front_image"
            )
        }

        val backImagePart = if (mail.isUploadedFromGallery)
            Utils.convertFileToMultiPartBody(applicationContext, mail.backImagePath, "back_image")
        else {
            Utils.convertImageFileToMultiPartBody(
                applicationContext,
                Utils.getFullResolutionImagePath(mail.backImagePath),
                "back_image"
            )
        }

        // The site id is read from preferences as a string and parsed with toInt, so a non-numeric
        // value throws NumberFormatException before any request.
        val params: HashMap<String, RequestBody> = Utils.getParamsRequestBodyMap(mail)
        val wrapper = ItemImageMailWrapper(
            params,
            SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
                .toInt(),
            frontImagePart,
            backImagePart
        )

        uploadPostcardImageMailUseCase.sendRequest(wrapper) {
            // The first entry of dataList supplies the server operation id and item id that
            // handleSuccessUploadMail stores on the mail; both are asserted non-null.
            onComplete { response ->
                handleSuccessUploadMail(response.dataList!!.first().mailOperationId, response.dataList.first().item!!.itemId, mail)
            }
            // Token problems and lost connectivity go to handleError, which stores code 509 so
            // that checkIfMailIsReadyToUpload can resend the mail while it has no operation id.
            // Other server errors keep their own code.
            onError { error ->
                if (error.isNeedToRefreshToken || !isNetworkAvailable())
                    handleError(error, mail)
                else
                    handleFailedUploadImage(error.code ?: -1, mail)
            }
        }
    }

    /**
     * Same flow and the same use case as uploadFrontMailRequest, but the parameters come from
     * getParamsDimensionsRequestBodyMap.
     */
    private fun uploadMailWithDimensionsRequest(mail: Mail) {
        //Images from the phone gallery are sent as they are, captured images in full resolution
        val frontImagePart = if (mail.isUploadedFromGallery)
            Utils.convertFileToMultiPartBody(applicationContext, mail.frontImagePath, "cover_images[]")
        else {
            Utils.convertImageFileToMultiPartBody(
                applicationContext,
                Utils.getFullResolutionImagePath(mail.frontImagePath),
                "cover_images[]"
            )
        }

        val params: HashMap<String, RequestBody> =
            Utils.getParamsDimensionsRequestBodyMap(mail)
        val wrapper = ItemImageMailWrapper(
            params,
            SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
                .toInt(),
            frontImagePart
        )

        uploadFrontImageMailUseCase.sendRequest(wrapper) {
            onComplete { response ->
                handleSuccessUploadMail(response.dataList!!.first().mailOperationId, response.dataList.first().item!!.itemId, mail)
            }
            onError { error ->
                if (error.isNeedToRefreshToken || !isNetworkAvailable())
                    handleError(error, mail)
                else
                    handleFailedUploadImage(error.code ?: -1, mail)
            }
        }
    }

    /**
     * Sends only the front image under "cover_images[]"; the response is handled exactly as in the
     * other upload requests.
     */
    private fun uploadFrontMailRequest(mail: Mail) {
        //Images from the phone gallery are sent as they are, captured images in full resolution
        val frontImagePart = if (mail.isUploadedFromGallery)
            Utils.convertFileToMultiPartBody(applicationContext, mail.frontImagePath, "cover_images[]")
        else {
            Utils.convertImageFileToMultiPartBody(
                applicationContext,
                Utils.getFullResolutionImagePath(mail.frontImagePath),
                "cover_images[]"
            )
        }
        val params: HashMap<String, RequestBody> =
            Utils.getParamsRequestBodyMap(mail)
        val wrapper = ItemImageMailWrapper(
            params,
            SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
                .toInt(),
            frontImagePart
        )

        uploadFrontImageMailUseCase.sendRequest(wrapper) {
            onComplete { response ->
                handleSuccessUploadMail(response.dataList!!.first().mailOperationId, response.dataList.first().item!!.itemId, mail)
            }
            onError { error ->
                if (error.isNeedToRefreshToken || !isNetworkAvailable())
                    handleError(error, mail)
                else
                    handleFailedUploadImage(error.code ?: -1, mail)
            }
        }
    }

    /**
     * After the lock succeeds, getItemStatus reads the item back with "lock_action".
     * handleItemLock then checks who holds the lock before anything is edited or assigned.
     */
    private fun lockCurrentItem(mail: Mail) {
        val mailOperationIdItems = ArrayList<Int>()
        mailOperationIdItems.add(mail.mailOperationId)
        val lockItemPostBody = LockBody(mailOperationIdItems)
        lockMailItemUseCase.sendRequest(lockItemPostBody) {
            onComplete { getItemStatus(mail, "lock_action") }
            onError { error -> handleError(error, mail) }
        }
    }

    /**
     * The status string is passed unchanged to handleItemLock, where checkMailItemLock uses it to
     * choose the next step.
     */
    internal fun getItemStatus(mail: Mail, status: String) {
        val wrapper = MailItemWrapper(mail.mailOperationId.toString(), SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID))
        getItemStatusUseCase.sendRequest(wrapper) {
            onComplete { response -> handleItemLock(response.dataList!!, status, mail) }
            onError { error -> handleError(error, mail) }
        }
    }

    internal fun handleItemLock(
        mailsList: List<PendingMailItem>,
        status: String,
        mail: Mail
    ) {
        // An empty response, a missing lock or a missing locker makes the ids differ, and the item
        // is then treated as locked by another operator.
        if (mailsList.firstOrNull()?.mailOperationLock?.lockedBy?.id == SharedPrefManager.getInstance().getString("operator_id").toInt())
            checkMailItemLock(status, mail)
        else {
            displayToastMessage("Item has been locked by another operator")
            removeItemFromView(500, mail)
        }
    }

    /**
     * "unlock_action" releases the lock, and "lock_action" goes on to the edit or assign step.
     */
    private fun checkMailItemLock(status: String, mail: Mail) {
        if (status == "unlock_action")
            unlockMailItem(mail)
        else if (status == "lock_action")
            handleMailItemAction(mail)
    }

    private fun handleMailItemAction(mail: Mail) {
        if (userInfo.isEmpty()) {
            editMailItem(mail)
        } else handleAssignMail(mail)
    }

    internal fun displayToastMessage(message: String?) {
        UiUtils.showToast(applicationContext, message)
    }

    /**
     * Waits and removes on an IO dispatcher thread in a new scope. The removal, and the next cycle
     * pass started by handleNextUploadedMailItem, therefore run off the main thread. All callers
     * here pass 500.
     */
    internal fun removeItemFromView(durationInMillis: Int, mail: Mail) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(durationInMillis.toLong())
            MailUtils.removeMailItem(mail)
            handleNextUploadedMailItem(mail)
        }
    }

    /**
     * setUploadError with false marks the mail as uploaded with code -1, so later passes skip it.
     * The server ids are stored unless the mail is flagged for removal. Then the prefixed copies
     * are deleted before the next pass.
     */
    internal fun handleSuccessUploadMail(mailOperationId: Int, id: Int, mail: Mail) {
        numberOfSucceededMails++
        setUploadError(mail, false, -1)
        if (!mail.remove) {
            mail.mailOperationId = mailOperationId
            mail.id = id
            MailUtils.updateMailDataByCreatedAt(mail.mailOperationId, mail)
        } else {
            handleMailItemRemove(mail, mailOperationId, id)
        }
        removeFrontUploadedPrefixFiles(mail)
        if (mail.type == 4)
            removePostcardUploadedPrefixFiles(mail)

        handleNextUploadedMailItem(mail)
    }

    /**
     * For a captured front image, the image files are deleted and the new ids are set on the
     * in-memory mail, which broadcastUpload later reads for "recent_uploading_mail". Other mails
     * are marked removed. MailUtils.removeMailItem runs at the end either way.
     */
    private fun handleMailItemRemove(mail: Mail, mailOperationId: Int, id: Int) {
        if (mail.type == 4)
            ImageUtils.removeImageFileAndUploadedImage(mail.backImagePath!!, applicationContext)
        if (mail.frontImagePath != null) {
            if (!mail.isUploadedFromGallery) {
                ImageUtils.removeImageFileAndUploadedImage(mail.frontImagePath!!, applicationContext)
                MailUtils.removeMailItem(mail)
                mail.mailOperationId = mailOperationId
                mail.id = id
            } else MailUtils.updateMailAsRemoved(mail)
        } else MailUtils.updateMailAsRemoved(mail)
        MailUtils.removeMailItem(mail)
    }

    /**
     * The mail stays not uploaded with its error code, so startCycleOfService can pick it again.
     * checkIfMailIsReadyToUpload then decides by code and operation id whether to resend or drop
     * it. Mails flagged for removal are removed at once.
     */
    internal fun handleFailedUploadImage(errorCode: Int, mail: Mail) {
        if (errorCode == 77)
            handleDuplicatedBarCode(mail)
        setUploadError(mail, true, errorCode)
        if (mail.remove) {
            MailUtils.removeMailItem(mail)
        }
        numberOfFailedMails++
        handleNextUploadedMailItem(mail)
    }

    /**
     * Only mails without an operation id are changed; -1 is written both in memory and in storage
     * by createdAt.
     */
    private fun handleDuplicatedBarCode(mail: Mail) {
        if(mail.mailOperationId <= 0){
            mail.mailOperationId = -1
            MailUtils.updateMailIdByCreatedAt(-1, mail.createdAt)
        }
    }

    /**
     * Removes the full-resolution copy and the "temp_image_" file of a captured front image once
     * its upload or edit has succeeded. Gallery images have no such copies.
     */
    private fun removeFrontUploadedPrefixFiles(mail: Mail) {
        if (!mail.frontImagePath.isNullOrEmpty() && !mail.isUploadedFromGallery) {
            val fileName = "uploaded_high_${mail.frontImagePath}"
            val currentTempFileName = "temp_image_${mail.frontImagePath}"
            FileUtils.deleteFile(applicationContext, fileName)
            FileUtils.deleteFile(applicationContext, currentTempFileName)
        }
    }

    /**
     * Same for the captured back image of a type 4 mail.
     */
    private fun removePostcardUploadedPrefixFiles(mail: Mail) {
        if (!mail.backImagePath.isNullOrEmpty() && !mail.isUploadedFromGallery) {
            val fileName = "uploaded_high_${mail.backImagePath}"
            val currentTempFileName = "temp_image_${mail.backImagePath}"
            FileUtils.deleteFile(applicationContext, fileName)
            FileUtils.deleteFile(applicationContext, currentTempFileName)
        }
    }

    private fun refreshView(mail: Mail) {
        broadcastUpload(mail)
    }

    /**
     * The broadcast carries the mail's current operation id and a null "assign mails" list. During
     * an assignment run it also locks the mail, so handleNextUploadedMailItem starts a lock,
     * status and assign chain for that mail next to the next cycle pass.
     */
    private fun broadcastUpload(mail: Mail) {
        val intent = Intent(getString(R.string.broadcast_upload_action))
        intent.putIntegerArrayListExtra("assign mails", null)
        intent.putExtra("recent_uploading_mail", mail.mailOperationId)
        sendBroadcast(intent)
        if (userInfo.isNotEmpty())
            lockCurrentItem(mail)
    }

    internal fun handleAssignMail(mail: Mail) {
        val pickedUpAt = userInfo.split("\u00d7")
        val confirmAssignPostBody = ConfirmAssignBody(
            pickedUpAt[0].toInt(),
            arrayListOf(mail.mailOperationId),
            null
        )
        val wrapper = CompleteAssignMailWrapper(null, confirmAssignPostBody)
        completeAssignMailUseCase.sendRequest(wrapper) {
            onComplete {
                userInfo = ""
                // A mail uploaded in this run already went on to the next mail in handleSuccessUploadMail.
                if (!mail.isUploaded) handleSuccessUploadMail(mail.mailOperationId, mail.id, mail)
            }
            onError { error -> handleError(error, mail) }
        }
    }

    /**
     * The broadcast and notification reflect the finished mail before startCycleOfService reloads
     * the list and picks the next one.
     */
    internal fun handleNextUploadedMailItem(mail: Mail) {
        refreshView(mail)
        updateNotificationUpload()
        startCycleOfService()
    }

    /**
     * Whatever the server code, the mail is stored with error 509, which lets
     * checkIfMailIsReadyToUpload resend it while it has no operation id. A token problem refreshes
     * the token and returns early: on success the next pass starts, and on failure the service
     * stops.
     */
    internal fun handleError(error: ErrorWrapper, mail: Mail) {
        FirebaseLogging.logToFirebase(
            "",
            error.firebaseWrapper?.responseCode.toString(),
            error.message,
            error.code.toString()
        )
        setUploadError(mail, true, 509)
        MailUtils.updateMailDataByCreatedAt(mail.mailOperationId, mail)
        if (error.code == 77) {
            MailUtils.removeMailItem(mail)
            UiUtils.showToast(this, getString(R.string.mail_id_already_exists))
        }
        if (error.isNeedToRefreshToken) {
            refreshTokenUseCase.sendRequest(Unit) {
                onComplete { handleNextUploadedMailItem(mail) }
                onError { refreshError ->
                    displayToastMessage(refreshError.message)
                    saveFinishedImageService()
                }
            }
            return
        }
        if (mail.remove) {
            MailUtils.removeMailItem(mail)
            userInfo = ""
        }
        // Offline, the assignment ends with the service, so that refreshView does not lock the mail
        // again (and fail again) in a loop.
        if (!isNetworkAvailable()) userInfo = ""
        refreshView(mail)
        // Online, the next mail follows. Offline, the service stops and the remaining mails stay
        // in the stored list.
        if (isNetworkAvailable()) {
            handleNextUploadedMailItem(mail)
        } else {
            saveFinishedImageService()
        }
    }

    /**
     * Writes the result flags on the mail, clears the processing flag, then replaces the stored
     * entry with the same createdAt and saves the list. If no entry matches, the stored list is
     * saved unchanged. Example: status true with code 77 gives isUploaded false and
     * uploadErrorCode 77.
     */
    private fun setUploadError(mail: Mail, status: Boolean, errorCode: Int) {
        mail.setUploadError(status)
        mail.isUploaded = !status
        mail.uploadErrorCode = errorCode
        mail.isUploadProcessing = false
        SharedPrefManager.getInstance().putBoolean("is_upload_processing", false)
        val mailArrayList = SharedPrefManager.getInstance()
            .getMailArrayList("shared_pref_array_list_key")
        val indexOfFirst =
            mailArrayList.indexOfFirst { currentMail -> currentMail.createdAt == mail.createdAt }
        if (indexOfFirst >= 0) {
            mailArrayList[indexOfFirst] = mail
        }
        SharedPrefManager.getInstance().updateMailArrayList(mailArrayList)
    }

    /**
     * Clears the running flag before stopping, both when the list runs out and when an error ends
     * the run.
     */
    private fun saveFinishedImageService() {
        SharedPrefManager.getInstance()
            .putBoolean("is_image_service_running", false)
        stopService()
    }

    /**
     * initDebug loads the bundled library. If that fails, the OpenCV Manager is asked for version
     * 3.0.0 and the callback fires later. Either way the cycle starts from onManagerConnected.
     */
    private fun checkInitializeOpenCV() {
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, loaderOpenCVCallback)
        } else {
            loaderOpenCVCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS)
        }
    }

    private fun stopService() {
        stopSelf()
        // Example: 5 total and 3 succeeded show 2 failed, whatever handleFailedUploadImage
        // counted.
        numberOfFailedMails = numberOfTotalUploads - numberOfSucceededMails
        notificationHelperUtils.showUploadDoneNotification(
            numberOfTotalUploads,
            numberOfSucceededMails,
            numberOfFailedMails,
            Constants.NOTIFICATION_DONE
        )
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Counts not-uploaded mails as the initial total and reuses the helper if it is already built.
     * It then puts the service in the foreground with 0 current uploads and hides any earlier done
     * notification.
     */
    private fun initializeNotification() {
        val mailArrayList = SharedPrefManager.getInstance()
            .getMailArrayList("shared_pref_array_list_key")
        numberOfTotalUploads = mailArrayList.filter { !it.isUploaded }.size
        if (!::notificationHelperUtils.isInitialized)
            notificationHelperUtils = NotificationHelperUtils(applicationContext)
        startForeground(
            Constants.NOTIFICATION_ID, notificationHelperUtils.buildUploadingFileNotification(
                numberOfCurrentUploads, numberOfTotalUploads
            )
        )
        notificationHelperUtils.cancelNotification(Constants.NOTIFICATION_DONE)
    }

    private fun updateNotificationUpload() {
        notificationHelperUtils.updateUploadingFileNotification(
            numberOfTotalUploads, numberOfCurrentUploads, Constants.NOTIFICATION_ID
        )
    }

    /**
     * True only when an active network exists and reports connected; used after errors to choose
     * between going on and stopping.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Stores the result like handleSuccessUploadMail but neither counts the mail nor starts the
     * next pass; its callers do that.
     */
    internal fun handleSuccessEditMail(mailOperationId: Int, id: Int, mail: Mail) {
        setUploadError(mail, false, -1)
        if (!mail.remove) {
            mail.mailOperationId = mailOperationId
            mail.id = id
            MailUtils.updateMailDataByCreatedAt(mail.mailOperationId, mail)
        } else MailUtils.removeMailItem(mail)
        removeFrontUploadedPrefixFiles(mail)
        if (mail.type == 4) removePostcardUploadedPrefixFiles(mail)
    }
}
