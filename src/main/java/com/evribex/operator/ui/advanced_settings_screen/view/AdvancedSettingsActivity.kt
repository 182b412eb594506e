/*
 * Edits the advanced settings of the signed-in user's service site. These cover barcode labels,
 * area ID, automated mail assignment, auto-approval, envelope size, sales tax with its taxable
 * services, pickup rules with a notice period, and shipment carriers. onCreate wires views and
 * listeners, seeds checkboxes from viewModel.user's serviceSite, then calls viewModel.getData;
 * LiveData observers push the carrier list and the auto-approval setting back into the views. Save
 * runs validInputs and, if it passes, hands every checkbox state and text field to
 * viewModel.onSaveClicked; finishViewAfterSavingLiveData then triggers back navigation. Several
 * setup methods assign the shared serviceSite field that later view handlers read.
 */
package com.evribex.operator.ui.advanced_settings_screen.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityAdvancedSettingsBinding
import com.evribex.operator.model.ServiceSite
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.advanced_settings_screen.adapter.ShipmentCarriersAdapter
import com.evribex.operator.ui.advanced_settings_screen.view_model.AdvancedSettingsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils
import com.evribex.operator.util.ValidationUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdvancedSettingsActivity : BaseKotlinActivity() {

    private val viewModel: AdvancedSettingsViewModel by viewModels()
    private lateinit var spinnerAdapter: ArrayAdapter<CharSequence>
    lateinit var binding: ActivityAdvancedSettingsBinding
    private lateinit var shipmentCarriersAdapter: ShipmentCarriersAdapter
    /**
     * Lateinit, so reading it before a setup method assigns it throws
     * UninitializedPropertyAccessException; it stays unassigned when the user or its serviceSite
     * is null.
     */
    private lateinit var serviceSite: ServiceSite

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return null
    }

    override fun getNetworkConnectionView(): View {
        return binding.noInternetConnectionLayout.root
    }

    override fun getNavigationOption(): Constants.NavigationOption {
        return Constants.NavigationOption.ADVANCED_SETTINGS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdvancedSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // drawer and toolbar are read again in onStart, so they must be set here first.
        drawer = binding.navigationDrawer

        toolbar = binding.toolbar
        toolbar.title = getString(R.string.advanced_settings)

        progressDialogMessage = getString(R.string.loading)

        // Order matters. The adapter and spinner must exist before setupCheckboxes uses them, and
        // the checked-change listeners installed by the handle methods must be attached before
        // setupCheckboxes checks boxes. That way, seeding a checked box also opens its section
        // (barcode layout, sales tax card, notice period).
        setupObservers()
        setupClickListeners()
        setupMarkupRecycler()
        setupSpinnerAdapter()
        handleBarCodeView()
        handleSalesTaxView()
        handleNoticePeriodVisibility()
        setupCheckboxes()

        viewModel.getData()

        registerPermissionResultsActivityLauncher()

    }

    private fun setupSpinnerAdapter() {
        spinnerAdapter = ArrayAdapter.createFromResource(
            this,
            R.array.pickup_notice_periods,
            android.R.layout.simple_spinner_item
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinnerNoticePeriod.adapter = spinnerAdapter
    }

    private fun setupObservers() {
        viewModel.shipmentCarrierListLiveData.observe(this) {
            // Falls back to the margin "999.99" when the view model has no maxShippingMargin.
            shipmentCarriersAdapter.addItems(it, viewModel.maxShippingMargin ?: "999.99")
        }

        viewModel.settingValue.observe(this) {
            // Only the value "0" changes the checkbox, and only to checked; any other value leaves
            // it as it was.
            if (it == "0") {
                binding.checkboxDisableAutoApproval.isChecked = true
            }
        }

        viewModel.finishViewAfterSavingLiveData.observe(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        viewModel.showPrinterInfoTextErrorsLiveData.observe(this) {
        }

        viewModel.showShipmentCarriersErrorsLiveData.observe(this) {

            // Shows just the first message of entry 0; a null or empty entry, or an empty first
            // message, shows no dialog.
            if (it[0] != null && it[0]!!.isNotEmpty() && it[0]!![0].isNotEmpty()) {
                UiUtils.showErrorDialog(this, it[0]!![0])
            }
        }

    }

    private fun setupClickListeners() {
        binding.imageViewHelpBarcodeLabels.setOnClickListener {
            UiUtils.showErrorDialog(this, getString(R.string.barcode_labels_hint_message))
        }

        binding.imageViewHelpAreaId.setOnClickListener {
            UiUtils.showErrorDialog(this, getString(R.string.area_id_hint_message))
        }

        binding.imageViewHelpAutomatedMailAssignment.setOnClickListener {
            UiUtils.showErrorDialog(
                this,
                getString(R.string.enable_automated_mail_assignment_hint_message)
            )
        }

        binding.imageViewHelpDisableAutoApproval.setOnClickListener {
            UiUtils.showErrorDialog(
                this,
                getString(R.string.disable_auto_approval_of_the_usps_hint_message)
            )
        }

        binding.imageViewHelpAutomaticallyChargeCustomers.setOnClickListener {
            UiUtils.showErrorDialog(
                this,
                getString(R.string.automatically_charge_customers_a_sales_tax_hint_message)
            )
        }

        binding.textViewSave.setOnClickListener {
            UiUtils.hideKeyboard(this, it)

            // Earlier errors are cleared before validating, so a message from a previous failed
            // save does not linger after the input is corrected.
            binding.textInputLabelTitle.error = null
            setSalesTaxError(null)

            if (validInputs()) {
                viewModel.onSaveClicked(
                    barcodeLabelChecked = binding.checkboxBarcodeLabels.isChecked,
                    barcodeTextLabel = binding.editTextLabelTitle.text.toString(),
                    areaIdChecked = binding.checkboxAreaId.isChecked,
                    consentFormRequiredChecked = binding.checkboxDisableOperations.isChecked,
                    shipmentCarriers = shipmentCarriersAdapter.carriersList,
                    enableAutomatedMailAssignmentChecked = binding.checkboxEnableAutomatedMailAssignment.isChecked,
                    disableAutoApprovalChecked = binding.checkboxDisableAutoApproval.isChecked,
                    alwaysUseLargerEnvelopeChecked = binding.checkboxAlwaysUseLargeEnvelope.isChecked,
                    automaticallyChargeCustomersChecked = binding.checkboxAutomaticallyChargeCustomers.isChecked,
                    allowPickupRequestsForUsersWithout1583 = binding.checkboxAllowPickupRequestsForUserWithout1583.isChecked,
                    enableTheAbilityToRequestSameDayPickups = binding.checkboxEnableTheAbilityToRequestSameDayPickups.isChecked,
                    taxPercentage = binding.editTextSalesTaxPercentage.text.toString(),
                    monthlySub = binding.checkboxMonthlySubscription.isChecked,
                    additionalFees = binding.checkboxAdditionalFees.isChecked,
                    shippingFees = binding.checkboxShippingFees.isChecked
                )
            }
        }

        binding.spinnerNoticePeriod.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedItem = parent?.getItemAtPosition(position)
                    // Stores the chosen entry's text, not its position; the view model receives it
                    // only when a save happens.
                    viewModel.noticePeriod =
                        selectedItem as String
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Returns whether save may proceed, showing an error dialog or field error for most failures.
     * Example: the carrier card is hidden and no carrier is active, so isValid becomes true; then
     * auto-charge is checked with a valid tax but no taxable service ticked, so a dialog shows and
     * false is returned.
     */
    private fun validInputs(): Boolean {
        val labelTitle = binding.editTextLabelTitle.text.toString()
        // An empty label title is accepted; only non-empty text is checked.
        if (labelTitle.isNotEmpty() && !ValidationUtils.isValidInput(labelTitle)) {
            binding.textInputLabelTitle.error =
                getString(R.string.invalid_inputs)
            return false
        }

        var isValid = false

        // Any active carrier (isActive == 1) marks the list valid, but any carrier holding an
        // error returns false at once, with no dialog.
        shipmentCarriersAdapter.carriersList.forEach {
            if (it.isActive == 1) {
                isValid = true
            }
            if (it.error != null) {
                return false
            }
        }

        if (!isValid) {
            // Carriers are required only while their card is visible; a hidden card lets save go
            // ahead with none active.
            if (binding.cardViewShipmentCarriers.visibility == View.VISIBLE) {
                UiUtils.showErrorDialog(this, "Select at least one carrier.")
            } else {
                isValid = true
            }
        }

        if (binding.checkboxAutomaticallyChargeCustomers.isChecked) {
            val taxPercentage = binding.editTextSalesTaxPercentage.text.toString()
            // This check can only turn isValid false, never true. The value returned below
            // reflects it only if isValidSalesTax calls this lambda before it returns.
            ValidationUtils.isValidSalesTax(taxPercentage) { salesTaxValid, salesTaxError ->
                if (salesTaxValid) {
                    // At least one taxable service must be selected
                    if (!binding.checkboxMonthlySubscription.isChecked &&
                        !binding.checkboxAdditionalFees.isChecked &&
                        !binding.checkboxShippingFees.isChecked
                    ) {
                        UiUtils.showErrorDialog(
                            this,
                            getString(R.string.no_taxable_service_selected)
                        )
                        isValid = false
                    }
                } else {
                    isValid = false
                    // On failure the callback supplies a string resource id, which is resolved and
                    // shown on the tax field.
                    setSalesTaxError(getString(salesTaxError!!))
                }
            }
        }

        return isValid
    }


    private fun setupMarkupRecycler() {

        // The guard creates the adapter once, so the instance that receives carrier items is the
        // same one read on save.
        if (!this::shipmentCarriersAdapter.isInitialized) shipmentCarriersAdapter =
            ShipmentCarriersAdapter()

        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        binding.recyclerViewShipmentCarriers.apply {
            addItemDecoration(itemDecorator)
            adapter = shipmentCarriersAdapter
        }
    }

    private fun handleBarCodeView() {
        // Copies the "automatic_shipment" preference into the view model, defaulting to false when
        // unset.
        viewModel.automaticShipment =
            SharedPrefManager.getInstance().getBoolean("automatic_shipment", false)
        val user = viewModel.user
        if (user != null) {

            if (user.serviceSite != null) {

                // The barcode section follows this checkbox only when a service site exists;
                // otherwise toggling it changes nothing else.
                binding.checkboxBarcodeLabels.setOnCheckedChangeListener { _, isChecked ->
                    handleBarcodeViews(isChecked)
                }


            }

        }
    }


    /**
     * Seeds checkboxes from the service site's stored flags. It only ever checks boxes, so
     * unchecked is whatever the layout starts with.
     */
    private fun setupCheckboxes() {
        viewModel.user?.let { user ->
            user.serviceSite?.let { serviceSite ->
                this.serviceSite = serviceSite

                if (serviceSite.isBarcodeEnabled == 1) {
                    binding.checkboxBarcodeLabels.isChecked = true
                }

                if (serviceSite.isAreaIdEnabled == 1) {
                    binding.checkboxAreaId.isChecked = true
                }

                if (serviceSite.isAutomatedMailAssignmentEnabled == 1) {
                    binding.checkboxEnableAutomatedMailAssignment.isChecked = true
                }

                if (serviceSite.store?.isConsentFormRequired == 1) {
                    binding.checkboxDisableOperations.isChecked = true
                }

                if (serviceSite.store?.isAlwaysUseLargeOrFlatEnabled == 1) {
                    binding.checkboxAlwaysUseLargeEnvelope.isChecked = true
                }

                // A null store also passes this test, because null is not equal to 0.0.
                if (serviceSite.store?.taxPercentage != 0.0) {
                    binding.checkboxAutomaticallyChargeCustomers.isChecked = true
                    setupTaxableServicesCheckboxes()
                }

                // The flag is inverted: 0 means no consent form is needed for pickup, which is
                // shown as "allow pickup requests without 1583" being checked.
                if (serviceSite.store?.isConsentFormRequiredForPickup == 0) {
                    binding.checkboxAllowPickupRequestsForUserWithout1583.isChecked = true
                }

                if (serviceSite.store?.pickupNoticePeriod != null) {
                    binding.checkboxEnableTheAbilityToRequestSameDayPickups.isChecked = true
                    showNoticePeriod(View.VISIBLE)
                    val storedNoticePeriod = serviceSite.store?.pickupNoticePeriod
                    // The stored period is matched by its string form against the resource
                    // entries; ArrayAdapter.getPosition returns -1 when no entry equals it.
                    val position = spinnerAdapter.getPosition("$storedNoticePeriod")
                    binding.spinnerNoticePeriod.setSelection(position)
                }

            }

        }

    }

    private fun taxableServiceCheckboxesVisibility() {
        // Hides the shipping-fees option when displayShipmentRates is 0; null (no store) leaves it
        // visible, and nothing here shows it again.
        if (isDisplayShipmentRates() == 0) {
            binding.checkboxShippingFees.visibility = View.GONE
        }
    }

    /**
     * Each taxable-service checkbox is checked when store.isId returns true for that box's number;
     * a null store leaves all three unchanged.
     */
    private fun setupTaxableServicesCheckboxes() {
        viewModel.user?.let { user ->
            user.serviceSite?.let { serviceSite ->
                this.serviceSite = serviceSite
                if (serviceSite.store?.isId(1) == true) {
                    binding.checkboxMonthlySubscription.isChecked = true
                }

                if (serviceSite.store?.isId(4) == true) {
                    binding.checkboxAdditionalFees.isChecked = true
                }

                if (serviceSite.store?.isId(15) == true) {
                    binding.checkboxShippingFees.isChecked = true
                }
            }
        }
    }

    /**
     * Driven by the barcode checkbox listener. When enabled, it shows the section, mirrors the
     * typed label into the preview, and fills the title, last barcode date and number from
     * serviceSite.
     */
    private fun handleBarcodeViews(enable: Boolean) {
        if (!enable) {
            binding.layoutBarcodeLabels.visibility = View.GONE
            return
        } else {
            binding.layoutBarcodeLabels.visibility = View.VISIBLE

            // Attached before setText below, so the preview text view shows the stored title
            // straight away.
            binding.editTextLabelTitle.addTextChangedListener(object :
                CustomTextWatcherListener() {
                override fun getTextWhileChange(text: String) {
                    binding.textViewLabelTitle.text = text
                }

            })

            binding.editTextLabelTitle.setText(serviceSite.printerInfoText)

            var lasGeneratedBarcodeDate = serviceSite.lasGeneratedBarcodeDate

            // With no stored date, the current time is formatted in the same input pattern, so the
            // conversion below always receives parseable text.
            if (lasGeneratedBarcodeDate.isNullOrEmpty()) {
                lasGeneratedBarcodeDate =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                        Calendar.getInstance().time
                    )
            }

            // Reformats the stored "yyyy-MM-dd HH:mm:ss" timestamp into a month-name form such as
            // "MMMM dd, yyyy".
            val dateValue = DateFormatConverter.formatDate(
                lasGeneratedBarcodeDate!!, "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy"
            )

            binding.textViewDate.text = dateValue
            binding.textViewBarcodeNumber.text = "${serviceSite.lastGeneratedBarcode}"

        }
    }

    /**
     * The sales tax card follows this checkbox only when the user has a service site; this method
     * also assigns serviceSite, which the barcode handler and tax helpers read.
     */
    private fun handleSalesTaxView() {
        viewModel.user?.let { user ->
            user.serviceSite?.let { serviceSite ->

                this.serviceSite = serviceSite

                binding.checkboxAutomaticallyChargeCustomers.setOnCheckedChangeListener { _, isChecked ->
                    handleSalesTaxViews(isChecked)
                }
            }
        }
    }

    private fun handleSalesTaxViews(enable: Boolean) {
        if (!enable) {
            binding.salesTaxPercentageCardView.visibility = View.GONE
            return
        } else {
            binding.salesTaxPercentageCardView.visibility = View.VISIBLE
            // Runs each time the section opens, so the shipping-fees option and tax value reflect
            // the current serviceSite.
            taxableServiceCheckboxesVisibility()
            setSalesTaxPercentage()
        }
    }

    private fun handleNoticePeriodVisibility() {
        viewModel.user?.let { user ->
            user.serviceSite?.let { serviceSite ->
                this.serviceSite = serviceSite
                // Toggling same-day pickups shows or hides the notice period picker; the spinner's
                // last selection is kept while hidden.
                binding.checkboxEnableTheAbilityToRequestSameDayPickups.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        showNoticePeriod(View.VISIBLE)
                    } else {
                        showNoticePeriod(View.GONE)
                    }
                }
            }
        }
    }

    private fun showNoticePeriod(visibility: Int) {
        binding.constraintLayoutNoticePeriod.visibility = visibility
    }

    override fun onStart() {
        super.onStart()

        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener {
            Utils.hideKeyboard(this, it)
            drawer.openDrawer(GravityCompat.START)
        }
        // Requires viewModel.user to be non-null here; the drawer content depends on whether the
        // user is an admin.
        drawer.reloadView(viewModel.user?.isAdminUser()!!)
    }

    override fun onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this)
    }

    /**
     * Prefills only positive rates, e.g. 8.25 becomes "8.25"; zero, a negative rate or a null
     * store leaves the field as it is.
     */
    private fun setSalesTaxPercentage() {
        serviceSite.store?.let {
            val taxPercentage = it.taxPercentage
            if (taxPercentage > 0) {
                binding.editTextSalesTaxPercentage.setText("$taxPercentage")
            }
        }
    }

    /**
     * Passing null removes the error from the tax field, as the save handler does before
     * validating.
     */
    fun setSalesTaxError(error: String?) {
        binding.editTextSalesTaxPercentage.error = error
    }

    /**
     * Returns null when the site has no store, which taxableServiceCheckboxesVisibility treats as
     * "not 0".
     */
    private fun isDisplayShipmentRates(): Int? {
        serviceSite.store?.let {
            return it.displayShipmentRates
        }
        return null
    }

}
