/*
 * Loads the operator's store settings and sends edited mailbox settings back as a multipart form.
 * getStore builds the shared request wrapper `body` from the logged-in user's store id and posts
 * the returned store to storeSettingsLiveData. updateMailSettingsData writes its form parts into
 * that same wrapper, so getStore must have run first. The ranges and business hours it sends are
 * read from fromRange, toRange and editedBusinessDays, which must be filled before the call. If a
 * request fails because the token must be refreshed, the action constant tells
 * onRefreshTokenFinished which call to repeat.
 */
package com.evribex.operator.ui.mailbox_settings_screen.view_model

import android.net.Uri
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.setting_usecases.GetStoreUseCase
import com.evribex.operator.domain.setting_usecases.UpdateMailBoxSettingsUseCase
import com.evribex.operator.model.Store
import com.evribex.operator.model.StoreBusinessDay
import com.evribex.operator.model.Validation
import com.evribex.operator.model.wrapper.MailboxSettingsWrapper
import com.evribex.operator.util.FileUtils
import okhttp3.MultipartBody
import java.io.File

class MailboxSettingsViewModel : BaseViewModel() {

    companion object {
        /**
         * These action keys go to handleRefreshToken and come back in onRefreshTokenFinished to
         * choose the request to retry.
         */
        private const val GET_STORE_SETTINGS_ACTION = "get_store_settings_action"
        private const val SEND_UPDATE_SETTINGS_ACTION = "send_update_settings_action"
    }

    private val getStoreUseCase by lazy {
        GetStoreUseCase(BaseNetworkErrorHandler())
    }

    private val updateMailBoxSettingsUseCase by lazy {
        UpdateMailBoxSettingsUseCase(BaseNetworkErrorHandler())
    }

    /**
     * The request wrapper is created in getStore and reused by the update, so the update carries
     * the same store id and detail flags. Reading it before getStore sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var body: MailboxSettingsWrapper

    /**
     * The id is first read from the user's cached store, then replaced by the id the server
     * returns.
     */
    var storeId: Int = 0

    val storeSettingsLiveData: SingleLiveEvent<Store> by lazy {
        SingleLiveEvent()
    }

    val showErrorValidationLiveData by lazy {
        SingleLiveEvent<Validation>()
    }

    val onUpdateStoreSettingsSucceed by lazy {
        SingleLiveEvent<Store>()
    }

