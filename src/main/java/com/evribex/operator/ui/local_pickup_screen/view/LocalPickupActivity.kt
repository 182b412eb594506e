/*
 * Collects and validates the name of whoever picks up a customer's items, then hands it to
 * LocalPickupViewModel to send the pickup confirmation. onCreate copies the customer and item ids
 * from the intent into the view model before building the header, because selectionCount reads
 * them. The view model replies through three LiveData streams. Completion closes the screen with
 * result code 7, a customer error shows a dialog, and a proceed error asks whether to resend with
 * the extra flag set or to close the screen.
 */
package com.evribex.operator.ui.local_pickup_screen.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityLocalPickupBinding
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.ui.local_pickup_screen.view_model.LocalPickupViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils

class LocalPickupActivity : BaseKotlinActivity() {
    private lateinit var binding: ActivityLocalPickupBinding
    private val viewModel: LocalPickupViewModel by viewModels()

    companion object {
        private const val RESULT_LOCAL_PICKUP_FINISHED = 7
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout using View Binding
        binding = ActivityLocalPickupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        // These must be set before the header text below, since selectionCount chooses its source
        // by whether itemsIds is null.
        viewModel.customer = intent.getParcelableExtra<LocalPickupCustomer>("customer")
        viewModel.itemsIds = intent.getIntegerArrayListExtra("item_ids")


        setupToolbar()
        setupObservers()
        setupClickListeners()

        // Builds the header from an item-count phrase and the mailbox number. For example, a count
        // of 1 picks R.string.item and a count of 3 picks R.string.items.
        binding.textViewMailboxNumber.text = getString(
            R.string.local_pickup_msg,
            getString(
                R.string.item_count,
                selectionCount,
                if (selectionCount == 1) getString(R.string.item) else getString(R.string.items)
            ),
            viewModel.customer?.customMailBoxNumber
        )
        progressDialogMessage = getString(R.string.loading)
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // Stores the toolbar in the inherited field, which setupClickListeners uses. For that
        // reason setupToolbar must run first.
        this.toolbar = toolbar
        toolbar.setTitle(R.string.local_pickup)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupObservers() {
        viewModel.onCompletePickupRequestLiveData.observe(this) { showSuccessMessage: Boolean ->
            this.onPickupCompleted(
                showSuccessMessage
            )
        }
        viewModel.showCustomerErrorLiveData.observe(this) { errorMessageResId: Int ->
            showCustomerError(
                getString(errorMessageResId)
            )
        }
        viewModel.showProceedErrorLiveData.observe(this) { errorMessageResId: Int ->
            showProceedErrorMessage(
                getString(errorMessageResId)
            )
        }
    }

    private fun setupClickListeners() {
        toolbar.setNavigationOnClickListener { v: View? -> onBackPressed() }
        binding.textViewConfirm.setOnClickListener { v: View ->
            setPickedUpByError(null)
            UiUtils.hideKeyboard(this, v)
            // Trimming makes whitespace-only input count as empty. For example, " Al " becomes
            // "Al", length 2, which fails the minimum-length check.
            val pickedUpBy = binding.editTextPickedUpBy.text.toString().trim()

            if (isValidInputs(pickedUpBy)) {
                viewModel.sendConfirmPickupRequest(pickedUpBy)
            }
        }
    }

    private fun onPickupCompleted(showSuccessMessage: Boolean) {
        if (showSuccessMessage) {
            // Any charge type other than 0, 1 or 2 shows no toast, but the screen still sets its
            // result and finishes.
            when (viewModel.pickupChargeType) {
                0 -> {
                    UiUtils.showToast(this, getString(R.string.local_pickup_message))
                }

                1 -> {
                    UiUtils.showToast(this, getString(R.string.local_pickup_success_message))
                }

                2 -> {
                    UiUtils.showToast(this, getString(R.string.scheduled_local_pickup_success_message))
                }
            }
        }
        // The same result code is set whether or not a success message was shown.
        setResult(RESULT_LOCAL_PICKUP_FINISHED)
        finish()
    }

    /**
     * With no item_ids extra, the count comes from the customer's pickable items. Otherwise it
     * comes from the selection_count extra, which defaults to 0.
     */
    private val selectionCount: Int
        get() {
            if (viewModel.itemsIds == null) return (viewModel.customer?.pickableItemsCount)!!

            return intent.getIntExtra("selection_count", 0)
        }

    private fun showCustomerError(errorMessage: String) {
        UiUtils.showErrorDialog(this, errorMessage)
    }

    private fun showProceedErrorMessage(errorMessage: String) {
        val builder = AlertDialog.Builder(this)
        var alert: AlertDialog? = null
        // "Yes" resends the raw field text with the flag set to true and does not go through
        // isValidInputs. "No" closes the screen without setting a result.
        builder.setMessage(errorMessage).setCancelable(false)
            .setPositiveButton(R.string.yes) { dialogInterface: DialogInterface?, i: Int ->
                viewModel.sendConfirmPickupRequest(
                    binding.editTextPickedUpBy.text.toString(),
                    true
                )
                alert?.dismiss()
            }
            .setNegativeButton(R.string.no) { dialogInterface: DialogInterface?, i: Int ->
                alert?.dismiss()
                finish()
            }
        alert = builder.create()
        alert.show()
    }

    /**
     * The checks run in order: empty, fewer than 4 characters, then ValidationUtils. Each failure
     * sets its own message and falls through to return false. For example, "Ann" gets the
     * minimum-length error.
     */
    private fun isValidInputs(pickedUpBy: String): Boolean {
        if (pickedUpBy.isEmpty()) {
            setPickedUpByError(getString(R.string.error_picked_up_by_required))
        } else if (pickedUpBy.length < 4) {
            setPickedUpByError(getString(R.string.error_picked_up_by_min_chars))
        } else if (ValidationUtils.isValidInput(pickedUpBy)) {
            return true
        } else setPickedUpByError(getString(R.string.invalid_inputs))

        return false
    }

    private fun setPickedUpByError(error: String?) {
        binding.textInputPickedUpBy.error = error
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    /**
     * Gives the base activity the no-connection layout to toggle. This screen supplies no
     * navigation option and no progress bar view.
     */
    override fun getNetworkConnectionView(): View? {
        return binding.noInternetConnectionLayout.root
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return null
    }
}
