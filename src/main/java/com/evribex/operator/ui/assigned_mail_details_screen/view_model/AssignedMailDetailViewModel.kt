/*
 * Backs the detail screen for one assigned mail item: returning it, editing one of its measured
 * fields, downloading a file for it, and converting between the Item model and the Mail model used
 * by an editing flow. Each network action first checks networkConnected and stores its arguments
 * in fields. On a token-refresh error it records an action key, and onRefreshTokenFinished uses
 * that key to rerun the same call with the stored arguments. Results reach the UI through
 * SingleLiveEvent objects and loading state through dataLoading, and item must be assigned before
 * any method that reads it runs.
 */
package com.evribex.operator.ui.assigned_mail_details_screen.view_model

import com.evribex.operator.BuildConfig
import android.content.res.Resources
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.mail_management_usecases.DownloadMailItemUseCase
import com.evribex.operator.domain.mail_management_usecases.EditMailItemUseCase
import com.evribex.operator.domain.mail_management_usecases.ReturnMailUseCase
import com.evribex.operator.model.Item
import com.evribex.operator.model.Mail
import com.evribex.operator.model.body.MailBody
import com.evribex.operator.util.MailUtils
import okhttp3.ResponseBody
import retrofit2.Response
import java.math.RoundingMode
import java.text.DecimalFormat

class AssignedMailDetailViewModel : BaseViewModel() {

    companion object {

        /**
         * Action keys passed to handleRefreshToken and matched in onRefreshTokenFinished to pick
         * which request to replay.
         */
        private const val RETURN_MAIL_ITEM = "return_mail_item_action"
        private const val EDIT_MAIL_ITEM = "edit_mail_item_action"
        private const val DOWNLOAD_MAIL_ITEMS = "download_mail_item_action"
    }

    lateinit var item: Item
    /**
     * These hold the last arguments so a retry after a token refresh can resend them; each is
     * assigned before its request is sent.
     */
    private lateinit var field: String
    private lateinit var fieldName: String
    private lateinit var comment: String

    private val returnMailUseCase by lazy {
        ReturnMailUseCase(
            BaseNetworkErrorHandler()
        )
    }

    /**
     * Emits true when the return response has non-empty data, false when it is empty, and null
     * when data is null.
     */
    val returnMailDataLiveData by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Emits the name of the field whose local value was just updated from the server response.
     */
    val updateFiledDataLiveData by lazy { SingleLiveEvent<String>() }
    val downloadReportsLiveData by lazy { SingleLiveEvent<Response<ResponseBody>>() }


    /**
     * Set to true by handleEditMail once an uploaded edit has been copied back into item.
     */
    var isMailItemEdited: Boolean = false
    var isReceiverRegistered: Boolean = false
    private val editMailItemUseCase by lazy {
        EditMailItemUseCase(
            BaseNetworkErrorHandler()
        )
    }
    val showChangedDataAfterEdit by lazy {
        SingleLiveEvent<Boolean>()
    }
    /**
     * Holds the body of the most recent download response, which may be null.
     */
    var responseBody: ResponseBody? =null

    private val downloadMailItemUseCase by lazy {
        DownloadMailItemUseCase(
            BaseNetworkErrorHandler()
        )
    }

