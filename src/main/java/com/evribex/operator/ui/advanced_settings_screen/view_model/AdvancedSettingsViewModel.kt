/*
 * Loads and saves a store's advanced settings for the settings screen, reporting results and
 * errors through LiveData events. getData reads setting 75 for the user's store and then loads the
 * shipment carriers, sorted so USPS and UPS entries come first. onSaveClicked fills two parameter
 * maps and starts a save chain: service site, then store, then carriers, with each step started
 * from the previous step's success handler and a finish event sent at the end. A failure that
 * needs a token refresh re-runs the step that failed through onRefreshTokenFinished, and error
 * code 19 is routed to handleErrorCodes. storeId is assigned only in getData, so the store and
 * carrier steps rely on getData having run first.
 */
package com.evribex.operator.ui.advanced_settings_screen.view_model

import androidx.lifecycle.MutableLiveData
import com.evribex.operator.R
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.setting_usecases.GetSettingsUseCase
import com.evribex.operator.domain.setting_usecases.GetShipmentCarriersUseCase
import com.evribex.operator.domain.setting_usecases.UpdateServiceSiteUseCase
import com.evribex.operator.domain.setting_usecases.UpdateShipmentCarriersUseCase
import com.evribex.operator.domain.setting_usecases.UpdateStoreUseCase
import com.evribex.operator.model.ShipmentCarrier
import com.evribex.operator.model.Validation
import com.evribex.operator.model.body.ShipmentCarrierBody
import com.evribex.operator.model.response.ServiceSiteData
import com.evribex.operator.model.wrapper.SettingsWrapper

class AdvancedSettingsViewModel : BaseViewModel() {

    var automaticShipment: Boolean = false
    /**
     * Value of setting 75 as read by getData; stays null when the response has no entry with that
     * id.
     */
    var maxShippingMargin: String? = null
    /**
     * Assigned by onSaveClicked and read with !! in startUpdateShipmentCarriers, so that step
     * throws if no save has set it.
     */
    private var shipmentCarriers: List<ShipmentCarrier>? = null
    private var storeId = 0
    /**
     * Each use case is created on first use with its own BaseNetworkErrorHandler.
     */
    private val getShipmentCarriersUseCase by lazy {
        GetShipmentCarriersUseCase(BaseNetworkErrorHandler())
    }

    private val getSettingsUseCase by lazy {
        GetSettingsUseCase(BaseNetworkErrorHandler())
    }

    private val updateServiceSiteUseCase by lazy {
        UpdateServiceSiteUseCase(BaseNetworkErrorHandler())
    }
    private val updateStoreUseCase by lazy {
        UpdateStoreUseCase(BaseNetworkErrorHandler())
    }
    private val updateShipmentCarriersUseCase by lazy {
        UpdateShipmentCarriersUseCase(BaseNetworkErrorHandler())
    }

    /**
     * Emits the carrier list after it is filtered and reordered in getShipmentCarriersData.
     */
    val shipmentCarrierListLiveData by lazy {
        SingleLiveEvent<ArrayList<ShipmentCarrier>>()
    }

    /**
     * Set to true only after the last step of the save chain succeeds.
     */
    val finishViewAfterSavingLiveData by lazy { SingleLiveEvent<Boolean>() }
    val showPrinterInfoTextErrorsLiveData by lazy { SingleLiveEvent<String>() }

    val settingValue by lazy { MutableLiveData<String>() }

    val showShipmentCarriersErrorsLiveData by lazy {
        // Receives the carrier validation map unchanged from handleErrorCodes.
        SingleLiveEvent<HashMap<Int, ArrayList<String>>>()
    }

    /**
     * These maps live as long as the view model and no entry is ever removed, so a key written on
     * an earlier save stays in the map unless a later save overwrites it.
     */
    private val serviceSiteParams = HashMap<String, Any>()
    private val storeParams = HashMap<String, Any>()
    /**
     * Set by the caller and sent only when same-day pickup requests are enabled.
     */
    var noticePeriod: String = ""