    fun getStore() {
        // Only an explicit false stops the request. A null connection value still lets it go out.
        if (networkConnected.value == false) {
            return
        }

        // The `!!` throws NullPointerException if the user, service site, store or id is null.
        storeId = user?.serviceSite?.store?.id!!

        body = MailboxSettingsWrapper(storeId).apply {
            withExtraDetails = 1
            withBusinessDays = 1
        }

        getStoreUseCase.sendRequest(body) { requestState ->
            requestState.onComplete {
                it.data?.let { store ->
                    storeId = store.id!!

                    // A store with no business days gets seven placeholder days numbered 1 to 7 (i
                    // + 1 for i = 0..6). They are stored in businessDays and on the store, so the
                    // screen always receives a full week.
                    if (store.storeBusinessDays.isNullOrEmpty()) {
                        businessDays = arrayListOf()
                        for (i in 0..6) {
                            businessDays.add(StoreBusinessDay(i + 1))
                        }

                        store.storeBusinessDays = businessDays
                    }

                    storeSettingsLiveData.value = store
                }
            }

            requestState.onError {
                // A token problem goes to the refresh flow, which later calls getStore again.
                // Every other failure uses the generic error handling.
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(GET_STORE_SETTINGS_ACTION)
                } else {
                    handleErrorFlow(it)
                }
            }

            requestState.isLoading {
                showProgressLoading.value = it
            }
        }
    }

    fun updateMailSettingsData(
        supportEmail: String, supportPhone: String, tollFree: Boolean,
        mailAddressAliasId: String, isMailboxNumber: Boolean, pickupInstructions: String,
        facebookLink: String?, twitterLink: String?, isRandom: Boolean,
        mailboxLength: String, logoFile: File?, faviconFile: File?
    ) {
        val builder = ArrayList<MultipartBody.Part>()
        // The "_method" field carries PUT inside what is sent as a multipart form.
        builder.add(MultipartBody.Part.createFormData("_method", "PUT"))
        builder.add(MultipartBody.Part.createFormData("support_email", supportEmail))
        builder.add(MultipartBody.Part.createFormData("support_phone", supportPhone))
        builder.add(MultipartBody.Part.createFormData("toll_free", if (tollFree) "1" else "0"))
        builder.add(MultipartBody.Part.createFormData("mailbox_address_alias_id", mailAddressAliasId))
        // This value is inverted: isMailboxNumber true sends "0" and false sends "1".
        builder.add(MultipartBody.Part.createFormData("show_mailbox_number", if (isMailboxNumber) "0" else "1"))
        builder.add(MultipartBody.Part.createFormData("pickup_instructions", pickupInstructions))

        facebookLink?.let {
            builder.add(MultipartBody.Part.createFormData("facebook_link", it))
        }

        twitterLink?.let {
            builder.add(MultipartBody.Part.createFormData("twitter_link", it))
        }

        // Random numbering sends is_mailbox_sequential "0" with mailboxLength. Sequential
        // numbering sends "1" with the ranges, and mailboxLength is not sent.
        if (isRandom) {
            builder.add(MultipartBody.Part.createFormData("is_mailbox_sequential", "0"))
            builder.add(MultipartBody.Part.createFormData("mailbox_length", mailboxLength))
        } else {
            builder.add(MultipartBody.Part.createFormData("is_mailbox_sequential", "1"))

            addRangesToRequest(builder)
        }

        addBusinessHoursToRequest(builder)

        logoFile?.let {
            builder.add(FileUtils.getMultipartBodyFromImageFile("logo", it))
        }

        faviconFile?.let {
            builder.add(FileUtils.getMultipartBodyFromImageFile("favicon", it))
        }

        // Setting the map replaces any earlier parts, so a retry after a token refresh resends
        // exactly these parts.
        body.map = builder

        sendUpdateSettingsRequest()
    }

    private fun addRangesToRequest(builder: ArrayList<MultipartBody.Part>) {
        // Each list becomes its own repeated array field, in list order. The two lists are not
        // checked to have equal length.
        for (from in fromRange) {
            builder.add(MultipartBody.Part.createFormData("mailbox_ranges_from[]", from.toString()))
        }

        for (to in toRange) {
            builder.add(MultipartBody.Part.createFormData("mailbox_ranges_to[]", to.toString()))
        }
    }

    /**
     * Builds nested keys such as business_days[0][business_shifts][1][time_from]. A day with no
     * shifts sends only its day and is_holiday fields.
     */
    private fun addBusinessHoursToRequest(builder: ArrayList<MultipartBody.Part>) {
        val size = editedBusinessDays.size
        for (i in 0 until size) {
            val base = "business_days[$i]"

            builder.add(MultipartBody.Part.createFormData("$base[day]", editedBusinessDays[i].day.toString()))
            builder.add(MultipartBody.Part.createFormData("$base[is_holiday]", editedBusinessDays[i].isHoliday.toString()))

            if (!editedBusinessDays[i].storeBusinessShifts.isNullOrEmpty()) {
                for (j in 0 until editedBusinessDays[i].storeBusinessShifts!!.size) {
                    val base2 = "$base[business_shifts][$j]"

                    // substring(0, 5) keeps hours and minutes, so "09:30:00" becomes "09:30". A
                    // null time, or one shorter than five characters, throws.
                    builder.add(MultipartBody.Part.createFormData("$base2[time_from]", editedBusinessDays[i].storeBusinessShifts!![j].timeFrom!!.substring(0, 5)))
                    builder.add(MultipartBody.Part.createFormData("$base2[time_to]", editedBusinessDays[i].storeBusinessShifts!![j].timeTo!!.substring(0, 5)))
                }
            }
        }
    }

    private fun sendUpdateSettingsRequest() {
        // This has the same offline guard as getStore, so an update made while offline is dropped
        // without any error.
        if (networkConnected.value == false) {
            return
        }

        updateMailBoxSettingsUseCase.sendRequest(body) { requestState ->
            requestState.onComplete {
                it.data?.let { storeSettings ->
                    onUpdateStoreSettingsSucceed.value = storeSettings
                    // The cached user's store is replaced as well, so later reads of the user see
                    // the saved settings.
                    user!!.serviceSite?.store = storeSettings
                }
            }

            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(SEND_UPDATE_SETTINGS_ACTION)
                } else if (it.code != null) {
                    handleValidationCode(it.code!!, it.validation)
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
     * Only code 19 does anything. It posts the validation once if either the range-from or the
     * range-to errors are non-empty, and checks the from errors first. A null validation or any
     * other code is ignored.
     */
    internal fun handleValidationCode(code: Int, validation: Validation?) {
        when (code) {
            // validation error code returned by the server
            19 -> {
                if (validation != null) {
                    if (!validation.mailboxRangesFromErrors.isNullOrEmpty()) {
                        showErrorValidationLiveData.value = validation
                        return
                    }

                    if (!validation.mailboxRangesToErrors.isNullOrEmpty()) {
                        showErrorValidationLiveData.value = validation
                    }
                }
            }
        }
    }

    /**
     * The update is retried with the stored body as it is, without rebuilding its parts.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            GET_STORE_SETTINGS_ACTION -> getStore()
            SEND_UPDATE_SETTINGS_ACTION -> sendUpdateSettingsRequest()
        }
    }

    /**
     * businessDays holds the defaults made in getStore. Only editedBusinessDays is sent in the
     * update.
     */
    var businessDays = ArrayList<StoreBusinessDay>()

    var fromRange = ArrayList<Int>()
    var toRange = ArrayList<Int>()

    var editedBusinessDays = ArrayList<StoreBusinessDay>()

    var logoUri: Uri? = null
    var faviconUri: Uri? = null

    var action: Int = 0
}
