/*
 * Screen for entering a new customer's details, checking them locally and submitting them through
 * AddCustomerViewModel. onCreate wires the toolbar, the LiveData observers and the input
 * listeners, then asks the view model for remote data. The plan and address lists it receives
 * become popup pickers, and their PopupAdapters hold the chosen positions. Save clears earlier
 * errors and validates the trimmed fields, then sends the request with those positions as ids.
 * Server-side errors reuse the same field error setters, and a success emission shows a toast,
 * returns RESULT_OK and closes the screen.
 */
package com.evribex.operator.ui.add_customer_screen.view

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.databinding.ActivityAddCustomerBinding
import com.evribex.operator.ui.add_customer_screen.view_model.AddCustomerViewModel
import com.evribex.operator.ui.edit_operator_screen.adapter.PopupAdapter
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils

class AddCustomerActivity : BaseKotlinActivity() {
    private val viewModel: AddCustomerViewModel by viewModels()
    private lateinit var binding: ActivityAddCustomerBinding
    /**
     * Each adapter is assigned only when its observed list arrives non-empty, so code that reads
     * one checks isInitialized or relies on isValidInputs having checked it.
     */
    private lateinit var plansAdapter: PopupAdapter
    private lateinit var addressesAdapter: PopupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar must be set before setupClickListeners, which reads it back.
        initToolbar()
        setupObservers()
        setupClickListeners()
        handleMailboxNumberHintVisibility()

        progressDialogMessage = getString(R.string.loading)
        // Starts the load that later fills plansListLiveData and addressListLiveData, which the
        // observers turn into pickers.
        viewModel.getRemoteData()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    override fun getNetworkConnectionView(): View {
        return binding.noInternetConnectionLayout.root
    }

    override fun getProgressBarView(): View? {
        return null
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        this.toolbar = toolbar
        toolbar.setTitle(R.string.add_customer)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupObservers() {
        // An empty plan list leaves plansAdapter unassigned, and save then does nothing.
        viewModel.plansListLiveData.observe(this) { plans: List<String> ->
            if (plans.isNotEmpty()) {
                binding.editTextPlan.setText(plans[0])
                // Plans are built with setSelected true, so a plan counts as chosen from the
                // start. Addresses are built with false, so the user must pick one before
                // validation passes.
                plansAdapter = handleEditTextPopup(
                    binding.editTextPlan,
                    plans,
                    true
                )
            }
        }

        viewModel.addressListLiveData.observe(this) { addresses: List<String> ->
            if (addresses.isNotEmpty()) {
                addressesAdapter = handleEditTextPopup(
                    binding.editTextAddress,
                    addresses,
                    false
                )
            }
        }

        viewModel.showFirstNameErrorStringLiveData.observe(this) { message: String ->
            showFirstNameError(
                message
            )
        }
        viewModel.showLastNameErrorStringLiveData.observe(this) { message: String ->
            showLastNameError(
                message
            )
        }
        // An empty message is replaced by the email-already-exists text, and any other message is
        // shown as received.
        viewModel.showEmailErrorStringLiveData.observe(this) { message: String? ->
            if (message!!.isEmpty()) {
                showEmailError(getString(R.string.email_already_exists_error))
            } else {
                showEmailError(message)
            }
        }
        viewModel.showPhoneNumberErrorStringLiveData.observe(this) { message: String ->
            showPhoneError(
                message
            )
        }
        // Same rule as email: empty means the username-already-exists text.
        viewModel.showUsernameErrorStringLiveData.observe(this) { message: String? ->
            if (message!!.isEmpty()) {
                showUsernameError(getString(R.string.username_already_exists_error))
            } else {
                showUsernameError(message)
            }
        }
        // Same rule for the mailbox number: empty means the already-exists text.
        viewModel.showMailBoxErrorStringLiveData.observe(this) { message: String? ->
            if (message!!.isEmpty()) {
                showMailboxNumberError(getString(R.string.mailbox_number_already_exists_error))
            } else {
                showMailboxNumberError(message)
            }
        }

        // The Boolean is not read, so any emission, true or false, runs the success path.
        viewModel.onSuccessAddCustomerLiveData.observe(this) { isSucceeded: Boolean -> this.onSuccessAddCustomer() }
    }

    private fun setupClickListeners() {
        toolbar.setNavigationOnClickListener { v: View? -> finish() }

        // Errors are cleared first so that only the problems from this attempt remain visible.
        binding.textViewSave.setOnClickListener { v: View? ->
            clearErrors()
            val firstName = binding.editTextFirstName.text.toString().trim()
            val lastName = binding.editTextLastName.text.toString().trim()
            val email = binding.editTextEmail.text.toString().trim()
            val phone = binding.editTextPhone.text.toString().trim()
            val username = binding.editTextUsername.text.toString().trim()
            val mailboxNumber = binding.editTextMailboxNumber.text.toString().trim()

            val isValid =
                isValidInputs(firstName, lastName, email, phone, username, mailboxNumber)

            // When isValid is true, addressesAdapter is already initialized, because isValidInputs
            // returns false otherwise. The plans check is separate because validation never looks
            // at plansAdapter.
            if (isValid && ::plansAdapter.isInitialized) {
                // The ids sent are list positions in the popups. For example, picking the third
                // address sends 2.
                val addressId: Int = addressesAdapter.selectedPosition
                val planId: Int = plansAdapter.selectedPosition

                viewModel.sendAddCustomerRequest(
                    firstName,
                    lastName,
                    email,
                    phone,
                    username,
                    mailboxNumber,
                    addressId,
                    planId,
                    0
                )
            }
        }
    }

    private fun handleMailboxNumberHintVisibility() {
        binding.editTextMailboxNumber.addTextChangedListener(object : CustomTextWatcherListener() {
            // Runs on every text change and hides the hint while the field holds any text.
            override fun getTextWhileChange(s: String) {
                if (s.length > 0) {
                    binding.textViewMailboxNumberHint.visibility = View.GONE
                } else {
                    binding.textViewMailboxNumberHint.visibility = View.VISIBLE
                }
            }
        })

        binding.editTextMailboxNumber.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus && binding.editTextMailboxNumber.text.toString()
                        .isEmpty()
                ) {
                    binding.textViewMailboxNumberHint.visibility = View.VISIBLE
                } else {
                    binding.textViewMailboxNumberHint.visibility = View.GONE
                }
            }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors appear together.
     * For example, an empty first name plus a malformed email sets both errors and returns false.
     */
    private fun isValidInputs(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        username: String,
        mailboxNumber: String
    ): Boolean {
        var isValid = true

        // An empty field gets the required message. A non-empty field that fails ValidationUtils
        // gets the invalid message instead, never both.
        if (firstName.isEmpty()) {
            showFirstNameError(getString(R.string.required_first_name))
            isValid = false
        } else if (!ValidationUtils.isValidInput(firstName)) {
            showFirstNameError(getString(R.string.invalid_inputs))
            isValid = false
        }

        if (lastName.isEmpty()) {
            showLastNameError(getString(R.string.required_last_name))
            isValid = false
        } else if (!ValidationUtils.isValidInput(lastName)) {
            showLastNameError(getString(R.string.invalid_inputs))
            isValid = false
        }

        if (email.isEmpty()) {
            showEmailError(getString(R.string.required_email))
            isValid = false
        } else if (!ValidationUtils.isValidEmailAddress(email)) {
            showEmailError(getString(R.string.invalid_email_address))
            isValid = false
        }

        if (phone.isEmpty()) {
            showPhoneError(getString(R.string.required_phone))
            isValid = false
        } else if (!ValidationUtils.isValidPhoneNumber(phone)) {
            showPhoneError(getString(R.string.invalid_phone))
            isValid = false
        }

        if (username.isEmpty()) {
            showUsernameError(getString(R.string.required_username))
            isValid = false
        } else if (!ValidationUtils.isValidInput(username)) {
            showUsernameError(getString(R.string.invalid_inputs))
            isValid = false
        }

        // The mailbox number is optional: an empty value skips the range check entirely.
        if (mailboxNumber.length > 0 && !ValidationUtils.isValidMailBoxNumber(mailboxNumber)) {
            showMailboxNumberError(getString(R.string.invalid_mailbox_number_range))
            isValid = false
        }

        // The address fails both when the list never arrived and when the user has not picked an
        // entry yet.
        if (!::addressesAdapter.isInitialized || !addressesAdapter.setSelected) {
            binding.textInputAddress.error = getString(R.string.required_address)
            isValid = false
        }

        return isValid
    }

