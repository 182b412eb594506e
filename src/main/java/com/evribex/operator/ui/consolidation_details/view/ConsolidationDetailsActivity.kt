/*
 * Shows one consolidation request passed in through the launching intent. It lets the operator
 * enter the consolidated package's weight and dimensions, plus shipping cost and mail ID when
 * those are enabled, and then complete or cancel the request or swipe to a neighbouring one. The
 * intent item is handed to ConsolidationDetailsViewModel, and every change of its displayed
 * mail-operation position re-renders the read-only item details; the first change also builds the
 * images pager. Confirming runs isConsolidationDataValid, builds a CompleteConsolidationBody and
 * asks the view model to complete, and the view model's LiveData flags then drive the exits. Each
 * exit opens the home screen when this activity is the task root and otherwise sets a result
 * intent for the caller, and the back button, system back and swipes all go through
 * checkLockedConsolidation first.
 */
package com.evribex.operator.ui.consolidation_details.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityShowConsolidationDetailsBinding
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.model.MailOperationConsolidation
import com.evribex.operator.model.User
import com.evribex.operator.model.body.CompleteConsolidationBody
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.consolidation_details.view_model.ConsolidationDetailsViewModel
import com.evribex.operator.ui.pickup_requests_screen.adapter.PickupImagesPagerAdapter
import com.evribex.operator.util.Constants
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils
import com.evribex.operator.util.WeightUtils
import kotlin.math.abs

/**
 * The view model holds the state these handlers share: the displayed item, the first/last flags,
 * the swipe flags and touch coordinates, the lock state, and the completion body and cancel reason
 * handed to it.
 */
class ConsolidationDetailsActivity : BaseKotlinActivity() {

    /**
     * Inflated in onCreate before any listener or observer touches it, so none of them may run
     * earlier.
     */
    private lateinit var binding: ActivityShowConsolidationDetailsBinding
    private val viewModel: ConsolidationDetailsViewModel by viewModels()
    /**
     * Runs on every global layout of the content view, hiding the confirm button while the soft
     * keyboard is visible and showing it otherwise. It acts only when isLockedByOthers is exactly
     * false, so while the lock state is null or locked, the visibility set by the lock observer is
     * left alone.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (viewModel.isLockedByOthers.value == false)
            binding.apply {
                if (with(UiUtils) { this@ConsolidationDetailsActivity.isKeyboardVisible() })
                    consolidationDetailsConfirmRequest.visibility = View.GONE
                else
                    consolidationDetailsConfirmRequest.visibility = View.VISIBLE
            }
    }
    /**
     * Stays null until setupImagesViewpager first runs; once it is non-null it is the guard that
     * keeps the pager from being rebuilt on later position changes.
     */
    private var imagesAdapter: PickupImagesPagerAdapter? = null

    companion object {
        /**
         * Result-intent extra keys: the consolidation ID, the number of its mail-operation
         * consolidations, and a removed flag that only the not-found exit sets.
         */
        const val CONSOLIDATION_REQUEST_DETAIL_ID = "consolidation_request_id_key"
        const val CONSOLIDATION_REQUEST_DETAIL_COUNT = "consolidation_request_count_key"
        const val CONSOLIDATION_REQUEST_DETAIL_REMOVED = "consolidation_request_removed_key"
        /**
         * Smallest accepted combined weight, compared against the value from
         * WeightUtils.lbsAndOzToLbs; 0.04 fails and 0.05 passes.
         */
        private const val MIN_WEIGHT = .05
        /**
         * Touch y coordinate from the MotionEvent that splits the screen for dispatchTouchEvent:
         * presses starting below it count toward request swipes, presses at or above it do not.
         */
        private const val IMAGE_HEIGHT = 915
        /**
         * Lower bound for length, width and height; a value such as 0.005 is rejected with the
         * small-value error.
         */
        private const val MIN_DIMENSION = 0.01
        /**
         * Upper bound for length, width and height, and also for the combined weight; 500 passes
         * and 500.1 fails.
         */
        private const val MAX_DIMENSION = 500
        /**
         * Minimum horizontal travel between press and release for handleNextOrPreviousSwipe to
         * treat a gesture as a request swipe.
         */
        private const val MIN_DISTANCE = 150
    }

    /**
     * Observers are registered before getConsolidationItem runs, and getConsolidationItem sets the
     * item before the position, because the position observer reads displayedConsolidationItem
     * when it fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowConsolidationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpObservers()
        setUpListeners()
        setupTextWatcher()
        setKeyboardListener()
        // Must run last: it loads the item and sets position 0, which triggers the first render
        // through the position observer.
        getConsolidationItem()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the keyboard listener so it stops firing on layout passes after destruction,
        // since it reads binding and the view model.
        findViewById<View>(android.R.id.content).viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Wires the four clickable controls. None of them finishes the activity directly; they call
     * into the view model or open dialogs, and the observers handle the outcome.
     */
    private fun setUpListeners() {
        binding.apply {

            // Toggles the expanded item details. The open state lives in the view model, and both
            // the section visibility and the arrow icon are derived from it on each click.
            itemDetailsCardView.setOnClickListener {
                viewModel.itemDetailsIsOpen = !viewModel.itemDetailsIsOpen
                restOfItemDetailsLayout.visibility = if (viewModel.itemDetailsIsOpen)
                    View.VISIBLE else View.GONE
                imageViewArrow.setImageDrawable(
                    if (viewModel.itemDetailsIsOpen)
                        ContextCompat.getDrawable(this@ConsolidationDetailsActivity, R.drawable.ic_dimens_up)
                    else
                        ContextCompat.getDrawable(this@ConsolidationDetailsActivity, R.drawable.ic_dimens_down))
            }

            // Does not finish directly; it goes through the same lock check as system back and the
            // swipe gestures.
            consolidationDetailsBackButton.setOnClickListener {
                viewModel.checkLockedConsolidation()
            }

            consolidationDetailsCancelRequests.setOnClickListener {
                showCancelDialog()
            }

            // The body is stored on the view model before completeConsolidation is called, so
            // completion uses the values that just passed validation. Nothing is sent when
            // validation fails, and the field errors stay visible.
            consolidationDetailsConfirmRequest.setOnClickListener {
                if (isConsolidationDataValid()) {

                    viewModel.completeConsolidationBody = createCompleteConsolidationBody()
                    viewModel.completeConsolidation()
                }
            }
        }
    }