    fun returnMailItem(comment: String) {
        // Only an explicit false stops the call; a null connectivity value still lets the request
        // go out.
        if (networkConnected.value == false) {
            return
        }
        this.comment = comment
        // The item id is passed to the constructor and also placed alone in the ids list.
        val mailBody = MailBody(item.itemId)
        with(mailBody) {
            this.comment = comment
            ids = arrayListOf(item.itemId)
        }
        returnMailUseCase.sendRequest(mailBody) { requestState ->
            requestState.onComplete {
                returnMailDataLiveData.value = it.data?.isNotEmpty()
            }
            requestState.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(RETURN_MAIL_ITEM)
                else
                    handleErrorFlow(it)
            }
            requestState.isLoading {
                dataLoading.value = it
            }
        }
    }

    fun editMailItem(field: String, fieldName: String) {

        if (networkConnected.value == false) {
            return
        }
        this.field = field
        this.fieldName = fieldName
        var fildsParametersHashMap = HashMap<String, String>()
        // Item types 1 and 3 send width and height under each other's key
        if (fieldName == "sender_name") {
            // Sender name is free text, so it is sent as is, without numeric formatting.
            fildsParametersHashMap[fieldName] = field
        } else if (fieldName == "width" && thicknessValuesMap.contains(field) && (item.itemTypeId == 1 || item.itemTypeId == 3)) {
            // A fraction width such as "1/4" for item types 1 or 3 is sent as "0.25" under the
            // height key.
            fildsParametersHashMap["height"] = thicknessValuesMap[field]!!
        } else {

            // Values are rounded to at most two decimals, half up: "2.345" becomes 2.345f, which
            // widens to a double just above 2.345 and is sent as "2.35", while "3" is sent as "3".
            // Any other non-numeric text makes toFloat throw NumberFormatException before any
            // request is sent.
            val df = DecimalFormat("0.##")
            df.roundingMode = RoundingMode.HALF_UP
            if (fieldName == "height" && (item.itemTypeId == 1 || item.itemTypeId == 3)) {
                fildsParametersHashMap["width"] = df.format(field.toFloat().toDouble())

            } else if (fieldName == "width" && (item.itemTypeId == 1 || item.itemTypeId == 3)) {
                fildsParametersHashMap["height"] = df.format(field.toFloat().toDouble())
            } else {
                fildsParametersHashMap[fieldName] = df.format(field.toFloat().toDouble())

            }
        }

        // The item type is always added, whichever field is edited.
        fildsParametersHashMap["item_type"] = item.itemTypeId.toString()
        val mailBody = MailBody(item.itemId).apply {
            bodyParams = fildsParametersHashMap
        }
        editMailItemUseCase.sendRequest(mailBody) { requestState ->
            requestState.onComplete {
                // Only the edited field is copied from the response, using the same width/height
                // swap as the request for types 1 and 3; null data emits nothing.
                it.data?.let { it1 ->
                    when (fieldName) {
                        "weight" -> {

                            item.itemMail.weight = it1.itemMail.weight
                        }
                        "length" -> {

                            item.itemMail.length = it1.itemMail.length
                        }
                        "width" -> {
                            if (item.itemTypeId == 1 || item.itemTypeId == 3)
                                item.itemMail.height = it1.itemMail.height
                            else
                                item.itemMail.width = it1.itemMail.width
                        }
                        "height" -> {
                            if (item.itemTypeId == 1 || item.itemTypeId == 3)
                                item.itemMail.width = it1.itemMail.width
                            else
                                item.itemMail.height = it1.itemMail.height

                        }
                        "sender_name" -> {

                            item.itemMail.senderName = it1.itemMail.senderName
                        }
                    }

                    updateFiledDataLiveData.value = fieldName
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(EDIT_MAIL_ITEM)
                else {
                    // The server's message is replaced with this fixed text before the error is
                    // passed on.
                    it.message = "Mail item couldn't be updated, please try again later."
                    handleErrorFlow(it)
                }
            }
            requestState.isLoading {
                dataLoading.value = it
            }

        }
    }


    fun downloadMailItem() {
        if (networkConnected.value == false) {
            return
        }
        downloadMailItemUseCase.sendRequest(item.itemId) { requestState ->
            requestState.onCompleteWithResponse {
               // The body is stored before the whole response is emitted, so observers can read
               // responseBody.
               responseBody = it.body()
                downloadReportsLiveData.value = it
            }
            requestState.onError {
                if (it.isNeedToRefreshToken)
                    handleRefreshToken(DOWNLOAD_MAIL_ITEMS)
                else
                    handleErrorFlow(it)
            }
            requestState.isLoading {
                dataLoading.value = it
            }
        }
    }

    /**
     * Builds a fresh, not-yet-uploaded Mail from item for the editing flow.
     */
    fun getMailFromItem(): Mail {
        val mail = Mail().apply {
            id = item.itemId
            mailOperationId = item.lastMailOperationId
            barcode = item.barcode
            isAutoBarcodeGenerated = true
            type = item.itemTypeId
            // A null sender name becomes an empty string.
            senderName = item.itemMail?.senderName.let {
                if (it == null) {
                    ""
                } else {
                    it
                }
            }
            weight = item.itemMail?.weight
            length = item.itemMail?.length
            width = item.itemMail?.width
            height = item.itemMail?.height
            isWeightedEnvelope = item.itemMail.isWeightedEnvelope
            isUploaded = false
            // Uses the alias of the first page of the first content; an empty contents or pages
            // list makes get(0) throw.
            frontImageURL =
                BuildConfig.API_BASE_URL + "items/" + item.itemId + "/images/" + item.itemMail.itemMailContents?.get(
                    0
                )?.itemMailContentPages?.get(0)?.alias
            // Item type picks the icon, and type 1 splits on the weighted-envelope flag; any type
            // outside 1 to 4 throws Resources.NotFoundException.
            mailIconResourceId = when (item.itemTypeId) {
                1 -> {
                    if (item.itemMail.isWeightedEnvelope) {
                        R.drawable.large_envelope_icon

                    } else {
                        R.drawable.ic_envelope
                    }
                }
                2 -> {
                    R.drawable.ic_package
                }
                3 -> {
                    R.drawable.ic_magazine
                }
                4 -> {
                    R.drawable.ic_postcard

                }
                else -> throw Resources.NotFoundException("Item type not contain any type as the type = " + item.itemTypeId)
            }
            // Only type 4, which gets the postcard icon, has a back image URL, taken from the
            // second page.
            if (item.itemTypeId == 4) {
                backImageURL =
                    BuildConfig.API_BASE_URL + "items/" + item.itemId + "/images/" + item.itemMail.itemMailContents?.get(
                        0
                    )?.itemMailContentPages?.get(1)?.alias
            }

            // An empty or null back image path leaves the Mail's own value in place.
            if (!item.backImagePath.isNullOrEmpty())
                item.backImagePath?.let {
                    backImagePath = it
                }


        }
        return mail
    }

    /**
     * Only the first mail in the list is used. An uploaded, non-removed mail is copied into item
     * and the UI is told to refresh. In both branches the mail is removed through MailUtils and
     * loading is cleared.
     */
    fun handleEditMail(mailArrayList: java.util.ArrayList<Mail>) {
        if (mailArrayList.isEmpty()) return
        val mail = mailArrayList[0]

        if (mail.isUploaded && !mail.remove) {

           convertMailtoItem(mail)
            showChangedDataAfterEdit.value = true
            isMailItemEdited = true
            MailUtils.removeMailItem(mail)
            dataLoading.value = false
        } else {
            dataLoading.value = false
            MailUtils.removeMailItem(mail)
        }
    }

    /**
     * Copies the edited values back into item, turning the weighted-envelope boolean into 1 or 0.
     */
    private fun convertMailtoItem(mail: Mail) {
        item.itemTypeId = mail.type
        item.itemMail.senderName = mail.senderName
        item.itemMail.weight = mail.weight
        item.itemMail.length = mail.length
        item.itemMail.width = mail.width
        item.itemMail.height = mail.height

        item.itemMail.apply {
            if (mail.isWeightedEnvelope)
                setIsWeightedEnvelope(1)
            else
                setIsWeightedEnvelope(0)

        }
        // An empty back image path does not overwrite the one item already has.
        if (!mail.backImagePath.isNullOrEmpty())
            mail.backImagePath?.let {
                item.backImagePath = it
            }


    }

    override fun onRefreshTokenFinished(action: String) {
        // The base handling runs first, then the stored arguments are replayed; unknown action
        // keys do nothing here.
        super.onRefreshTokenFinished(action)
        when (action) {
            RETURN_MAIL_ITEM -> returnMailItem(comment)
            EDIT_MAIL_ITEM -> editMailItem(field, fieldName)
            DOWNLOAD_MAIL_ITEMS -> downloadMailItem()
        }
    }

    var completedStatusIds: ArrayList<Int> = arrayListOf(60, 4, 8)
    /**
     * Used by editMailItem to turn exact fraction strings into decimals; any other string falls
     * through to numeric parsing.
     */
    var thicknessValuesMap: HashMap<String, String> =
        hashMapOf("1/4" to "0.25", "1/2" to "0.5", "3/4" to "0.75")


}
