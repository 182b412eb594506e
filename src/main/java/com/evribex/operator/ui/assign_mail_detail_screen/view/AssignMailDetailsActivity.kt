/*
 * Shows one pending mail item received in the launching intent and lets the operator correct its
 * type, weight or dimensions, barcode, sender and recipient before assigning or deleting it.
 * onCreate stores the item in the view model, which then drives the screen through LiveData
 * events. setupDataInViews fills the views, and the back, assign/delete, not-found and
 * already-assigned events end the screen with setResult extras for the caller. Two bottom sheets,
 * one for mail type and one for dimensions, write itemTypeId, isWeightedEnvelope, weight, length,
 * thickness and height into the view model. handleAssignValidation reads them back before asking
 * it to edit or assign the item.
 */
package com.evribex.operator.ui.assign_mail_detail_screen.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.ortiz.touchview.TouchImageView
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityAssignMailDetailsBinding
import com.evribex.operator.databinding.MailTypeBottomSheetBinding
import com.evribex.operator.databinding.PackageDimensionsBottomSheetBinding
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.assign_mail_detail_screen.view_model.AssignMailDetailsViewModel
import com.evribex.operator.ui.image_full_screen.ImagesFullScreenActivity
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity
import com.evribex.operator.ui.search_sender_name_screen.view.SearchSenderNameActivity
import com.evribex.operator.ui.search_user_screen.view.SearchUserActivity
import com.evribex.operator.util.Constants
import com.evribex.operator.util.CustomInputFilter
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.MailUtils
import com.evribex.operator.util.MathUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils
import com.evribex.operator.util.WeightUtils
import kotlin.jvm.internal.Ref

/**
 * Screen to handle mail item data and related actions.
 */
class AssignMailDetailsActivity : BaseKotlinActivity() {

    /**
     * Shared state for the whole screen: item type, weighted-envelope flag, weight and dimension
     * strings, and lock and result flags live here, and the view methods below read and write
     * them.
     */
    internal val viewModel by viewModels<AssignMailDetailsViewModel>()
    /**
     * Rebuilt together with mailDimensionsBinding on each setupDimensionsBottomSheetDialog call.
     * It is lateinit, so it must not be touched before that runs, and for a plain envelope that
     * happens only after a radio in the mail type sheet is tapped.
     */
    private lateinit var dimensionsBottomSheetDialog: BottomSheetDialog
    /**
     * Same lifecycle as the dimensions dialog; isValidDimensions passes its TextInputLayouts to
     * setDimensionsError to show per-field errors.
     */
    internal lateinit var mailDimensionsBinding: PackageDimensionsBottomSheetBinding
    /**
     * Built by setupMailTypeBottomSheetDialog, which handleDimensionsView() calls for every item
     * type except 4.
     */
    private lateinit var mailTypeBinding: MailTypeBottomSheetBinding
    private lateinit var mailTypeBottomSheetDialog: BottomSheetDialog
    /**
     * Both swipe flags start false and are only read by backPressAction, which passes them back to
     * the caller as result extras.
     */
    private var swipeToNextRequest = false

    private var swipeToPreviousRequest = false

    /**
     * Adapter of the thickness popup built for types 1 and 3; it is replaced whenever
     * updateBottomSheetMeasurements rebuilds that popup.
     */
    private var thicknessPopupAdapter: MailDetailsActivity.PopupAdapter? = null

    /**
     * Inflated first in onCreate; every setup method reaches its views through it.
     */
    internal lateinit var binding: ActivityAssignMailDetailsBinding