    /**
     * Address errors are only ever set locally, while the other fields can also receive errors
     * from the view model observers.
     */
    private fun clearErrors() {
        binding.textInputFirstName.error = null
        binding.textInputLastName.error = null
        binding.textInputEmail.error = null
        binding.textInputPhone.error = null
        binding.textInputUsername.error = null
        binding.textInputAddress.error = null
        binding.textInputMailboxNumber.error = null
    }

    private fun showFirstNameError(message: String) {
        binding.textInputFirstName.error = message
    }

    private fun showLastNameError(message: String) {
        binding.textInputLastName.error = message
    }

    private fun showEmailError(message: String) {
        binding.textInputEmail.error = message
    }

    private fun showUsernameError(message: String) {
        binding.textInputUsername.error = message
    }

    private fun showMailboxNumberError(message: String) {
        binding.textInputMailboxNumber.error = message
    }

    private fun showPhoneError(message: String) {
        binding.textInputPhone.error = message
    }

    /**
     * Builds a PopupAdapter over items and anchors a ListPopupWindow to editText. Tapping the
     * field opens the list, and choosing an item stores its position in the adapter and writes its
     * text into the field. The returned adapter is what save reads for selectedPosition and
     * setSelected.
     */
    private fun handleEditTextPopup(
        editText: EditText,
        items: List<String>,
        setSelected: Boolean
    ): PopupAdapter {
        val adapter = PopupAdapter(
            this,
            android.R.layout.simple_list_item_1,
            items,
            setSelected,
            0
        )
        val listPopupWindow = ListPopupWindow(this)

        listPopupWindow.setAnchorView(editText)
        listPopupWindow.setAdapter(adapter)

        // With preselection the first item's text is shown at once, matching a selectedPosition of
        // 0.
        if (setSelected) {
            editText.setText(items[0])
        }

        editText.setOnClickListener { v: View? -> listPopupWindow.show() }

        // Dismiss first, then record the position and the selected flag that isValidInputs and
        // save depend on. notifyDataSetChanged lets the adapter redraw the selected row.
        listPopupWindow.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            listPopupWindow.dismiss()
            adapter.selectedPosition = position
            adapter.setSelected = true
            adapter.notifyDataSetChanged()
            editText.setText(adapter.getItem(position))
        }

        return adapter
    }

    private fun onSuccessAddCustomer() {
        // Reads the name fields untrimmed, as they stand when the success emission arrives.
        val message =
            "Customer " + binding.editTextFirstName.text.toString() + " " + binding.editTextLastName.text.toString() + " added successfully."
        UiUtils.showToast(this, message)
        // Sets RESULT_OK before finish so the launching screen receives the result.
        setResult(RESULT_OK)
        finish()
    }
}