    /**
     * Returns without any event when the network is known to be down; the progress indicator stays
     * on until the carriers request finishes or an error hides it.
     */
    fun getData() {
        if (networkConnected.value == false) {
            return
        }

        showProgressLoading.value = true

        // The !! throws if the user, its service site or its store is null.
        storeId = user?.serviceSite?.store?.id!!
        val settingsWrapper = SettingsWrapper(storeId).also {
            it.appSettingId = arrayListOf(75)
            it.fallback = 1
        }

        getSettingsUseCase.sendRequest(settingsWrapper) { state ->
            state.onComplete { response ->
                maxShippingMargin = response.data.lastOrNull { it.appSettingsId == 75 }?.settingValue
                // Chained here so the carriers response can be given maxShippingMargin.
                getShipmentCarriersData()
            }

            // On a refresh-token error the progress stays on, because getData is run again once
            // the refresh finishes.
            state.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(GET_SETTINGS_ACTION)
                } else {
                    handleErrorFlow(it)
                    showProgressLoading.value = false
                }
            }
        }
    }

    fun getShipmentCarriersData() {
        if (networkConnected.value == false) {
            return
        }
        getShipmentCarriersUseCase.sendRequest(storeId) { state ->
            state.onComplete { response ->
                response.maxShippingMargin = maxShippingMargin ?: "999.99"

                // USPS goes first, UPS right after the USPS entries, the rest keep their order
                val temp = ArrayList<ShipmentCarrier>()
                // Counts the USPS entries placed so far; since each USPS goes to index 0, they
                // fill the front, and a UPS inserted at counter lands right after them. For input
                // [A, UPS, USPS, B]: [A], then [UPS, A], then [USPS, UPS, A], then [USPS, UPS, A,
                // B].
                var counter = 0
                for (carrier in response.data) {

                    // Carriers with an empty full name are left out of the list.
                    if (carrier.getFullName().isEmpty()) {
                        continue
                    }

                    when (carrier.getFullName()) {
                        "USPS" -> {
                            temp.add(0, carrier)
                            counter++
                        }
                        "UPS" -> {
                            temp.add(counter, carrier)
                        }
                        else -> temp.add(carrier)
                    }
                }

                shipmentCarrierListLiveData.value = temp
                showProgressLoading.value = false
            }

            state.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(GET_SHIPMENT_CARRIES_ACTION)
                } else {
                    handleErrorFlow(it)
                    showProgressLoading.value = false
                }
            }
        }
    }


    /**
     * Converts the form state into request parameters and stores the carrier list for the last
     * step of the chain; some flags are sent as 1/0 and others as raw Booleans.
     */
    fun onSaveClicked(
        barcodeLabelChecked: Boolean,
        barcodeTextLabel: String,
        areaIdChecked: Boolean,
        consentFormRequiredChecked: Boolean,
        shipmentCarriers: List<ShipmentCarrier>,
        enableAutomatedMailAssignmentChecked: Boolean,
        disableAutoApprovalChecked: Boolean,
        alwaysUseLargerEnvelopeChecked: Boolean,
        automaticallyChargeCustomersChecked: Boolean,
        allowPickupRequestsForUsersWithout1583: Boolean,
        enableTheAbilityToRequestSameDayPickups: Boolean,
        taxPercentage: String,
        monthlySub: Boolean,
        additionalFees: Boolean,
        shippingFees: Boolean
    ) {

        this.shipmentCarriers = shipmentCarriers

        serviceSiteParams.put("is_barcode_enabled", if (barcodeLabelChecked) 1 else 0)
        serviceSiteParams.put("is_area_id_enabled", if (areaIdChecked) 1 else 0)
        serviceSiteParams.put(
            "is_ocr_auto_assign",
            if (enableAutomatedMailAssignmentChecked) 1 else 0
        )

        // The printer text is written only while barcode labels are enabled.
        if (barcodeLabelChecked) {
            serviceSiteParams.put(
                "printer_info_text",
                barcodeTextLabel
            )
        }

        storeParams.put(
            "is_consent_form_required",
            if (consentFormRequiredChecked) 1 else 0
        )
        storeParams.put("enable_packaging_option", if (alwaysUseLargerEnvelopeChecked) 1 else 0)
        // Inverted: checking the box to disable auto approval sends 0.
        storeParams.put("accept_consent_form_automatically", if (disableAutoApprovalChecked) 0 else 1)
        // Inverted as well: allowing pickups without the form sends false for the requirement.
        storeParams.put("is_consent_form_required_for_pickup",
            allowPickupRequestsForUsersWithout1583.not())
        storeParams.put("is_notice_period_enabled", enableTheAbilityToRequestSameDayPickups)

        // An empty string is sent for the notice period when same-day pickups are off.
        if (enableTheAbilityToRequestSameDayPickups) {
            storeParams.put("notice_period", noticePeriod)
        } else {
            storeParams.put("notice_period", "")
        }

        // With monthlySub and shippingFees checked, taxable_services becomes ["Monthly
        // Subscription", "Shipping Fees"]; when charging is off, the tax is 0 and the list is
        // empty.
        if (automaticallyChargeCustomersChecked) {
            val tempList = ArrayList<String>()

            storeParams.put("tax_percentage", taxPercentage)

            if (monthlySub) {
                tempList.add("Monthly Subscription")
            }
            if (additionalFees) {
                tempList.add("Additional Fees")
            }
            if (shippingFees) {
                tempList.add("Shipping Fees")
            }

            storeParams.put("taxable_services", tempList.toArray())
        } else {
            storeParams.put("tax_percentage", 0)
            storeParams.put("taxable_services", emptyArray<String>())
        }

        startUpdateServiceSite()
    }


    /**
     * First step of the save chain and the only one that turns the progress on; the later steps
     * run while it is still shown.
     */
    private fun startUpdateServiceSite() {
        if (networkConnected.value == false) {
            return
        }
        showProgressLoading.value = true

        // Uses the user's serviceSiteId, while the other two steps use storeId.
        val serviceSiteId = user?.serviceSiteId!!
        val wrapper = SettingsWrapper(serviceSiteId).also {
            it.changes = serviceSiteParams
        }

        updateServiceSiteUseCase.sendRequest(wrapper) { requestState ->
            requestState.onComplete { response ->
                response.data?.let {
                    updateLocalServiceSite(it)
                    startUpdateStore()
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(SEND_UPDATE_SERVICE_SITE_ACTION)
                } else if (it.code == 19) {
                    handleErrorCodes(it.validation)
                } else {
                    handleErrorFlow(it)
                    showProgressLoading.value = false
                }
            }
        }
    }

    /**
     * Copies the server's service site fields into the cached user and saves that user to shared
     * preferences.
     */
    fun updateLocalServiceSite(serviceSiteData: ServiceSiteData) {
        val serviceSite = user!!.serviceSite

        // The current store is attached to the response first, so the copy below keeps the store
        // the user already had.
        serviceSiteData.store = serviceSite?.store

        user!!.serviceSite?.let {
            it.id = serviceSiteData.id
            it.name = serviceSiteData.name
            it.address1 = serviceSiteData.address1
            it.address2 = serviceSiteData.address2
            it.phone = serviceSiteData.phone
            it.thirdPartyId = serviceSiteData.thirdPartyId
            it.zipCode = serviceSiteData.zipCode
            it.state = serviceSiteData.state
            it.city = serviceSiteData.city
            it.zipCodeExt = serviceSiteData.zipCodeExt
            it.isPickupAddress = serviceSiteData.isPickupAddress
            it.monthlyFees = serviceSiteData.monthlyFees
            it.isPostalBox = serviceSiteData.isPostalBox
            it.defaultSorterSpeed = serviceSiteData.defaultSorterSpeed
            it.currentZoneId = serviceSiteData.currentZoneId
            it.lastGeneratedBarcode = serviceSiteData.lastGeneratedBarcode
            it.lasGeneratedBarcodeDate = serviceSiteData.lasGeneratedBarcodeDate
            it.isBarcodeEnabled = serviceSiteData.isBarcodeEnabled
            it.isAreaIdEnabled = serviceSiteData.isAreaIdEnabled
            // The response holds a Boolean, and the cached site stores it as 1 or 0.
            it.isAutomatedMailAssignmentEnabled = if (serviceSiteData.isAutomatedMailAssignmentEnabled) 1 else 0
            it.printerInfoText = serviceSiteData.printerInfoText
            it.countryCode = serviceSiteData.countryCode
            it.store = serviceSiteData.store
        }

        SharedPrefManager.getInstance().putObject("user", user)
    }

    /**
     * Second step: sends storeParams for storeId and, on success, replaces the cached store before
     * starting the carrier step.
     */
    fun startUpdateStore() {
        if (networkConnected.value == false) {
            return
        }

        val wrapper = SettingsWrapper(storeId).also {
            it.changes = storeParams
        }

        updateStoreUseCase.sendRequest(wrapper) { requestState ->
            requestState.onComplete { response ->
                response.data?.let {
                    user!!.serviceSite?.store = it
                    // Saved before the next step starts, so the store change is kept even if the
                    // carrier update fails.
                    SharedPrefManager.getInstance().putObject("user", user)
                    startUpdateShipmentCarriers()
                }
            }
            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(SEND_UPDATE_STORE_ACTION)
                } else if (it.code == 19) {
                    handleErrorCodes(it.validation)
                } else {
                    handleErrorFlow(it)
                    showProgressLoading.value = false
                }
            }
        }
    }

    /**
     * Last step: sends the carrier list saved by onSaveClicked.
     */
    fun startUpdateShipmentCarriers() {
        if (networkConnected.value == false) {
            return
        }

        val wrapper = SettingsWrapper(storeId).also {
            it.shipmentCarrierBody = ShipmentCarrierBody(shipmentCarriers!!)
        }

        updateShipmentCarriersUseCase.sendRequest(wrapper) { requestState ->
            requestState.onComplete {
                showProgressLoading.value = false
                finishViewAfterSavingLiveData.value = true
            }

            requestState.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(SEND_UPDATE_SHIPMENT_CARRIES_ACTION)
                } else if (it.code == 19) {
                    handleErrorCodes(it.validation)
                } else {
                    handleErrorFlow(it)
                    showProgressLoading.value = false
                }
            }
        }
    }

    /**
     * Printer text errors take priority, then carrier errors, then a generic dialog; a null
     * validation only hides the progress.
     */
    fun handleErrorCodes(validation: Validation?) {
        validation?.let {
            if (it.printerInfoTextErrors != null) {
                showPrinterInfoTextErrorsLiveData.value = getErrorsString(it.printerInfoTextErrors!!)
            } else if (!it.storeShipmentCarriersErrors.isEmpty()) {
                showShipmentCarriersErrorsLiveData.value = it.storeShipmentCarriersErrors
            } else {
                showDialogErrorMessage.value = ErrorWrapper().apply {
                    messageId = R.string.something_went_wrong_please_try_again
                }
            }
        }

        showProgressLoading.value = false
    }

    /**
     * Re-runs only the step named by the action; because each save step starts the next on
     * success, the chain carries on from the step that failed.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        when (action) {
            SEND_UPDATE_STORE_ACTION -> startUpdateStore()
            SEND_UPDATE_SHIPMENT_CARRIES_ACTION -> startUpdateShipmentCarriers()
            GET_SHIPMENT_CARRIES_ACTION -> getShipmentCarriersData()
            GET_SETTINGS_ACTION -> getData()
            SEND_UPDATE_SERVICE_SITE_ACTION -> startUpdateServiceSite()
        }
    }

    /**
     * Action keys passed to handleRefreshToken and matched again in onRefreshTokenFinished.
     */
    companion object {
        private const val GET_SETTINGS_ACTION = "get_settings_action"
        private const val GET_SHIPMENT_CARRIES_ACTION = "get_shipment_carries_action"
        private const val SEND_UPDATE_STORE_ACTION = "send_update_store_action"
        private const val SEND_UPDATE_SERVICE_SITE_ACTION = "send_update_service_site_action"
        private const val SEND_UPDATE_SHIPMENT_CARRIES_ACTION =
            "send_update_shipment_carries_action"
    }

}