    private fun setUpObservers() {
        // Fires for the initial position 0 and for every pager page selection, re-rendering the
        // details for that mail-operation index each time. setupImagesViewpager returns early
        // after its first run.
        viewModel.currentDisplayedMailOperationPosition.observe(this) { position ->
            setConsolidationDetails(viewModel.displayedConsolidationItem, position)
            setupImagesViewpager()
        }

        // A null lock state is ignored. When locked, the locked button replaces the confirm button
        // and the description, input, shipping-cost and cancel sections are hidden; when unlocked,
        // the reverse applies.
        viewModel.isLockedByOthers.observe(this) { isLocked ->
            isLocked?.let {
                binding.apply {
                    consolidationDetailsLockedButton.visibility = if (isLocked)
                        View.VISIBLE else View.GONE
                    consolidationDetailsConfirmRequest.visibility = if (isLocked)
                        View.GONE else View.VISIBLE
                    consolidationItemDescriptionLabel.visibility = if (isLocked)
                        View.GONE else View.VISIBLE

                    consolidationDetailsLayout.visibility = if (isLocked)
                        View.GONE else View.VISIBLE

                    consolidationShippingCostLayout.visibility = if (isLocked)
                        View.GONE else View.VISIBLE

                    consolidationDetailsCancelRequests.visibility = if (isLocked)
                        View.GONE else View.VISIBLE
                }
            }
        }

        // The exit for the back button, system back and swipes; backPressAction reports the swipe
        // flags and lock state to the caller.
        viewModel.performBackActionLiveData.observe(this) {
            backPressAction()
        }

        // Only a true flag acts. The toast text comes from toastMessageId, and the same ID picks
        // the exit: consolidation_canceled leaves through applyConsolidateAction with RESULT_OK,
        // and any other message leaves through applyConsolidationNotFound with RESULT_CANCELED and
        // the removed flag.
        viewModel.deleteRequestFlag.observe(this) {
            if (it) {
                UiUtils.showShortToast(
                    this@ConsolidationDetailsActivity,
                    getString(viewModel.toastMessageId)
                )
                if (viewModel.toastMessageId == R.string.consolidation_canceled)
                    applyConsolidateAction()
                else applyConsolidationNotFound()
            }
        }

        // After completion the user is read from shared preferences under the "user" key. If its
        // barcode option is 0 or missing, a dialog shows the consolidated mail ID and the screen
        // leaves only when OK is pressed; otherwise it leaves at once. Both routes end in
        // applyConsolidateAction.
        viewModel.completeConsolidationFlag.observe(this) {
            val message = getString(R.string.consolidation_operation_has_completed_successfully)
            UiUtils.showToast(this@ConsolidationDetailsActivity, message)

            // Check barcode option
            val user =
                SharedPrefManager.getInstance().getObject("user", User::class.java)
            if ((user?.serviceSite?.isBarcodeEnabled ?: 0) == 0) {
                UiUtils.showOptionDialog(
                    this@ConsolidationDetailsActivity,
                    this@ConsolidationDetailsActivity.getString(
                        R.string.the_mail_id_of_the_consolidated_mail_item_is_c,
                        viewModel.currentConsolidationMailId
                    ),
                    this@ConsolidationDetailsActivity.getString(R.string.ok)
                ) { _: DialogInterface?, _: Int -> applyConsolidateAction() }
            } else
                applyConsolidateAction()
        }

        // Mail-ID errors from the view model arrive as string resource IDs and shipping-cost
        // errors as ready text. Both are shown with null layout and label, since neither field has
        // those paired in showError.
        viewModel.mailIdErrorLiveData.observe(this) { message ->
            binding.mailIdErrorTextView.text = getText(message)
            showError(binding.mailIdErrorTextView, null, null)
        }

        viewModel.shippingCostErrorLiveData.observe(this) { message ->
            binding.shippingCostErrorTextView.text = message
            showError(binding.shippingCostErrorTextView, null, null)
        }
    }