    /**
     * Once sender name is selected, update the sender name in views
     */
    private val resultIntentSenderName =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null && result.data!!.getStringExtra("sender_name") != null) {
                // The sender picker returns one name, which is shown and made the single entry of
                // viewModel.senderName. The list is created on first use and cleared before each
                // later add, so repeated picks do not pile up.
                binding.textViewSenderValue.text = result.data!!.getStringExtra("sender_name")
                // set the assign mail data sender name
                if (viewModel.senderName == null) {
                    viewModel.senderName = ArrayList()
                    viewModel.senderName!!.add(result.data!!.getStringExtra("sender_name")!!)
                } else {
                    viewModel.senderName!!.clear()
                    viewModel.senderName!!.add(result.data!!.getStringExtra("sender_name")!!)
                }
            }
        }

    /**
     * once mailbox or name is selected, update views with mailbox name
     */
    private val resultIntentMailboxOrName =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null && result.data!!.getStringExtra("full_name") != null) {
                // user_id falls back to 0 when the extra is absent. The field shows 'full_name -
                // custom_mailbox_number', and this text is what handleAssignValidation checks for
                // emptiness.
                viewModel.mailboxOrNameId = result.data!!.getIntExtra("user_id", 0)
                binding.editTextViewMailboxOrNameValue.setText(
                    String.format("${result.data!!.getStringExtra("full_name")} - ${result.data!!.getStringExtra("custom_mailbox_number")}")
                )
            }
        }

    /**
     * No navigation option or network view is given to the base activity; only the view model and
     * the loading layout are supplied.
     */
    override fun getNavigationOption(): Constants.NavigationOption? = null

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun getProgressBarView(): View? = binding.loadingProgressLayout.root

    override fun getNetworkConnectionView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any setup step below.
        binding = ActivityAssignMailDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // setupItemData runs before setupObservers, but LiveData hands a value that was already
        // set to an observer once it becomes active. Observers tied to this activity become active
        // only after it is started, so setupDataInViews runs after setupClickListeners has
        // attached its listeners, and handleViewsWhenLocked can then remove them.
        setupItemData()
        setupObservers()
        viewModel.isLocked()
        setupClickListeners()
    }

    /**
     * Read the pending mail item from the intent and handle its data
     */
    private fun setupItemData() {
        val intent = intent

        // API 33 added the typed getParcelableExtra, and older versions use the untyped overload.
        // In both branches !! makes a missing 'pending_mail_key' extra throw, so the screen cannot
        // start without an item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.pendingMailItem = intent.getParcelableExtra(
                "pending_mail_key", PendingMailItem::class.java
            )!!
        } else {
            viewModel.pendingMailItem =
                intent.getParcelableExtra("pending_mail_key")!!
        }
        // The item is processed in the view model; the views are filled later from
        // setDataInViewLiveData, not here.
        viewModel.handleMailItemData()
    }

    /**
     * Set item data to the views
     */
    private fun setupDataInViews() {
        // The recipient text field itself is disabled. A recipient is chosen through the click on
        // its surrounding constraintLayoutMailboxOrName, which opens SearchUserActivity.
        binding.editTextViewMailboxOrNameValue.isEnabled = false
        // Only item type 4 loads a second image, page index 1, into the back image view; page 0
        // always goes to the main view.
        if (viewModel.itemTypeId == 4) {
            handleImageView(1, binding.touchImageBackMailItem)
        }
        handleImageView(0, binding.touchImageViewMailItem)
        handleMailId()
        // Delete is hidden while another operator holds the lock. handleViewsWhenLocked, called
        // last, hides Assign and strips the remaining tap handlers in the same case.
        binding.textViewDelete.visibility = if (viewModel.isLockedByOtherOperator) View.GONE else View.VISIBLE
        handleDateTime()
        // Icon and label both come from the itemTypeId and isWeightedEnvelope pair. The radio
        // handlers set the same pairs: (1,0) for Envelope, (1,1) for Large Envelope, (2,0) for
        // Package and (3,0) for Magazine.
        binding.icMailType.setImageResource(
            MailUtils.setMailResourceIcon(
                viewModel.itemTypeId,
                viewModel.isWeightedEnvelope
            )
        )
        // setupDimensionsTextView later matches this label text against string resources, so the
        // label must be set before that call.
        binding.textViewMailTypeValue.text = getString(
            MailUtils.getMailType(
                viewModel.itemTypeId,
                viewModel.isWeightedEnvelope
            )
        )
        // handleDimensionsView() returns true for large envelope, package, magazine and other ids
        // except 1 and 4. The dimensions sheet is then built, the type's defaults are loaded, and
        // its title and width hint are set. Otherwise the plain envelope weight fields are filled
        // from viewModel.weight.
        if (handleDimensionsView()) {
            setupDimensionsBottomSheetDialog()
            setupDimensionsTextView()
            updateBottomSheetMeasurements(viewModel.itemTypeId)
        } else {
            updateWeightTextField()
        }
        // Runs last so that the handlers it removes, including the mail type handler set inside
        // handleDimensionsView(), are already in place.
        handleViewsWhenLocked()
    }

    /**
     * Handle mail item id, and compare with system barcode settings
     */
    private fun handleMailId() {

        /*Edit text mail id enabled and disabled depend on system barcode*/
        val isBarCodeEnabled = viewModel.isBarcodeEnabled()
        // With barcode scanning enabled, the mail id field stays editable and labelled. Otherwise
        // the stored barcode is shown read-only as the title 'Assign Mail <barcode>' and as
        // '#<barcode>' in the field. The '#' is part of the field text, so it counts toward the
        // six-character minimum and is sent in viewModel.barcodes.
        if (isBarCodeEnabled) {
            binding.textViewMailIdLabel.visibility = View.VISIBLE
        } else {
            binding.assignMailId.text = String.format(
                "Assign Mail %s",
                viewModel.pendingMailItem.item?.barcode
            )
            binding.editTextViewMailIdValue.setText(
                String.format(
                    "#%s",
                    viewModel.pendingMailItem.item?.barcode
                )
            )
            // Removing the background and disabling the field make it look and behave like plain
            // text.
            binding.editTextViewMailIdValue.background = null
            binding.editTextViewMailIdValue.isEnabled = false
        }
    }

    /**
     * Setup observer to update and view changes in viewModel
     */
    fun setupObservers() {
        // Each observer maps one view model event to a screen action, and they fire only while the
        // activity is at least started.
        viewModel.setDataInViewLiveData.observe(this) { setupDataInViews() }
        viewModel.performBackActionLiveData.observe(this) { backPressAction() }
        viewModel.performDeleteOrAssignMailActionLiveData.observe(this) { assignOrDeleteAssignMailItem() }
        // For a missing item, the result is returned through backPressAction first, then toasts
        // are queued. One names the failed action when isTryToAssigned or isTryToDeleted is set,
        // and the general not-found message follows in every case.
        viewModel.performMailItemNotFoundLiveData.observe(this) {
            backPressAction()
            if (viewModel.isTryToAssigned) {
                UiUtils.showShortToast(
                    this@AssignMailDetailsActivity,
                    getString(R.string.mail_cannot_be_assigned)
                )
            } else if (viewModel.isTryToDeleted) {
                UiUtils.showShortToast(
                    this@AssignMailDetailsActivity,
                    getString(R.string.deleting_mail_failed)
                )
            }
            UiUtils.showShortToast(
                this@AssignMailDetailsActivity,
                getString(R.string.item_does_not_exist)
            )
        }
        // Same sequence as the not-found case, ending with the already-assigned message.
        viewModel.performMailAlreadyAssignedLiveData.observe(this) {
            backPressAction()
            if (viewModel.isTryToAssigned) {
                UiUtils.showShortToast(
                    this@AssignMailDetailsActivity,
                    getString(R.string.mail_cannot_be_assigned)
                )
            } else if (viewModel.isTryToDeleted) {
                UiUtils.showShortToast(
                    this@AssignMailDetailsActivity,
                    getString(R.string.deleting_mail_failed)
                )
            }
            UiUtils.showShortToast(
                this@AssignMailDetailsActivity,
                getString(R.string.item_already_assigned)
            )
        }
        // A duplicate barcode only shows a toast; the screen stays open so the mail id can be
        // changed.
        viewModel.barcodeAlreadyExistsLiveData.observe(this) {
            UiUtils.showShortToast(
                this@AssignMailDetailsActivity,
                getString(R.string.barcode_already_exists)
            )
        }
    }

    /**
     * Setup all click listeners
     */
    private fun setupClickListeners() {
        // The on-screen back button calls checkLockedOperation, the same call
        // onBackPressedCustomized makes, so both exits follow one lock-aware path.
        binding.pendingMailDetailsBackButton.setOnClickListener { viewModel.checkLockedOperation() }
        binding.textViewSenderValue.setOnClickListener {
            // The chosen name comes back through resultIntentSenderName.
            val intent = Intent(this, SearchSenderNameActivity::class.java)
            resultIntentSenderName.launch(intent)
        }
        binding.constraintLayoutMailboxOrName.setOnClickListener {
            val intent =
                Intent(this, SearchUserActivity::class.java)
            // The flag and the item's barcode go to the user search. The container's error is
            // switched off first, which removes a 'select recipient' message left by an earlier
            // failed assign attempt.
            intent.putExtra("go_back_to_assign_mail_detail_activity", true)
            intent.putExtra("bar_code_number", viewModel.pendingMailItem.item?.barcode)
            binding.editTextViewMailboxOrNameContainer.isErrorEnabled = false
            resultIntentMailboxOrName.launch(intent)
        }
        binding.textViewAssign.setOnClickListener { view: View ->
            UiUtils.hideKeyboard(
                this@AssignMailDetailsActivity,
                view
            )
            // Assign only validates here; handleAssignValidation decides at its end whether to
            // edit or assign.
            handleAssignValidation()
        }

        binding.textViewDelete.setOnClickListener { view: View ->
            UiUtils.hideKeyboard(this@AssignMailDetailsActivity, view)
            // deleteMailItem runs only from the confirmation dialog's positive button.
            showDeleteDialog()
        }

        /*Filter input in envelope weight fields*/
        val filterArray = arrayOfNulls<InputFilter>(1)
        // One CustomInputFilter instance in a one-slot array is shared by both envelope weight
        // fields. Setting filters replaces any filters the fields had before.
        filterArray[0] = CustomInputFilter()
        binding.editTextEnvWeightLbs.filters = filterArray
        binding.editTextEnvWeightOz.filters = filterArray
        // Installs the lbs/oz normalizing focus listeners and the Done handling on the envelope
        // weight fields.
        handleEnvelopWeightViewConversions()
    }

    /**
     * Checks if the entered measurements inputs are valid before updating the views
     *
     * @return true if all measurements values are valid ,otherwise false
     */
    private fun isValidDimensions(): Boolean {
        // A mutable flag the validation callbacks can clear. Every check runs even after one
        // fails, so each invalid field gets its error at once, and the result is false if any
        // callback reported a problem.
        val isValid: Ref.BooleanRef = Ref.BooleanRef()
        isValid.element = true
        // Combines the sheet's lbs and oz fields into viewModel.weight before checking it; this
        // write stays even when validation then fails.
        setWeightToBeValidated()
        ValidationUtils.checkValidWeightDimension(viewModel.weight) { isValidValue, message ->
            if (!isValidValue) {
                isValid.element = false
                setDimensionsError(mailDimensionsBinding.textInputWeightLbs, getString(message!!))
            }
        }

        // Length is checked for every type, and itemTypeId is passed so the rule can depend on the
        // type.
        ValidationUtils.checkValidLengthDimension(
            mailDimensionsBinding.editTextLength.text.toString(),
            viewModel.itemTypeId
        ) { isValidValue, message ->
            if (!isValidValue) {
                isValid.element = false
                setDimensionsError(mailDimensionsBinding.textInputLength, getString(message!!))
            }
        }
        // Packages (2) and magazines (3) check both width/thickness and height. Type 1, which
        // shows this sheet only as a large envelope, uses the envelope height rule and skips the
        // width check; its width field holds a fraction picked from the popup.
        if ((viewModel.itemTypeId == 2) || (viewModel.itemTypeId == 3)) {
            ValidationUtils.checkValidPackageWidthDimension(
                mailDimensionsBinding.editTextWidth.text.toString(),
                viewModel.itemTypeId
            ) { isValidValue, message ->
                if (!isValidValue) {
                    isValid.element = false
                    setDimensionsError(mailDimensionsBinding.textInputWidth, getString(message!!))
                }
            }
            ValidationUtils.checkValidHeightDimension(
                mailDimensionsBinding.editTextHeight.text.toString(),
                viewModel.itemTypeId
            ) { isValidValue, message ->
                if (!isValidValue) {
                    isValid.element = false
                    setDimensionsError(mailDimensionsBinding.textInputHeight, getString(message!!))
                }
            }
        } else if (viewModel.itemTypeId == 1) {
            ValidationUtils.checkValidEnvelopeHeightDimension(
                mailDimensionsBinding.editTextHeight.text.toString(),
                viewModel.itemTypeId
            ) { isValidValue, message ->
                if (!isValidValue) {
                    isValid.element = false
                    setDimensionsError(mailDimensionsBinding.textInputHeight, getString(message!!))
                }
            }
        }
        return isValid.element
    }

    /**
     * Setup Bottom Sheet Dialog to handle mail dimensions
     */
    private fun setupDimensionsBottomSheetDialog() {
        // Each call inflates a fresh binding and dialog that replace the previous ones, so any
        // unsaved text in an older sheet is dropped.
        mailDimensionsBinding = PackageDimensionsBottomSheetBinding.inflate(
            layoutInflater
        )
        dimensionsBottomSheetDialog = BottomSheetDialog(
            this
        )
        // Pre-fills the new sheet from the view model. The click handler repeats this before each
        // show, so the sheet reflects the stored values rather than unsaved edits from an earlier
        // dismissal.
        updateBottomSheetDimensions()
        binding.textViewDimensionsValue.setOnClickListener {
            updateBottomSheetDimensions()
            dimensionsBottomSheetDialog.show()
        }

        /*Filter input in measurements weight fields*/
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = CustomInputFilter()
        // Same shared-filter arrangement as the envelope weight fields.
        mailDimensionsBinding.editTextWeight.filters = filterArray
        mailDimensionsBinding.editTextWeightOz.filters = filterArray
        // Save commits only when isValidDimensions passes. Length, thickness and height are then
        // copied into the view model, approximateDimensions adjusts them there, and the summary
        // line is rebuilt. On failure the sheet stays open with its field errors.
        mailDimensionsBinding.icSavePackageDimensionsDialog.setOnClickListener {
            if (isValidDimensions()) {
                updateMailDimensions()
                viewModel.approximateDimensions()
                updateDimensionsTextView()
                dimensionsBottomSheetDialog.dismiss()
            }
        }
        // Close and a touch outside the sheet both dismiss it without copying length, thickness or
        // height into the view model.
        mailDimensionsBinding.icClosePackageDimensionsDialog.setOnClickListener { dimensionsBottomSheetDialog.dismiss() }
        mailDimensionsBinding.editTextWeight.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            /*handling weight in lbs to be shown as lbs and oz
             * e.g: 20.75 lbs = 20  lbs & 12 oz*/
            if (!hasFocus) {
                // On leaving the lbs field, a fractional pound value is split: the whole pounds
                // stay in this field and the remainder goes to the oz field. The oz field is
                // overwritten only when the remainder is non-zero, so a whole number keeps any
                // ounces already entered.
                if (mailDimensionsBinding.editTextWeight.text != null && mailDimensionsBinding.editTextWeight.text!!
                        .length != 0)
                {
                    val lbs = mailDimensionsBinding.editTextWeight.text.toString()
                    val (leftNum, rightNum) = WeightUtils.lbsToLbsAndOz(
                        lbs.toDouble()
                    )
                    mailDimensionsBinding.editTextWeight.setText(
                        leftNum.toString(),
                        TextView.BufferType.EDITABLE
                    )
                    if (rightNum != 0.0) mailDimensionsBinding.editTextWeightOz.setText(
                        rightNum.toString(), TextView.BufferType.EDITABLE
                    )
                }
            }
        }
        mailDimensionsBinding.editTextWeightOz.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            /*handling weight in oz to be shown as lbs and oz*/
            if (!hasFocus) {
                // On leaving the oz field, whole pounds carried out of the ounces are written to
                // the lbs field only when there is at least one, and the oz field keeps the
                // remainder. An empty oz field instead sets viewModel.weight to an empty string.
                if (mailDimensionsBinding.editTextWeightOz.text != null && mailDimensionsBinding.editTextWeightOz.text!!
                        .length != 0) {
                    val oz = mailDimensionsBinding.editTextWeightOz.text.toString()
                    val (leftNum, rightNum) = WeightUtils.ozToLbsAndOz(
                        oz.toDouble()
                    )
                    if (leftNum != 0) {
                        mailDimensionsBinding.editTextWeight.setText(
                            leftNum.toString(),
                            TextView.BufferType.EDITABLE
                        )
                    }
                    mailDimensionsBinding.editTextWeightOz.setText(
                        rightNum.toString(),
                        TextView.BufferType.EDITABLE
                    )
                } else viewModel.weight = ""
            }
        }
        // The sheet opens fully expanded with a zero peek height. The window pans rather than
        // resizes for a keyboard that is kept visible, and extra bottom padding is added to the
        // content.
        dimensionsBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dimensionsBottomSheetDialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        dimensionsBottomSheetDialog.setContentView(mailDimensionsBinding.root)
        dimensionsBottomSheetDialog.behavior.setPeekHeight(0, true)
        mailDimensionsBinding.root.setPadding(0, 0, 0, 150)
        dimensionsBottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Setup Bottom Sheet Dialog to handle mail type
     */
    private fun setupMailTypeBottomSheetDialog() {
        // Like the dimensions sheet, each call builds a new binding and dialog and rebinds the
        // mail type label's click to show it.
        mailTypeBinding = MailTypeBottomSheetBinding.inflate(
            layoutInflater
        )
        mailTypeBottomSheetDialog = BottomSheetDialog(
            this
        )
        // Pre-checks the radio that matches the current itemTypeId/isWeightedEnvelope pair.
        setRadioButtons()
        binding.textViewMailTypeValue.setOnClickListener { mailTypeBottomSheetDialog.show() }
        mailTypeBinding.icCloseMailTypeDialog.setOnClickListener { mailTypeBottomSheetDialog.dismiss() }
        // Each radio handler first rebuilds the dimensions sheet, so mailDimensionsBinding exists
        // before it is used below. It then sets all four check states by hand, writes the new type
        // pair into the view model, refreshes label and icon, and clears the locally entered
        // dimensions.
        mailTypeBinding.radioEnvelope.setOnClickListener {
            setupDimensionsBottomSheetDialog()
            mailTypeBinding.radioEnvelope.isChecked = true
            mailTypeBinding.radioMagazine.isChecked = false
            mailTypeBinding.radioLargeEnvelope.isChecked = false
            mailTypeBinding.radioPackage.isChecked = false
            // Plain envelope is type 1 with isWeightedEnvelope 0. It swaps the dimensions row for
            // the envelope weight row and leaves the sheet's fields as they are.
            viewModel.itemTypeId = 1
            viewModel.isWeightedEnvelope = 0
            handleDimensionsView(false)
            binding.envWeightId.visibility = View.VISIBLE
            binding.fifthSeparator.visibility = View.VISIBLE
            mailTypeBottomSheetDialog.dismiss()
            binding.textViewMailTypeValue.setText(
                MailUtils.getMailType(viewModel.itemTypeId, viewModel.isWeightedEnvelope)
            )
            binding.icMailType.setImageResource(
                MailUtils.setMailResourceIcon(
                    viewModel.itemTypeId,
                    viewModel.isWeightedEnvelope
                )
            )
            viewModel.clearLocalDimensions()
        }
        // Large envelope shares type 1 with the plain envelope and differs only by
        // isWeightedEnvelope 1, which makes it use the dimensions sheet like packages and
        // magazines.
        mailTypeBinding.radioLargeEnvelope.setOnClickListener {
            setupDimensionsBottomSheetDialog()
            mailTypeBinding.radioEnvelope.isChecked = false
            mailTypeBinding.radioMagazine.isChecked = false
            mailTypeBinding.radioLargeEnvelope.isChecked = true
            mailTypeBinding.radioPackage.isChecked = false
            viewModel.itemTypeId = 1
            viewModel.isWeightedEnvelope = 1
            mailTypeBottomSheetDialog.dismiss()
            binding.textViewMailTypeValue.setText(
                MailUtils.getMailType(
                    viewModel.itemTypeId,
                    viewModel.isWeightedEnvelope
                )
            )
            binding.icMailType.setImageResource(
                MailUtils.setMailResourceIcon(
                    viewModel.itemTypeId,
                    viewModel.isWeightedEnvelope
                )
            )
            updateBottomSheetMeasurements(1)
            // Emptying the summary text makes handleAssignValidation refuse to assign until
            // dimensions are saved again for the new type.
            binding.textViewDimensionsValue.text = ""
            viewModel.clearLocalDimensions()
            clearBottomSheetDimensions()
            handleDimensionsView(true)
        }
        mailTypeBinding.radioPackage.setOnClickListener {
            setupDimensionsBottomSheetDialog()
            mailTypeBinding.radioEnvelope.isChecked = false
            mailTypeBinding.radioMagazine.isChecked = false
            mailTypeBinding.radioLargeEnvelope.isChecked = false
            mailTypeBinding.radioPackage.isChecked = true
            viewModel.itemTypeId = 2
            viewModel.isWeightedEnvelope = 0
            mailTypeBottomSheetDialog.dismiss()
            binding.textViewMailTypeValue.setText(
                MailUtils.getMailType(
                    viewModel.itemTypeId,
                    viewModel.isWeightedEnvelope
                )
            )
            binding.icMailType.setImageResource(
                MailUtils.setMailResourceIcon(
                    viewModel.itemTypeId,
                    viewModel.isWeightedEnvelope
                )
            )
            // Type 2 turns the width field into a focusable free-text field without the thickness
            // popup; the summary is reset as for large envelope.
            updateBottomSheetMeasurements(2)
            binding.textViewDimensionsValue.text = ""
            viewModel.clearLocalDimensions()
            clearBottomSheetDimensions()
            handleDimensionsView(true)
        }
        mailTypeBinding.radioMagazine.setOnClickListener {
            setupDimensionsBottomSheetDialog()
            mailTypeBinding.radioEnvelope.isChecked = false
            mailTypeBinding.radioMagazine.isChecked = true
            mailTypeBinding.radioLargeEnvelope.isChecked = false
            mailTypeBinding.radioPackage.isChecked = false
            viewModel.itemTypeId = 3
            viewModel.isWeightedEnvelope = 0
            mailTypeBottomSheetDialog.dismiss()
            binding.textViewMailTypeValue.setText(
                MailUtils.getMailType(
                    viewModel.itemTypeId,
                    viewModel.isWeightedEnvelope
                )
            )
            binding.icMailType.setImageResource(
                MailUtils.setMailResourceIcon(
                    viewModel.itemTypeId,
                    viewModel.isWeightedEnvelope
                )
            )
            // Type 3 gets the magazine title and the thickness popup, with the same reset of
            // summary and fields.
            updateBottomSheetMeasurements(3)
            binding.textViewDimensionsValue.text = ""
            viewModel.clearLocalDimensions()
            clearBottomSheetDimensions()
            handleDimensionsView(true)
        }
        // The postcard option is hidden, so only the four handled radios can be chosen.
        mailTypeBinding.relPostcardBootmSheet.visibility = View.GONE
        mailTypeBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mailTypeBottomSheetDialog.setContentView(mailTypeBinding.root)
    }

    /**
     * set the suitable view for inserting measurements when mail type is large envelope, package or magazine
     * and enter weight when mail is envelope
     *
     * @return true if mail type is large envelope, package or magazine, otherwise return false
     *
     */
    private fun handleDimensionsView(): Boolean {
        // isWeightedEnvelope is checked before itemTypeId, so a type 1 item with the flag set is
        // treated as a large envelope rather than a plain one. The result is true when the
        // dimensions sheet is needed, and false for plain envelopes, which use the weight fields,
        // and for type 4.
        if (viewModel.isWeightedEnvelope == 1) {
            handleDimensionsView(true)
            setupMailTypeBottomSheetDialog()
            return true
        }
        when (viewModel.itemTypeId) {
            1 -> {
                handleDimensionsView(false)
                binding.envWeightId.visibility = View.VISIBLE
                binding.fifthSeparator.visibility = View.VISIBLE
                setupMailTypeBottomSheetDialog()
            }

            // Type 4 gets neither dimensions nor the mail type sheet, and with its label's click
            // cleared its type cannot be changed.
            4 -> {
                handleDimensionsView(false)
                binding.textViewMailTypeValue.setOnClickListener(null)
            }

            else -> {
                // Any id other than 1 and 4, including 2 and 3, shows the dimensions row.
                handleDimensionsView(true)
                setupMailTypeBottomSheetDialog()
                return true
            }
        }
        return false
    }

    /**
     * Set default measurements according to mail type
     */
    private fun setupDimensionsTextView() {
        // Defaults are chosen by comparing the displayed type label with string resources, so the
        // label must already be set; large envelope and magazine share setMailDimensions. A label
        // matching none of them leaves the view model values unchanged before the summary is
        // built.
        when (binding.textViewMailTypeValue.text) {
            getString(R.string.envelope) -> {
                viewModel.setNormalEnvelopeDimensions()
            }

            getString(R.string.large_envelope) -> {
                viewModel.setMailDimensions()
            }

            getString(R.string.magazine) -> {
                viewModel.setMailDimensions()
            }

            getString(R.string.mail_type_package) -> {
                viewModel.setPackageMailDimensions()
            }
        }
        updateDimensionsTextView()
    }

    /**
     * Update measurements in views
     */
    private fun updateDimensionsTextView() {

        /* converting weight in lbs to be shown as lbs and oz
         * e.g: 20.75 lbs = 20  lbs & 12 oz*/
        val pair: Pair<Long?, Double?> = WeightUtils.lbsToLbsAndOz(viewModel.weight.toDouble())
        // For example, with length 10, thickness 0.5 and height 12 the summary ends in '10" x 0.5"
        // x 12" ' with a trailing space. Thickness fills the middle slot, the value the width
        // field holds.
        val leftNum = pair.first
        val rightNum = pair.second
        binding.textViewDimensionsValue.text = String.format(
            "$leftNum lbs & $rightNum oz, ${viewModel.length}\" x ${viewModel.thickness}\" x ${viewModel.height}\" "
        )
    }

    /**
     * Update envelope Weight Values in Views
     */
    private fun updateWeightTextField() {
        /* converting weight in lbs to be shown as lbs and oz
         * e.g: 20.75 lbs = 20  lbs & 12 oz*/
        val pair: Pair<Long?, Double?> = WeightUtils.lbsToLbsAndOz(viewModel.weight.toDouble())
        // Fills the envelope weight row from the stored pounds value, using the same whole-lbs and
        // oz split as the dimensions summary.
        val leftNum = pair.first
        val rightNum = pair.second
        binding.editTextEnvWeightLbs.setText(leftNum.toString(), TextView.BufferType.EDITABLE)
        binding.editTextEnvWeightOz.setText(rightNum.toString(), TextView.BufferType.EDITABLE)
    }

    /**
     * handle lbs in and convert it to lbs and Oz
     */
    private fun handleEnvelopWeightViewConversions() {
        // Mirrors the sheet's weight listeners for the envelope row. Leaving lbs moves any
        // fractional part into oz, and oz is overwritten only for a non-zero remainder.
        binding.editTextEnvWeightLbs.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                /*handling weight in lbs to be shown as lbs and oz
                 * e.g: 20.75 lbs = 20  lbs & 12 oz*/
                if (!hasFocus) {
                    if (binding.editTextEnvWeightLbs.text != null) {
                        if (binding.editTextEnvWeightLbs.text
                                .toString().isNotEmpty()
                        ) {
                            val lbs = binding.editTextEnvWeightLbs.text.toString()
                            val (leftNum, rightNum) = WeightUtils.lbsToLbsAndOz(
                                lbs.toDouble()
                            )
                            binding.editTextEnvWeightLbs.setText(
                                leftNum.toString(),
                                TextView.BufferType.EDITABLE
                            )
                            if (rightNum != 0.0) binding.editTextEnvWeightOz.setText(
                                rightNum.toString(), TextView.BufferType.EDITABLE
                            )
                        }
                    }
                }
            }
        // Leaving oz carries whole pounds into the lbs field when there are any. Unlike the sheet
        // version, an empty oz field leaves viewModel.weight as it is.
        binding.editTextEnvWeightOz.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            /*handling weight in oz to be shown as lbs and oz*/
            if (!hasFocus) {
                if (binding.editTextEnvWeightOz.text != null) {
                    if (binding.editTextEnvWeightOz.text
                            .toString().isNotEmpty()
                    ) {
                        val oz = binding.editTextEnvWeightOz.text.toString()
                        val (leftNum, rightNum) = WeightUtils.ozToLbsAndOz(
                            oz.toDouble()
                        )
                        if (leftNum != 0) {
                            binding.editTextEnvWeightLbs.setText(
                                leftNum.toString(),
                                TextView.BufferType.EDITABLE
                            )
                        }
                        binding.editTextEnvWeightOz.setText(
                            rightNum.toString(),
                            TextView.BufferType.EDITABLE
                        )
                    }
                }
            }
        }
        // The keyboard Done action on the oz field clears its focus, which fires the focus
        // listener above and normalizes the value, then hides the keyboard. Returning true
        // consumes the action, and any other action falls through with false.
        binding.editTextEnvWeightOz.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.editTextEnvWeightOz.clearFocus()
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editTextEnvWeightOz.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Set new Dimensions measurements to view model
     */
    private fun updateMailDimensions() {
        // Thickness is read from the width field through the fraction-to-decimal conversion, since
        // for types 1 and 3 that field holds a popup fraction such as '1/2'; length and height
        // only lose trailing zeros. Weight is not written here, because setWeightToBeValidated
        // already stored it during validation.
        viewModel.length = MathUtils.removeTrailingZeros(mailDimensionsBinding.editTextLength.text.toString())
        viewModel.thickness = MathUtils.getDecimalNumberFromFraction(mailDimensionsBinding.editTextWidth.text.toString())
        viewModel.height = MathUtils.removeTrailingZeros(mailDimensionsBinding.editTextHeight.text.toString())
    }

    /**
     * update measurement according to mail type
     *
     * @param mailTypeID
     */
    private fun updateBottomSheetMeasurements(mailTypeID: Int) {
        // The first block sets title and width hint per type: thickness for 1 and 3, width for 2.
        // The second block decides how the width field is edited, and any other type id leaves
        // both unchanged.
        when (mailTypeID) {
            3 -> {
                mailDimensionsBinding.textViewTitle.setText(R.string.magazine)
                mailDimensionsBinding.textInputWidth.hint =
                    getString(R.string.thickness_in)
            }

            2 -> {
                mailDimensionsBinding.textViewTitle.setText(R.string.mail_type_package)
                mailDimensionsBinding.textInputWidth.hint = getString(R.string.width_in)
            }

            1 -> {
                mailDimensionsBinding.textViewTitle.setText(R.string.large_envelope)
                mailDimensionsBinding.textInputWidth.hint = getString(R.string.thickness_in)
            }
        }
        when (mailTypeID) {
            1, 3 -> {
                mailDimensionsBinding.editTextWidth.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(R.drawable.ic_dimens_down),
                    null
                )
                // Types 1 and 3 pick thickness from a fixed popup of three fractions. The field is
                // made non-focusable so a tap runs the popup's click listener instead of opening
                // the keyboard. The pre-selected row is the index of the current thickness as a
                // fraction, so '1/2' gives 1 and a value outside the list gives -1.
                val thickness = viewModel.thickness
                val thicknessOfMeasurement: List<String> = listOf("1/4", "1/2", "3/4")
                mailDimensionsBinding.editTextWidth.setText(MathUtils.getFractionFromDecimal(thickness))
                thicknessPopupAdapter =
                    mailDimensionsBinding.editTextWidth.handleEditTextPopup(
                        thicknessOfMeasurement,
                        thicknessOfMeasurement.indexOf(MathUtils.getFractionFromDecimal(thickness))
                    )
                mailDimensionsBinding.editTextWidth.isFocusable = false
            }

            2 -> {
                mailDimensionsBinding.editTextWidth.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                // Package width is typed in, so the dropdown icon is removed and the popup click
                // listener is cleared. Making a view non-focusable also clears its touch-mode
                // focusability, so both flags are set back here.
                mailDimensionsBinding.editTextWidth.isFocusable = true
                mailDimensionsBinding.editTextWidth.isFocusableInTouchMode = true
                mailDimensionsBinding.editTextWidth.setOnClickListener(null)
            }
        }
    }

    /**
     * Setup item dimensions
     */
    private fun updateBottomSheetDimensions() {
        // Refreshes title, hint and width field mode, then copies non-empty stored values back
        // into the sheet: weight split into lbs and oz, and length unchanged.
        updateBottomSheetMeasurements(viewModel.itemTypeId)
        if (viewModel.weight.isNotEmpty()) {
            val pair = WeightUtils.lbsToLbsAndOz(viewModel.weight.toDouble())

            val leftNum = pair.first
            val rightNum = pair.second
            mailDimensionsBinding.editTextWeight.setText(leftNum.toString())
            mailDimensionsBinding.editTextWeightOz.setText(rightNum.toString())
        }
        // For a package, height goes to the height field; for other types this branch writes the
        // thickness fraction into the width field. In the thickness branch below, && binds tighter
        // than ||, so the condition is type 3 OR (type 1 AND weighted), and it writes height into
        // the height field.
        if (viewModel.height.isNotEmpty()) {
            if (viewModel.itemTypeId == 2) mailDimensionsBinding.editTextHeight.setText(
                viewModel.height
            ) else
                mailDimensionsBinding.editTextWidth.setText(
                    MathUtils.getFractionFromDecimal(viewModel.thickness)
                )
        }
        if (viewModel.thickness.isNotEmpty()) {
            if (viewModel.itemTypeId == 2) mailDimensionsBinding.editTextWidth.setText(
                viewModel.thickness
            ) else if (viewModel.itemTypeId == 3 || viewModel.itemTypeId == 1 && viewModel.isWeightedEnvelope == 1)
                mailDimensionsBinding.editTextHeight.setText(viewModel.height)
        }
        if (viewModel.length.isNotEmpty()) mailDimensionsBinding.editTextLength.setText(viewModel.length)
    }

    /**
     * Handle popup lists to be used in different edit text fields
     *
     * @return popup adapter
     */
    private fun EditText.handleEditTextPopup(
        data: List<String?>,
        selectedPosition: Int
    ): MailDetailsActivity.PopupAdapter {
        // The adapter tracks the selected row, and the ListPopupWindow is anchored to this field
        // and shown on each click of it. Picking a row dismisses the popup, moves the selection,
        // redraws the list and writes the chosen text into the field. The adapter is returned so
        // the caller can keep it.
        val popupAdapter = MailDetailsActivity.PopupAdapter(
            this@AssignMailDetailsActivity,
            android.R.layout.simple_list_item_1,
            data,
            selectedPosition
        )
        val lpw = ListPopupWindow(this@AssignMailDetailsActivity).apply {
            anchorView = this@handleEditTextPopup
            setAdapter(popupAdapter)
        }
        this.setOnClickListener {
            lpw.show()
        }
        lpw.setOnItemClickListener { parent, v, position, id ->
            lpw.dismiss()

            popupAdapter.setSelectedPosition(position)
            popupAdapter.notifyDataSetChanged()
            this@handleEditTextPopup.setText(popupAdapter.getItem(position))
        }
        return popupAdapter
    }

    /**
     * Convert string time and date according to specific format
     */
    private fun handleDateTime() {
        // createdAt is converted from 'yyyy-MM-dd HH:mm:ss' to 'MM/dd/yyyy,hh:mm aa'. The comma in
        // the output pattern separates the two parts, so part 0 is the date and part 1 the 12-hour
        // time with its AM/PM marker.
        val dateTimeArray: List<String> = DateFormatConverter.formatDateWithTimeZone(
            viewModel.pendingMailItem.createdAt,
            "yyyy-MM-dd HH:mm:ss",
            "MM/dd/yyyy,hh:mm aa"
        ).split(",")
        binding.textViewDateValue.text = dateTimeArray[0]
        binding.textViewTimeValue.text = dateTimeArray[1]
    }

    /**
     * Setup mail images
     *
     * @param itemPage
     * @param imageView
     */
    private fun handleImageView(itemPage: Int, imageView: TouchImageView) {
        // The alias comes from page itemPage of the first mail content, after takeIf checks that
        // the contents and that content's pages exist; otherwise it falls back to an empty string.
        val alias = viewModel.pendingMailItem.item
            ?.takeIf {
                !it.itemMail?.itemMailContents.isNullOrEmpty()
                        && !it.itemMail?.itemMailContents!![0]
                    .itemMailContentPages
                    .isNullOrEmpty()
            }
            ?.itemMail?.itemMailContents
            ?.get(0)?.itemMailContentPages
            ?.get(itemPage)?.alias ?: ""
        val mailId = viewModel.pendingMailItem.mailId
        // ImageUtils builds the URL and request options from mailId and alias, and Glide loads the
        // result into the zoomable view.
        ImageUtils.getRequestOptionForImage(mailId, alias) { glideUrl, requestOptions ->
            Glide.with(this).setDefaultRequestOptions(requestOptions).load(glideUrl).into(
                imageView
            )
        }
        // Only loading the back page reveals its container.
        if (itemPage == 1) binding.constraintLayoutBackImage.visibility = View.VISIBLE
        // Tapping the image opens the same remote image in full screen.
        imageView.setOnClickListener {
            Navigator.openImageFullScreen(
                this,
                ImagesFullScreenActivity.ImageType.RemoteImage(
                    mailId = mailId,
                    alias = alias
                )
            )
        }
    }

    /**
     * show dialog when try to delete mail item
     */
    private fun showDeleteDialog() {
        val view =
            layoutInflater.inflate(R.layout.dialog_delete_assign_mail, null)
        // UiUtils builds the dialog from the inflated layout, and the positive button is then
        // recolored and given its own listener. A listener set directly on the button bypasses the
        // dialog's automatic dismissal, so dismiss is called before deleteMailItem.
        val dialog = UiUtils.showDeleteDialog(this, view)
        (dialog.getButton(DialogInterface.BUTTON_POSITIVE) as Button).setTextColor(
            resources
                .getColor(R.color.carmine_pink)
        )
        (dialog.getButton(DialogInterface.BUTTON_POSITIVE) as Button).setOnClickListener {
            dialog.dismiss()
            viewModel.deleteMailItem()
        }
    }

    /**
     * perform back press and return whether mail item is deleted or locked
     */
    private fun backPressAction() {
        // The cancel result carries the swipe flags, whether the item was deleted and whether it
        // is locked by another operator. super.onBackPressedCustomized is used because this
        // class's own override would start checkLockedOperation again.
        val intent = Intent()
        intent.putExtra("swipe_to_next_request", swipeToNextRequest)
        intent.putExtra("swipe_to_previous_request", swipeToPreviousRequest)
        intent.putExtra("assign_mail_item_deleted", viewModel.isDeleted)
        intent.putExtra("is_item_locked", viewModel.isLockedByOtherOperator)
        setResult(RESULT_CANCELED, intent)
        super.onBackPressedCustomized()
    }

    /**
     * Once mail item assigned or deleted
     * return status to previous screen to update views
     */
    private fun assignOrDeleteAssignMailItem() {
        // The confirmation toast, quoting the recipient text, shows only when isAssignedByMe. The
        // OK result then reports the assigned and deleted flags with the pending item's id, and
        // the base back handling closes the screen.
        if (viewModel.isAssignedByMe) {
            UiUtils.showShortToast(
                this@AssignMailDetailsActivity,
                "Mail assigned to (${binding.editTextViewMailboxOrNameValue.text})"
            )
        }
        val intent = Intent()
        intent.putExtra("assign_mail_item_assigned", viewModel.isAssigned)
        intent.putExtra("assign_mail_item_deleted", viewModel.isDeleted)
        intent.putExtra(
            "assign_mail_item_id",
            viewModel.pendingMailItem.id
        )
        setResult(RESULT_OK, intent)
        super.onBackPressedCustomized()
    }

    /**
     * Perform validation before assign mail item to users to handle required data
     */
    private fun handleAssignValidation() {
        /*first check if measurements have field errors*/
        if (binding.textViewDimensionsValue.visibility == View.VISIBLE) if (binding.textViewDimensionsValue.text.toString().isEmpty()) {
            // Checks run in order and stop at the first failure. A visible but empty dimensions
            // summary comes first and gets the error and focus, which needs touch-mode
            // focusability on the text view.
            binding.textViewDimensionsValue.error = getString(R.string.fill_out_mail_dimensions)
            binding.textViewDimensionsValue.isFocusableInTouchMode = true
            binding.textViewDimensionsValue.requestFocus()
            return
        }
        // For plain envelopes, the lbs and oz fields are combined into viewModel.weight and
        // checked, and the error lands on the lbs field.
        if (binding.envWeightId.visibility == View.VISIBLE) {
            val isValid: Ref.BooleanRef = Ref.BooleanRef()
            isValid.element = true
            setEnvelopWeightToBeValidated()
            ValidationUtils.checkValidWeightDimension(viewModel.weight) { isValidValue, message ->
                if (!isValidValue) {
                    isValid.element = false
                    binding.editTextEnvWeightLbs.error = getString(message!!)
                }
            }
            if (!isValid.element) return
        }

        /*Checks if mailbox or users errors */
        if (binding.editTextViewMailboxOrNameValue.text.toString().isEmpty()) {
            // An empty recipient switches on the container's error, and the recipient click
            // handler switches it off again.
            binding.editTextViewMailboxOrNameContainer.isErrorEnabled = true
            binding.editTextViewMailboxOrNameContainer.error =
                getString(R.string.select_mail_recipient)
            return
        }
        if (binding.editTextViewMailIdValue.text
                .toString().isEmpty()
        ) {
            // The mail id must be present and at least six characters long, counting the '#' when
            // it was pre-filled, so '#12345' has six and passes.
            binding.editTextViewMailIdValue.error = getString(R.string.mail_id_is_required)
            return
        }
        if (binding.editTextViewMailIdValue.text.toString().length < 6) {
            binding.editTextViewMailIdValue.error =
                getString(R.string.mail_id_should_not_be_less_than_six_characters)
            return
        }
        // The field text becomes the only barcode sent. If the view model reports a changed type
        // or dimensions, the item is edited; otherwise it is assigned to mailboxOrNameId as a
        // one-item id list.
        viewModel.barcodes = arrayListOf(binding.editTextViewMailIdValue.text.toString())
        if (viewModel.isMailTypeOrDimChanged()) viewModel.editMailItem() else
            viewModel.assignMailItem(viewModel.mailboxOrNameId, arrayListOf(viewModel.pendingMailItem.id))
    }

    /**
     * Checks the suitable radio button according to mail type selection
     */
    private fun setRadioButtons() {
        // Envelope is unchecked first, then the radio for the current type is checked. Type 1
        // picks Large Envelope or Envelope by isWeightedEnvelope, and any other id checks nothing
        // here.
        mailTypeBinding.radioEnvelope.isChecked = false
        when (viewModel.itemTypeId) {
            1 -> if (viewModel.isWeightedEnvelope == 1) mailTypeBinding.radioLargeEnvelope.isChecked =
                true else mailTypeBinding.radioEnvelope.isChecked = true

            3 -> mailTypeBinding.radioMagazine.isChecked = true
            2 -> mailTypeBinding.radioPackage.isChecked = true
        }
    }

    /**
     * Handle views according to mail action allowed if it is locked...
     */
    private fun handleViewsWhenLocked() {
        // While another operator holds the lock, the tap handlers on recipient, sender, mail type
        // and mail id are removed, the locked badge shows and Assign is hidden. Otherwise only the
        // badge and button visibility are set.
        if (viewModel.isLockedByOtherOperator) {
            binding.editTextViewMailboxOrNameValue.setOnClickListener(null)
            binding.textViewSenderValue.setOnClickListener(null)
            binding.textViewMailTypeValue.setOnClickListener(null)
            binding.editTextViewMailIdValue.setOnClickListener(null)
        }
        binding.itemLocked.visibility = if (viewModel.isLockedByOtherOperator) View.VISIBLE else View.GONE
        binding.textViewAssign.visibility = if (viewModel.isLockedByOtherOperator) View.GONE else View.VISIBLE
    }

    override fun onBackPressedCustomized() {
        // System back also goes through checkLockedOperation instead of closing directly. The
        // screen closes in backPressAction or assignOrDeleteAssignMailItem, which call the base
        // implementation once the view model emits the matching event.
        viewModel.checkLockedOperation()
    }

    /**
     * Show or hide dimensions views; envelope weight views are hidden when dimensions are shown
     *
     * @param isVisible
     */
    private fun handleDimensionsView(isVisible: Boolean) {
        // Shows or hides the dimensions label and value together. Showing them also hides the
        // envelope weight row, but hiding them leaves that row alone, so the type 1 branch and the
        // Envelope radio show it themselves.
        binding.textViewDimensionsValue.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.textViewDimensionsLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            binding.envWeightId.visibility = View.GONE
            binding.fifthSeparator.visibility = View.GONE
        }
    }

    /**
     * Clear dimensions measurements in bottom sheet
     */
    private fun clearBottomSheetDimensions() {
        // Empties every sheet field after a type change, so measurements typed for the old type
        // are not carried into the new one.
        mailDimensionsBinding.editTextWeight.setText("")
        mailDimensionsBinding.editTextWeightOz.setText("")
        mailDimensionsBinding.editTextWidth.setText("")
        mailDimensionsBinding.editTextHeight.setText("")
        mailDimensionsBinding.editTextLength.setText("")
    }

    /**
     * Clear dimensions measurements errors
     */
    private fun clearErrors() {
        // Resets the four dimension error messages; a null error removes the message from its
        // TextInputLayout.
        mailDimensionsBinding.textInputWeightLbs.error = null
        mailDimensionsBinding.textInputLength.error = null
        mailDimensionsBinding.textInputWidth.error = null
        mailDimensionsBinding.textInputHeight.error = null
    }

    /**
     * Set weight from bottom sheet fields to view model
     */
    private fun setWeightToBeValidated() {
        // Stores the sheet's lbs and oz text as one pounds value in viewModel.weight, the form
        // that checkValidWeightDimension and the summary conversion both read.
        val weightLbStr = mailDimensionsBinding.editTextWeight.text.toString()
        val weightOZStr = mailDimensionsBinding.editTextWeightOz.text.toString()
        viewModel.weight = WeightUtils.lbsAndOzToLbs(weightLbStr, weightOZStr)
    }

    /**
     * Set envelope weight from envelope weight fields to view model
     */
    private fun setEnvelopWeightToBeValidated() {
        // Same combination for the envelope row, read by handleAssignValidation right after this
        // call.
        val weightLbStr = binding.editTextEnvWeightLbs.text.toString()
        val weightOZStr = binding.editTextEnvWeightOz.text.toString()
        viewModel.weight = WeightUtils.lbsAndOzToLbs(weightLbStr, weightOZStr)
    }

    /**
     * Set error on a dimensions field
     *
     * @param inputLayout
     * @param error
     */
    internal fun setDimensionsError(inputLayout: TextInputLayout, error: String?) {
        // Internal, so other code in the module can flag a sheet field; a null error clears the
        // message.
        inputLayout.error = error
    }

}