    /**
     * Each watcher clears its field's error as soon as the text changes, so an error from
     * isConsolidationDataValid disappears on the next edit without revalidating.
     */
    private fun setupTextWatcher() {

        // Editing either weight field clears the error on both, because weight is validated as one
        // combined value and both fields share one error text.
        binding.weightInLbsTextField.addTextChangedListener(object :
            CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                hideError(
                    binding.weightErrorTextView,
                    binding.weightInLbsTextLayout,
                    binding.textViewPackageWeightLbsLabel
                )

                hideError(
                    binding.weightErrorTextView,
                    binding.weightInOzTextLayout,
                    binding.textViewPackageWeightOzLabel
                )
            }
        })

        binding.weightInOzTextField.addTextChangedListener(object :
            CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                hideError(
                    binding.weightErrorTextView,
                    binding.weightInOzTextLayout,
                    binding.textViewPackageWeightOzLabel
                )

                hideError(
                    binding.weightErrorTextView,
                    binding.weightInLbsTextLayout,
                    binding.textViewPackageWeightLbsLabel
                )
            }
        })

        binding.consolidationLengthTextField.addTextChangedListener(object :
            CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                hideError(
                    binding.lengthErrorTextView,
                    binding.consolidationLengthLayout,
                    binding.textViewPackageLengthLabel
                )
            }
        })

        binding.consolidationWidthTextField.addTextChangedListener(object :
            CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                hideError(
                    binding.widthErrorTextView,
                    binding.consolidationWidthLayout,
                    binding.textViewPackageWidthLabel
                )
            }
        })

        binding.consolidationHeightTextField.addTextChangedListener(object :
            CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                hideError(
                    binding.heightErrorTextView,
                    binding.consolidationHeightLayout,
                    binding.textViewPackageHeightLabel
                )
            }
        })

        // Shipping cost and mail ID pass a null layout and label, so hideError only hides their
        // error text.
        binding.shippingCostTextField.addTextChangedListener(object :
            CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                hideError(
                    binding.shippingCostErrorTextView,
                    null,
                    null
                )
            }
        })

        binding.mailIdTextField.addTextChangedListener(object :
            CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                hideError(
                    binding.mailIdErrorTextView,
                    null,
                    null
                )
            }
        })

        // On losing focus, a parseable pounds entry is normalised by WeightUtils.lbsToLbsAndOz.
        // The first part replaces the pounds text, and the second part is written to the ounces
        // field only when it is non-zero, so a whole-pound entry leaves an existing ounces entry
        // untouched.
        binding.weightInLbsTextField.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                // Execute when losing focus
                if (!hasFocus) {
                    // Text that does not parse, such as "." or "-", is left exactly as typed.
                    if (binding.weightInLbsTextField.text.toString().toDoubleOrNull() != null) {
                        val (first, second) = WeightUtils.lbsToLbsAndOz(
                            binding.weightInLbsTextField.text.toString().toDouble()
                        )
                        binding.weightInLbsTextField.setText(
                            first.toString(),
                            TextView.BufferType.EDITABLE
                        )
                        if (second.toDouble() != 0.0) {
                            binding.weightInOzTextField.setText(
                                second.toString(),
                                TextView.BufferType.EDITABLE
                            )
                        }

                        // Puts the ounces cursor after any existing text so the next keystroke
                        // appends.
                        if (binding.weightInOzTextField.text.toString().isNotEmpty()) {
                            binding.weightInOzTextField.setSelection(
                                binding.weightInOzTextField.text.toString().length
                            )
                        }
                    }
                }

                // Label colour precedence: a visible weight error keeps the error colour;
                // otherwise focus gives the active colour and clears the pounds error state, and
                // no focus gives neutral grey. The error test comes first so a focus change cannot
                // remove the error look from the label.
                val color: Int = if (binding.weightErrorTextView.visibility == View.VISIBLE) {
                    ContextCompat.getColor(this@ConsolidationDetailsActivity, R.color.error_color)
                } else if (hasFocus) {
                    hideError(
                        binding.weightErrorTextView,
                        binding.weightInLbsTextLayout,
                        binding.textViewPackageWeightLbsLabel
                    )
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_button_007aff
                    )
                } else {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_7e7e7e
                    )
                }
                binding.textViewPackageWeightLbsLabel.setTextColor(color)
            }

        // Mirrors the pounds handler using WeightUtils.ozToLbsAndOz. The first part is written to
        // the pounds field only when non-zero, and the second part always replaces the ounces
        // text, so an entry below a full pound leaves the pounds field as it was.
        binding.weightInOzTextField.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                // Execute when losing focus
                if (!hasFocus) {
                    if (binding.weightInOzTextField.text.toString().toDoubleOrNull() != null) {
                        val (first, second) = WeightUtils.ozToLbsAndOz(
                            binding.weightInOzTextField.text.toString().toDouble()
                        )
                        // toInt() drops any fraction, so 1.9 is written as 1, and 0.9 counts as
                        // zero and is skipped.
                        if (first.toInt() != 0) {
                            binding.weightInLbsTextField.setText(
                                first.toInt().toString(),
                                TextView.BufferType.EDITABLE
                            )
                        }
                        binding.weightInOzTextField.setText(
                            second.toString(),
                            TextView.BufferType.EDITABLE
                        )
                    }
                }

                val color: Int = if (binding.weightErrorTextView.visibility == View.VISIBLE) {
                    ContextCompat.getColor(this@ConsolidationDetailsActivity, R.color.error_color)
                } else if (hasFocus) {
                    hideError(
                        binding.weightErrorTextView,
                        binding.weightInOzTextLayout,
                        binding.textViewPackageWeightOzLabel
                    )
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_button_007aff
                    )
                } else {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_7e7e7e
                    )
                }
                binding.textViewPackageWeightOzLabel.setTextColor(color)
            }

        // Length, width and height only recolour their labels on focus change; unlike the weight
        // fields, they never rewrite their text.
        binding.consolidationLengthTextField.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->

                val color: Int = if (binding.lengthErrorTextView.visibility == View.VISIBLE) {
                    ContextCompat.getColor(this@ConsolidationDetailsActivity, R.color.error_color)
                } else if (hasFocus) {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_button_007aff
                    )
                } else {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_7e7e7e
                    )
                }
                binding.textViewPackageLengthLabel.setTextColor(color)
            }

        binding.consolidationWidthTextField.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->

                val color: Int = if (binding.widthErrorTextView.visibility == View.VISIBLE) {
                    ContextCompat.getColor(this@ConsolidationDetailsActivity, R.color.error_color)
                } else if (hasFocus) {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_button_007aff
                    )
                } else {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_7e7e7e
                    )
                }
                binding.textViewPackageWidthLabel.setTextColor(color)
            }

        binding.consolidationHeightTextField.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->

                val color: Int = if (binding.heightErrorTextView.visibility == View.VISIBLE) {
                    ContextCompat.getColor(this@ConsolidationDetailsActivity, R.color.error_color)
                } else if (hasFocus) {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_button_007aff
                    )
                } else {
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_7e7e7e
                    )
                }
                binding.textViewPackageHeightLabel.setTextColor(color)
            }
    }

    /**
     * Registers layoutListener on the content view's tree; onDestroy removes it again.
     */
    private fun setKeyboardListener() {
        findViewById<View>(android.R.id.content).viewTreeObserver.addOnGlobalLayoutListener(
            layoutListener
        )
    }

    /**
     * Checks every field and shows an error for each failing one instead of stopping at the first,
     * so the operator sees every problem after one tap. Only the mail-ID check returns early, and
     * because it runs last, the other fields' errors are already shown by then.
     */
    private fun isConsolidationDataValid(): Boolean {

        var isValid = true

        val weightInLbs = binding.weightInLbsTextField.text.toString()
        val weightInOz = binding.weightInOzTextField.text.toString()
        val weight = WeightUtils.lbsAndOzToLbs(weightInLbs, weightInOz)
        val length = binding.consolidationLengthTextField.text.toString()
        val width = binding.consolidationWidthTextField.text.toString()
        val height = binding.consolidationHeightTextField.text.toString()
        val shippingCost = binding.shippingCostTextField.text.toString()
        val mailId = binding.mailIdTextField.text.toString()

        // Check weight
        if ((weightInLbs.isEmpty() && weightInOz.isEmpty()) || // weight is empty
            weight.toDouble() < MIN_WEIGHT || // weight is less than min
            weight.toDouble() > MAX_DIMENSION // weight is greater than max
        ) {
            isValid = false

            // Message priority when weight fails: both fields empty comes first, then above the
            // maximum, and anything else, including values under MIN_WEIGHT, gets the small-weight
            // message. The same error text and state go on both weight fields.
            if (weightInLbs.isEmpty() && weightInOz.isEmpty()) { //Empty weight
                binding.weightErrorTextView.text = getString(
                    R.string.field_is_empty_error,
                    "Weight"
                )
            } else if (weight.toDouble() > MAX_DIMENSION) { //Large weight
                binding.weightErrorTextView.text = getString(
                    R.string.large_field_value_error,
                    "Weight"
                )
            } else { //Small weight
                binding.weightErrorTextView.text = getString(R.string.small_weight_error)
            }

            showError(
                binding.weightErrorTextView,
                binding.weightInLbsTextLayout,
                binding.textViewPackageWeightLbsLabel
            )
            showError(
                binding.weightErrorTextView,
                binding.weightInOzTextLayout,
                binding.textViewPackageWeightOzLabel
            )
        }

        if (!isValidMeasurement(length)) {
            isValid = false

            if (length.isEmpty()) { // Empty length
                binding.lengthErrorTextView.text = getString(
                    R.string.field_is_empty_error,
                    "Length"
                )
            } else if ((length.toDoubleOrNull() ?: 0.0) > MAX_DIMENSION) { // Large length
                binding.lengthErrorTextView.text = getString(
                    R.string.large_field_value_error,
                    "Length"
                )
            } else { // Small length (Less than 0.01)
                binding.lengthErrorTextView.text = getString(
                    R.string.small_field_value_error,
                    "Length"
                )
            }

            showError(
                binding.lengthErrorTextView,
                binding.consolidationLengthLayout,
                binding.textViewPackageLengthLabel
            )
        }

        if (!isValidMeasurement(width)) {
            isValid = false

            if (width.isEmpty()) { // Empty width
                binding.widthErrorTextView.text = getString(
                    R.string.field_is_empty_error,
                    "Width"
                )
            } else if ((width.toDoubleOrNull() ?: 0.0) > MAX_DIMENSION) { // Large width (Greater than 500)
                binding.widthErrorTextView.text = getString(
                    R.string.large_field_value_error,
                    "Width"
                )
            } else { // Small width (Less than 0.01)
                binding.widthErrorTextView.text = getString(
                    R.string.small_field_value_error, "Width"
                )
            }

            showError(
                binding.widthErrorTextView,
                binding.consolidationWidthLayout,
                binding.textViewPackageWidthLabel
            )
        }

        if (!isValidMeasurement(height)) {
            isValid = false

            if (height.isEmpty()) { // Empty height
                binding.heightErrorTextView.text = getString(
                    R.string.field_is_empty_error,
                    "Height"
                )
            } else if ((height.toDoubleOrNull() ?: 0.0) > MAX_DIMENSION) { // Large height (Greater than 500)
                binding.heightErrorTextView.text = getString(
                    R.string.large_field_value_error,
                    "Height"
                )
            } else { // Small height (Less than 0.01)
                binding.heightErrorTextView.text = getString(
                    R.string.small_field_value_error,
                    "Height"
                )
            }

            showError(
                binding.heightErrorTextView,
                binding.consolidationHeightLayout,
                binding.textViewPackageHeightLabel
            )
        }

        // Shipping cost and mail ID are checked only when shown. setItemDetailsVisibility decides
        // that from the view model's shipping-label and barcode options.
        if (binding.shippingCostTextField.visibility == View.VISIBLE) {
            if (!isValidShippingFees(shippingCost)) {
                isValid = false
                // The store maximum is formatted into the error message shown under the field.
                val maxShippingFees = viewModel.user?.serviceSite?.store?.maxShippingFees

                binding.shippingCostErrorTextView.text =
                    getString(R.string.shipping_cost_error, maxShippingFees)

                showError(
                    binding.shippingCostErrorTextView,
                    null,
                    null
                )
            }
        }

        // The mail ID must be 6 to 18 characters of raw text. For example, 5 characters fails with
        // the too-short message and 19 with the too-long one. Each failure returns false at once.
        if (binding.mailIdTextField.visibility == View.VISIBLE) {
            if (mailId.isEmpty()) {
                binding.mailIdErrorTextView.text = getText(R.string.mail_id_is_required)
                showError(
                    binding.mailIdErrorTextView,
                    null,
                    null
                )
                return false
            }else if (mailId.length < 6) {
                binding.mailIdErrorTextView.text = getText(R.string.mail_id_should_not_be_less_than_six_characters)
                showError(
                    binding.mailIdErrorTextView,
                    null,
                    null
                )
                return false
            }else if (mailId.length > 18) {
                binding.mailIdErrorTextView.text = getText(R.string.mail_id_should_not_be_more_than_eighteen_characters)
                showError(
                    binding.mailIdErrorTextView,
                    null,
                    null
                )
                return false
            }
        }

        // False when any weight, dimension or shipping-cost check failed above.
        return isValid
    }

    /**
     * Passes when the text is empty, which makes shipping cost optional, or when the parsed amount
     * is not above the store maximum. Unparseable text is read as 0.0 and passes, and a missing
     * maximum falls back to the 9.999999999E9 ceiling. With a maximum of 25, "30" fails and "25"
     * passes.
     */
    private fun isValidShippingFees(enteredFees: String): Boolean {
        val maxShippingFees = viewModel.user?.serviceSite?.store?.maxShippingFees
        return enteredFees.isEmpty() || !((enteredFees.toDoubleOrNull() ?: 0.0) >
            (maxShippingFees?.toDouble() ?: 9.999999999E9))
    }

    /**
     * Valid when the text parses and lies between MIN_DIMENSION and MAX_DIMENSION inclusive:
     * "0.01" and "500" pass, while "0.009", "500.5", "" and "abc" fail.
     */
    private fun isValidMeasurement(value: String): Boolean {
        return value.toDoubleOrNull() != null &&
                !(value.toDouble() < MIN_DIMENSION) &&
                !(value.toDouble() > MAX_DIMENSION)
    }

    /**
     * Marks a field as failed. It shows the separate error text, sets the layout error to a single
     * space so TextInputLayout enters its error state without its own message, and gives the label
     * the error colour. Layout and label may be null for fields that have none.
     */
    private fun showError(
        textView: TextView,
        textLayout: TextInputLayout?,
        labelTextView: TextView?
    ) {
        textView.visibility = View.VISIBLE
        textLayout?.error = " "
        labelTextView?.setTextColor(
            ContextCompat.getColor(
                this@ConsolidationDetailsActivity,
                R.color.error_color
            )
        )
    }

    /**
     * Undoes showError: it hides the error text, clears the layout error, and gives the label the
     * focused or neutral colour depending on whether the layout has focus, matching the focus
     * listeners' colours.
     */
    private fun hideError(
        textView: TextView,
        textLayout: TextInputLayout?,
        labelTextView: TextView?
    ) {
        textView.visibility = View.GONE
        textLayout?.error = null
        labelTextView?.setTextColor(
            if (textLayout?.hasFocus()!!) ContextCompat.getColor(
                this@ConsolidationDetailsActivity,
                R.color.color_button_007aff
            ) else
                ContextCompat.getColor(this@ConsolidationDetailsActivity, R.color.color_7e7e7e)
        )
    }

    private fun createCompleteConsolidationBody(): CompleteConsolidationBody {

        val weightInLbs = binding.weightInLbsTextField.text.toString()
        val weightInOz = binding.weightInOzTextField.text.toString()
        val weight = WeightUtils.lbsAndOzToLbs(weightInLbs, weightInOz).toDouble()
        val shippingCost = binding.shippingCostTextField.text.toString().toDoubleOrNull()
        val length = binding.consolidationLengthTextField.text.toString().toDouble()
        val width = binding.consolidationWidthTextField.text.toString().toDouble()
        val height = binding.consolidationHeightTextField.text.toString().toDouble()
        val mailId = binding.mailIdTextField.text.toString()

        return CompleteConsolidationBody(
            viewModel.displayedConsolidationItem.id ?: 0,
            weight,
            length,
            width,
            height,
            shippingCost,
            if (mailId.isNotEmpty()) listOf(mailId) else null
        )
    }

    /**
     * Reads the request passed by the caller, using the typed getParcelableExtra overload on
     * TIRAMISU and later and the deprecated untyped one before that. The caller must supply
     * "consolidation_item_key", because a missing extra makes the !! below throw.
     */
    private fun getConsolidationItem() {

        // Get data from intent extras
        intent?.let { safeIntent ->
            val consolidationItem =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    safeIntent.getParcelableExtra(
                        "consolidation_item_key",
                        ConsolidationData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    safeIntent.getParcelableExtra("consolidation_item_key")
                }
            // Both flags default to true when absent, which disables swiping in both directions in
            // handleNextOrPreviousSwipe.
            viewModel.isFirstRequest =
                safeIntent.getBooleanExtra("is_first_request", true)
            viewModel.isLastRequest =
                safeIntent.getBooleanExtra("is_last_request", true)
            // The item must be set before the position, since the position observer reads
            // displayedConsolidationItem.
            viewModel.setConsolidationItem(consolidationItem!!)
            viewModel.setCurrentDisplayedMailOperationPosition(0)
        }
    }

    /**
     * Mailbox, recipient, date and time always come from the first mail-operation consolidation
     * and the item's creation time. The weight and dimension rows come from the consolidation at
     * currentConsolidationPosition.
     */
    private fun setConsolidationDetails(
        consolidationItem: ConsolidationData,
        currentConsolidationPosition: Int
    ) {

        // Converting date to the correct format
        val dateTime = DateFormatConverter.formatDateWithTimeZone(
            consolidationItem.createdAt,
            "yyyy-MM-dd HH:mm:ss",
            "MM/dd/yyyy,hh:mm aa"
        ).split(",".toRegex()).toTypedArray()

        binding.apply {
            // Set mailbox, recipient, date and time
            itemMailboxValue.text = consolidationItem.mailOperationConsolidations?.get(0)?.mailOperation?.createdByUser?.customMailboxNumber
            itemRecipientValue.text = consolidationItem.mailOperationConsolidations?.get(0)?.mailOperation?.createdByUser?.getFullName()
            // The converted date uses a comma between date and time and is split on it, so index 0
            // is the date and index 1 the time.
            itemDateValue.text = dateTime.first()
            itemTimeValue.text = dateTime[1]
        }

        // Set consolidation request details
        val consolidationDetails =
            consolidationItem.mailOperationConsolidations?.get(currentConsolidationPosition)
        // The consolidations list must be present and the position must fall within it, or this
        // lookup and !! fail.
        setItemDetails(consolidationDetails!!)
    }

    /**
     * Converts the stored weight into a pounds/ounces pair, then sets each detail row's visibility
     * before filling its text. The weight must be non-null because of the !!.
     */
    private fun setItemDetails(
        item: MailOperationConsolidation
    ) {

        val weight = item.mailOperation?.item?.itemMail?.weight?.toDouble()
        val (weightInLbs, weightInOz) = WeightUtils.lbsToLbsAndOz(weight!!)
        val length = item.mailOperation.item?.itemMail?.length
        val width = item.mailOperation.item?.itemMail?.width
        val height = item.mailOperation.item?.itemMail?.height
        // Items whose isWeightedEnvelope is 1 or whose itemTypeId is 3 show the thickness row
        // instead of the width row in setItemDetailsVisibility.
        val isLargeEnvelope = item.mailOperation.item?.itemMail?.isWeightedEnvelope == 1
        val isMagazine = item.mailOperation.item?.itemTypeId == 3

        // Set the visibility of dimensions and weight
        setItemDetailsVisibility(weightInLbs.toString(), weightInOz.toString(), length, width, height, isLargeEnvelope, isMagazine)

        // Set the dimensions and weight values with their units
        setUpItemDetailsFontStyle(weightInLbs.toString(), weightInOz.toString(), length, width, height)
    }

    /**
     * Fills the read-only detail rows. Each text goes through spannableFactory to grey its unit
     * part, and setText uses BufferType.SPANNABLE so the TextView actually uses that factory.
     */
    private fun setUpItemDetailsFontStyle(
        weightInLbs: String,
        weightInOz: String,
        length: String?,
        width: String?,
        height: String?
    ) {

        //Factory used to modify the way Spannables are created
        val spannableFactory: Spannable.Factory = object : Spannable.Factory() {
            // Requires text with a space after the value, and colours from the end of the first
            // word through the end of the second, including the space. For "12 in", the first part
            // has length 2 and the second length 2, so the span runs from index 2 up to 5 and
            // covers " in".
            override fun newSpannable(source: CharSequence): Spannable {

                val spannable = SpannableString.valueOf(source) as Spannable
                val firstPartSize = source.split(" ")[0].length
                val secondPartSize = source.split(" ")[1].length

                // Set color to be used for displaying the second part (unit) of the source text.
                val colorSpan1: ForegroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@ConsolidationDetailsActivity,
                        R.color.color_b8b8b8
                    )
                )
                spannable.setSpan(
                    colorSpan1,
                    firstPartSize,
                    firstPartSize + secondPartSize + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannable
            }
        }

        // Weight value in lbs
        binding.textViewWeightValue.setSpannableFactory(spannableFactory)
        binding.textViewWeightValue.setText(
            this@ConsolidationDetailsActivity.getString(
                R.string.weight_in_lbs_unit,
                weightInLbs
            ), TextView.BufferType.SPANNABLE
        )
        // Weight value in oz
        binding.textViewWeightValue2.setSpannableFactory(spannableFactory)
        binding.textViewWeightValue2.setText(
            this@ConsolidationDetailsActivity.getString(
                R.string.weight_in_oz_unit,
                weightInOz
            ), TextView.BufferType.SPANNABLE
        )
        // Length value
        binding.textViewLengthValue.setSpannableFactory(spannableFactory)
        binding.textViewLengthValue.setText(
            this@ConsolidationDetailsActivity.getString(
                R.string.length_in_inch_unit,
                length
            ), TextView.BufferType.SPANNABLE
        )
        // Width value
        binding.textViewWidthValue.setSpannableFactory(spannableFactory)
        binding.textViewWidthValue.setText(
            this@ConsolidationDetailsActivity.getString(
                R.string.length_in_inch_unit,
                width
            ), TextView.BufferType.SPANNABLE
        )
        // Thickness value
        binding.textViewThicknessValue.setSpannableFactory(spannableFactory)
        binding.textViewThicknessValue.setText(
            this@ConsolidationDetailsActivity.getString(
                R.string.length_in_inch_unit,
                width
            ), TextView.BufferType.SPANNABLE
        )
        // height value
        binding.textViewHeightValue.setSpannableFactory(spannableFactory)
        binding.textViewHeightValue.setText(
            this@ConsolidationDetailsActivity.getString(
                R.string.length_in_inch_unit,
                height
            ), TextView.BufferType.SPANNABLE
        )
    }

    /**
     * The pounds value is hidden when its text is exactly "0" and the ounces value when it is
     * exactly "0.0"; the weight label is hidden when both are zero or empty. Dimension rows hide
     * on null or empty values, and for isLargeEnvelope or isMagazine items the width row is hidden
     * and the thickness row shown, with the reverse otherwise. The mail-ID and shipping-cost
     * inputs follow the view model's barcode and shipping-label options.
     */
    private fun setItemDetailsVisibility(
        weightInLbs: String,
        weightInOz: String,
        length: String?,
        width: String?,
        height: String?,
        isLargeEnvelope: Boolean,
        isMagazine: Boolean
    ) {

        // Weight - View visibility
        binding.textViewWeight.visibility =
            if ((weightInLbs.isNotEmpty() && weightInLbs != "0") || (weightInOz.isNotEmpty() && weightInOz != "0.0"))
                View.VISIBLE else View.GONE
        // Weight - Weight in lbs - View visibility
        binding.textViewWeightValue.visibility =
            if (weightInLbs != "0") View.VISIBLE else View.GONE
        // Weight - Weight in oz - View visibility
        binding.textViewWeightValue2.visibility =
            if (weightInOz != "0.0") View.VISIBLE else View.GONE
        // Length - View visibility
        binding.textViewLength.visibility =
            if (length.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Length - Value - View visibility
        binding.textViewLengthValue.visibility =
            if (length.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Width - View visibility
        binding.textViewWidth.visibility =
            if (width.isNullOrEmpty() || isLargeEnvelope || isMagazine) View.GONE else View.VISIBLE
        // Width - Value - View visibility
        binding.textViewWidthValue.visibility =
            if (width.isNullOrEmpty() || isLargeEnvelope || isMagazine) View.GONE else View.VISIBLE
        // Thickness - View visibility
        binding.textViewThickness.visibility =
            if (width.isNullOrEmpty() || (!isLargeEnvelope && !isMagazine)) View.GONE else View.VISIBLE
        // Thickness - Value - View visibility
        binding.textViewThicknessValue.visibility =
            if (width.isNullOrEmpty() || (!isLargeEnvelope && !isMagazine)) View.GONE else View.VISIBLE
        // height - View visibility
        binding.textViewHeight.visibility =
            if (height.isNullOrEmpty()) View.GONE else View.VISIBLE
        // height - Value - View visibility
        binding.textViewHeightValue.visibility =
            if (height.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Check barcode option
        binding.mailIdTextField.visibility =
            if (viewModel.checkBarcodeIsEnabled()) View.VISIBLE else View.GONE
        binding.textViewMailIdLabel.visibility =
            if (viewModel.checkBarcodeIsEnabled()) View.VISIBLE else View.GONE

        // Check shipping labels option
        binding.shippingCostTextField.visibility =
            if (viewModel.checkShippingLabelsIsAutomated()) View.VISIBLE else View.GONE
        binding.textViewShippingCostLabel.visibility =
            if (viewModel.checkShippingLabelsIsAutomated()) View.VISIBLE else View.GONE

        // Layout space visibility
        val isShippingCostVisible = binding.shippingCostTextField.visibility == View.VISIBLE
        val isMailIdVisible = binding.mailIdTextField.visibility == View.VISIBLE

        // The spacer shows only when both the shipping-cost and mail-ID inputs are visible.
        binding.seventhLineSpacer.visibility =
            if (isShippingCostVisible && isMailIdVisible) View.VISIBLE else View.GONE
    }

    /**
     * Builds the images pager once: the position observer calls this on every position change, and
     * the imagesAdapter null check makes later calls return at once. Selecting a page sets the
     * view model's position, which re-runs the observer and re-renders the details for that mail
     * operation.
     */
    private fun setupImagesViewpager() {

        if (imagesAdapter != null)
            return

        val imagesList = viewModel.itemsImagesList

        imagesAdapter = PickupImagesPagerAdapter(
            this,
            imagesList,
            isLockedImages = false,
            fromConsolidationScreen = true
        ) { _, _ -> }

        binding.consolidationDetailsImagesViewPager.adapter = imagesAdapter

        // View pager on page changed listener
        binding.consolidationDetailsImagesViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewModel.setCurrentDisplayedMailOperationPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Exit taken when deleteRequestFlag fires with any message other than consolidation_canceled.
     * Unlike the other exits, it derives the next-request flag as !isLastRequest instead of
     * reading swipeToNextRequest, and it sets the removed flag with RESULT_CANCELED. As task root
     * there is no caller to receive a result, so it opens the home screen instead.
     */
    private fun applyConsolidationNotFound() {

        if (isTaskRoot) {
            // Open home screen
            moveToHomeScreen()
        } else {

            //Set results
            val resultIntent = Intent()
            resultIntent.putExtra("swipe_to_next_request", !viewModel.isLastRequest)
            resultIntent.putExtra("swipe_to_previous_request", viewModel.swipeToPreviousRequest)
            resultIntent.putExtra("is_item_locked", viewModel.isLockedByOthers.value)
            resultIntent.putExtra(CONSOLIDATION_REQUEST_DETAIL_ID, viewModel.displayedConsolidationItem.id)
            resultIntent.putExtra(
                CONSOLIDATION_REQUEST_DETAIL_COUNT,
                viewModel.displayedConsolidationItem.mailOperationConsolidations?.size
            )
            resultIntent.putExtra(CONSOLIDATION_REQUEST_DETAIL_REMOVED, true)
            setResult(RESULT_CANCELED, resultIntent)

            // Calls the base implementation directly, because this class's override only starts
            // another lock check.
            super.onBackPressedCustomized()
        }
    }

    /**
     * Exit after completion or a canceled consolidation. It returns RESULT_OK with the ID, the
     * consolidation count and both swipe flags, or opens the home screen when this is the task
     * root.
     */
    private fun applyConsolidateAction() {

        if (isTaskRoot) {
            // Open home screen
            moveToHomeScreen()
        } else {
            //Set results
            val resultIntent = Intent()
            resultIntent.putExtra(CONSOLIDATION_REQUEST_DETAIL_ID, viewModel.displayedConsolidationItem.id)
            resultIntent.putExtra(
                CONSOLIDATION_REQUEST_DETAIL_COUNT,
                viewModel.displayedConsolidationItem.mailOperationConsolidations?.size
            )
            resultIntent.putExtra("swipe_to_next_request", viewModel.swipeToNextRequest)
            resultIntent.putExtra("swipe_to_previous_request", viewModel.swipeToPreviousRequest)
            setResult(RESULT_OK, resultIntent)

            super.onBackPressedCustomized()
        }
    }

    /**
     * Exit after the lock check. It returns RESULT_CANCELED with both swipe flags, the current
     * lock state, the ID and the count, or opens the home screen when this is the task root.
     */
    private fun backPressAction() {
        if (isTaskRoot) {
            // Open home screen
            moveToHomeScreen()
        } else {
            //Set results
            val resultIntent = Intent()
            resultIntent.putExtra("swipe_to_next_request", viewModel.swipeToNextRequest)
            resultIntent.putExtra("swipe_to_previous_request", viewModel.swipeToPreviousRequest)
            // The lock state is sent as the LiveData's current value, which may be null.
            resultIntent.putExtra("is_item_locked", viewModel.isLockedByOthers.value)
            resultIntent.putExtra(CONSOLIDATION_REQUEST_DETAIL_ID, viewModel.displayedConsolidationItem.id)
            resultIntent.putExtra(
                CONSOLIDATION_REQUEST_DETAIL_COUNT,
                viewModel.displayedConsolidationItem.mailOperationConsolidations?.size
            )
            setResult(RESULT_CANCELED, resultIntent)

            super.onBackPressedCustomized()
        }
    }

    /**
     * Opens the home screen with request_type "Consolidation" in its bundle and finishes this
     * activity.
     */
    private fun moveToHomeScreen() {
        val bundle = Bundle()
        bundle.putString("request_type", "Consolidation")
        Navigator.openHomeScreenAndFinishCurrent(this, bundle)
        finish()
    }

    /**
     * Sees every touch before the views do and always passes it on, so buttons, fields and the
     * pager still receive it. A press starting below IMAGE_HEIGHT stores its x as pointOne and
     * arms swipe detection; a press at or above that line sets imageSwipe, so its release is
     * ignored here.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (event.y > IMAGE_HEIGHT) { // Only images layout
                    viewModel.pointOne = event.x
                    viewModel.imageSwipe = false
                } else viewModel.imageSwipe = true
            }

            // When an armed press is released, the release x becomes pointTwo and the gesture is
            // judged as a possible request swipe.
            MotionEvent.ACTION_UP -> if (!viewModel.imageSwipe) {
                viewModel.pointTwo = event.x
                handleNextOrPreviousSwipe()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Only horizontal travel above MIN_DISTANCE counts. A press at x=600 released at x=420 travels
     * 180 with pointOne > pointTwo, so it is a swipe toward the next request, ignored on the last
     * one; a release at x=500 travels 100 and is ignored. A left-to-right swipe goes to the
     * previous request unless this is the first. The flag is set before the lock check so the
     * later exit reports it.
     */
    private fun handleNextOrPreviousSwipe() {
        // Get direction of swipe
        if (abs(viewModel.pointTwo - viewModel.pointOne) > MIN_DISTANCE) {
            if (viewModel.pointOne > viewModel.pointTwo) {
                if (!viewModel.isLastRequest) {
                    viewModel.swipeToNextRequest = true
                    viewModel.checkLockedConsolidation()
                }
            } else if (viewModel.pointTwo > viewModel.pointOne) {
                if (!viewModel.isFirstRequest) {
                    viewModel.swipeToPreviousRequest = true
                    viewModel.checkLockedConsolidation()
                }
            }
        }
    }

    /**
     * System back is routed through the same lock check as the back button and swipes instead of
     * closing immediately.
     */
    override fun onBackPressedCustomized() {
        viewModel.checkLockedConsolidation()
    }

    /**
     * The reason is stored on the view model before it is checked. The dialog stays open with an
     * error on its input layout while the reason is empty or fails ValidationUtils.isValidInput.
     * Only a valid reason hides the keyboard, sends the cancel request through the view model and
     * dismisses the dialog.
     */
    private fun showCancelDialog() {
        UiUtils.showCancelRequestDialog(this) {
            alertDialog: AlertDialog, cancelReason: String, cancellationInputLayout: TextInputLayout ->

            viewModel.cancelReason = cancelReason

            if (viewModel.cancelReason.isEmpty()) {
                cancellationInputLayout.error = getString(R.string.cancellation_reason_is_required)
            } else if (!ValidationUtils.isValidInput(viewModel.cancelReason)) {
                cancellationInputLayout.error = getString(R.string.invalid_text_inputs)
            } else {
                // Close keyboard
                UiUtils.hideKeyboard(this@ConsolidationDetailsActivity, binding.root)
                viewModel.sendCancelRequest()
                alertDialog.dismiss()
            }
        }
    }

    /**
     * Hooks for BaseKotlinActivity: the view model it works with, the views used for the
     * no-connection and loading states, and no navigation option.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    override fun getNavigationOption(): Constants.NavigationOption? = null
}
