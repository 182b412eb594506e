/*
 * Shows a form for adding an operator, editing another operator, or editing the signed-in user's
 * own account, chosen by the "action" intent extra. onCreate first builds the four dropdown
 * popups, whose PopupAdapter selected positions are the state later read back by validation and by
 * sendRequest, and only then fills the fields from the intent, because the fill-in step writes to
 * those adapters. Save clears old errors, validates locally, and passes the values to
 * EditOperatorViewModel. LiveData from the view model then show server-side field errors or end
 * the activity with result code 1, 2, 3 or 4, depending on the action and outcome.
 */
package com.evribex.operator.ui.edit_operator_screen.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.ListPopupWindow
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityEditOperatorBinding
import com.evribex.operator.model.User
import com.evribex.operator.ui.edit_operator_screen.adapter.PopupAdapter
import com.evribex.operator.ui.edit_operator_screen.view_model.EditOperatorViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils

class EditOperatorActivity : BaseKotlinActivity() {

    private val viewModel by viewModels<EditOperatorViewModel>()
    /**
     * Assigned in onCreate before any other step that reads a view.
     */
    private lateinit var binding: ActivityEditOperatorBinding
    private lateinit var newOperationsListItems: List<String>
    private lateinit var newCustomerListItems: List<String>
    private lateinit var roleListItems: List<String>
    /**
     * Each adapter's selectedPosition tracks the chosen item of its dropdown; -1 means the field
     * text matched no list item.
     */
    private lateinit var rolePopupWindowAdapter: PopupAdapter
    private lateinit var newCustomerPopupWindowAdapter: PopupAdapter
    private lateinit var newConsentPopupWindowAdapter: PopupAdapter
    private lateinit var newOperationsPopupWindowAdapter: PopupAdapter

    override fun getProgressBarView(): View? {
        return null
    }

    override fun getNetworkConnectionView(): View {
        return binding.noInternetConnectionLayout.root
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    /**
     * The order matters: handlePopupWindows must run before handleIntentData, because
     * updateViewForOperator writes to the lateinit adapters and would throw if they were not yet
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Restrict blank spaces in the email field
        UiUtils.preventWhiteSpaces(binding.editTextEmail)
        initToolbar()
        handlePopupWindows()
        setupObservers()
        setupClickListeners()
        handleIntentData()
        progressDialogMessage = getString(R.string.loading)
    }

    private fun initToolbar() {
        toolbar = binding.toolbar
        toolbar.title = getString(R.string.edit_operator)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * The three error observers put server-reported messages on the same input layouts that
     * validInputs uses; clearErrors removes them on the next save.
     */
    private fun setupObservers() {
        viewModel.onSuccessEditOperatorRequest.observe(this) { operator ->
            onEditOperatorSuccess(operator)
        }
        // Result code 2 signals to the caller that a new operator was added; no data is attached.
        viewModel.onSuccessAddOperatorRequest.observe(this) {
            setResult(2)
            finish()
        }

        viewModel.onRemovedOperatorLiveData.observe(this) {
            onEditingRemovedOperator()
        }
        viewModel.showFirstNameErrorStringLiveData.observe(this) {
            showFirstNameErrors(it)
        }
        viewModel.showLastNameErrorStringLiveData.observe(this) {
            showLastNameErrors(it)
        }
        viewModel.showEmailErrorStringLiveData.observe(this) {
            showEmailErrors(it)
        }
    }

    /**
     * Inputs are trimmed before they are validated and sent, so surrounding spaces never reach the
     * request.
     */
    private fun setupClickListeners() {
        binding.textViewSave.setOnClickListener {
            clearErrors()
            val firstName = binding.editTextFirstName.text.toString().trim()
            val lastName = binding.editTextLastName.text.toString().trim()
            val email = binding.editTextEmail.text.toString().trim()
            val isValidInputs = validInputs(firstName, lastName, email)
            if (isValidInputs)
                sendRequest(firstName, lastName, email)
        }
    }

    private fun handleIntentData() {
        // The "action" extra is required; if it is missing, the !! throws while the activity is
        // being created.
        viewModel.action = intent.extras?.getString("action")!!

        when (viewModel.action) {
            "ADD_OPERATOR" -> {
                toolbar.title = getString(R.string.add_operator)
                // In add mode no user is shown, so the request-frequency watcher is attached with
                // a null user and the checkboxes start from their layout state.
                handleRequestsFrequency(null)
            }
            "EDIT_MY_ACCOUNT" -> updateViewForOperator(viewModel.user!!)
            "EDIT_OPERATOR" -> {
                viewModel.operator = intent.getParcelableExtra("user")
                // When the operator passed in is the signed-in user, the user copy held by the
                // view model is shown instead of the parcelled one.
                if (viewModel.operator?.id == viewModel.user?.id)
                    updateViewForOperator(viewModel.user!!)
                else
                    updateViewForOperator(viewModel.operator!!)
            }
        }
        // The role can't be changed for the signed-in user's own account
        val isRoleLocked = viewModel.action == "EDIT_MY_ACCOUNT"
                || viewModel.operator != null && viewModel.user != null
                && viewModel.operator?.id!! == viewModel.user!!.id
        // The role field stays disabled unless this check clears it; only the editable case gets
        // the dropdown arrow drawable.
        if (!isRoleLocked) {
            binding.editTextRole.isEnabled = true
            binding.editTextRole.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_dimens_down, 0
            )
        }
    }

    /**
     * The defaults are set before the popups are built, so each adapter's starting position is the
     * index of the default text in its list.
     */
    private fun handlePopupWindows() {
        newOperationsListItems = resources.getStringArray(R.array.new_operations).toList()
        newCustomerListItems = resources.getStringArray(R.array.new_customers).toList()
        roleListItems = resources.getStringArray(R.array.role).toList()


        // Default values before any user data is shown
        binding.newCustomers.setText(getString(R.string.disabled))
        binding.newConsent.setText(getString(R.string.disabled))
        binding.newOperations.setText(R.string.disabled)
        binding.editTextRole.setText(R.string.admin)

        // Attach dropdown popups to the fields
        newCustomerPopupWindowAdapter = handleEditTextPopup(
            binding.newCustomers,
            newCustomerListItems,
            newCustomerListItems.indexOf(binding.newCustomers.text.toString())
        )

        // The consent dropdown reuses the new-customer item list, so both fields offer the same
        // choices.
        newConsentPopupWindowAdapter = handleEditTextPopup(
            binding.newConsent,
            newCustomerListItems,
            newCustomerListItems.indexOf(binding.newConsent.text.toString())
        )

        newOperationsPopupWindowAdapter = handleEditTextPopup(
            binding.newOperations,
            newOperationsListItems,
            newOperationsListItems.indexOf(binding.newOperations.text.toString())
        )
        rolePopupWindowAdapter = handleEditTextPopup(
            binding.editTextRole,
            roleListItems,
            roleListItems.indexOf(binding.editTextRole.text.toString())
        )
    }

    private fun clearErrors() {
        binding.textInputFirstName.error = null
        binding.textInputLastName.error = null
        binding.textInputEmail.error = null
        binding.textViewError.visibility = View.GONE
    }

    /**
     * Every check runs even after one fails, so all invalid fields show their errors at once; an
     * empty email is rejected by isValidEmailAddress, not by a separate message.
     */
    private fun validInputs(
        firstName: String,
        lastName: String,
        email: String,
    ): Boolean {

        var isValid = true
        if (firstName.isEmpty()) {
            binding.textInputFirstName.error = getString(R.string.required_first_name)
            isValid = false
        } else if (!ValidationUtils.isValidInput(firstName)) {
            binding.textInputFirstName.error = getString(R.string.invalid_inputs)
            isValid = false
        }


        if (lastName.isEmpty()) {
            binding.textInputLastName.error = getString(R.string.required_last_name)
            isValid = false
        } else if (!ValidationUtils.isValidInput(lastName)) {
            binding.textInputLastName.error = getString(R.string.invalid_inputs)
            isValid = false
        }

        if (!ValidationUtils.isValidEmailAddress(email)) {
            binding.textInputEmail.error = getString(R.string.email_error)
            isValid = false
        }

        //Check if "Per request" is selected and no checkboxes are checked
        if (newOperationsPopupWindowAdapter.selectedPosition == 2) {
            if (!binding.checkboxRecycle.isChecked && !binding.checkboxScan.isChecked &&
                !binding.checkboxForward.isChecked &&
                !binding.checkboxShred.isChecked &&
                !binding.checkboxPickup.isChecked &&
                !binding.checkboxConsolidation.isChecked
            ) {
                isValid = false
                // Show error TextView
                binding.textViewError.visibility = View.VISIBLE
            }
        }

        return isValid
    }

    /**
     * The role is sent as 1 for admin and 0 otherwise, based only on the displayed text, so it
     * depends on the text exactly matching R.string.admin.
     */
    private fun sendRequest(firstName: String, lastName: String, email: String) {
        val isAdmin = binding.editTextRole.text.toString() == getString(R.string.admin)
        // The dropdown position itself is sent as the frequency id, so for a saved value to show
        // the same text again, the item order in R.array.new_operations must line up with the ids
        // mapped in getNewRequestsString.
        val notificationFreq = newOperationsPopupWindowAdapter.selectedPosition
        // The new-customer flag is sent as 1 or 0, while the consent flag below is passed as a
        // Boolean.
        val receiveNewCustomerNotification = binding.newCustomers.text.toString() ==
                getString(R.string.enabled)
        val receiveNewConsentNotification =
            binding.newConsent.text.toString() == getString(R.string.enabled)

        val recycleIsChecked = binding.checkboxScan.isChecked
        val forwardIsChecked = binding.checkboxForward.isChecked
        val scanAndRecycleIsChecked = binding.checkboxRecycle.isChecked
        val shiredIsChecked = this.binding.checkboxShred.isChecked
        val pickupIsChecked = this.binding.checkboxPickup.isChecked
        val consolidationIsChecked = this.binding.checkboxConsolidation.isChecked

        viewModel.prepareDataToRequest(
            firstName, lastName,
            email,
            if (isAdmin) 1 else 0,
            notificationFreq,
            if (receiveNewCustomerNotification) 1 else 0,
            receiveNewConsentNotification,
            recycleIsChecked,
            forwardIsChecked,
            scanAndRecycleIsChecked,
            shiredIsChecked,
            pickupIsChecked,
            consolidationIsChecked
        )
    }

    /**
     * Fills every field from the user and re-syncs each adapter's selectedPosition, because
     * setText alone does not move the highlighted popup item.
     */
    private fun updateViewForOperator(user: User) {
        binding.editTextFirstName.setText(user.firstName)
        binding.editTextLastName.setText(user.lastName)
        binding.editTextEmail.setText(user.email)
        // An isAdmin value of 1 means admin; any other value is shown as operator.
        val roleResId = if (user.isAdmin == 1) {
            R.string.admin
        } else {
            R.string.operator
        }
        binding.editTextRole.setText(getString(roleResId))
        // Set selected position of role dropdown list
        rolePopupWindowAdapter.selectedPosition =
            roleListItems.indexOf(binding.editTextRole.text.toString())
        // The watcher must be attached before newOperations gets its text on the next line, so
        // that this setText fires it and shows or hides the checkbox section for the loaded
        // frequency.
        handleRequestsFrequency(user)
        binding.newOperations.setText(getNewRequestsString(user))
        newOperationsPopupWindowAdapter.selectedPosition =
            newOperationsListItems.indexOf(binding.newOperations.text.toString())
        binding.newCustomers.setText(
            if (user.isReceiveNewCustomerNotification == 1) getString(R.string.enabled) else getString(
                R.string.disabled
            )
        )
        binding.newConsent.setText(
            if (user.isReceiveNewConsentNotification == 1) getString(R.string.enabled) else getString(
                R.string.disabled
            )
        )
        // Set selected position of new customer dropdown list
        newCustomerPopupWindowAdapter.selectedPosition =
            newCustomerListItems.indexOf(binding.newCustomers.text.toString())
        newConsentPopupWindowAdapter.selectedPosition =
            newCustomerListItems.indexOf(binding.newConsent.text.toString())
    }

    /**
     * Only ids 0 and 2 have their own text; any other id, including unexpected ones, is shown as
     * daily digest.
     */
    private fun getNewRequestsString(user: User): String {
        return when(user.notificationFrequencyId) {
            0 -> getString(R.string.disabled)
            2 -> getString(R.string.per_request)
            else -> getString(R.string.daily_digest)
        }
    }

    /**
     * Each call adds another text watcher to newOperations; the watcher keeps the user it was
     * created with and reapplies that user's settings every time the text becomes per_request.
     */
    private fun handleRequestsFrequency(user: User?) {
        manageCheckboxes()
        binding.newOperations.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                if (text == getString(R.string.per_request)) {
                    // To return previous values of all checkboxes
                    if (user?.operationsNotificationsSettings != null && user.operationsNotificationsSettings != "111") {
                        // "All" is unchecked first, and its listener then clears all six boxes, so
                        // the per-character values set below are the final state. The string needs
                        // at least six characters, read by position. For example, "101100" checks
                        // forward, scan and shred and leaves recycle, pickup and consolidation
                        // unchecked.
                        binding.checkboxAll.isChecked = false
                        user.operationsNotificationsSettings?.let {
                            binding.checkboxForward.isChecked =
                        it[0].toString() == "1"
                    binding.checkboxRecycle.isChecked =
                        it[1].toString() == "1"
                    binding.checkboxScan.isChecked =
                        it[2].toString() == "1"
                    binding.checkboxShred.isChecked =
                        it[3].toString() == "1"
                    binding.checkboxPickup.isChecked =
                        it[4].toString() == "1"
                    binding.checkboxConsolidation.isChecked =
                        it[5].toString() == "1"
                        }

                    } else {
                        // Checking "All" also checks all six action boxes through the listener
                        // from manageCheckboxes.
                        binding.checkboxAll.isChecked = true
                    }
                    binding.layoutRequestFrequency.visibility = View.VISIBLE
                } else {
                    // Hide the request frequency checkboxes
                    binding.layoutRequestFrequency.visibility = View.GONE
                    // Leaving per-request mode also hides any earlier "no action selected" error,
                    // since validInputs only checks the boxes in that mode.
                    binding.textViewError.visibility = View.GONE // Hide error TextView
                }
            }
        })
    }

    /***
     * When "All" is checked, should check all other checkboxes and vice versa...
     * If any of other checkboxes is not checked, uncheck "All" auto.
     */
    private fun manageCheckboxes() {
        binding.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            binding.checkboxForward.isChecked = isChecked
            binding.checkboxScan.isChecked = isChecked
            binding.checkboxRecycle.isChecked = isChecked
            binding.checkboxShred.isChecked = isChecked
            binding.checkboxPickup.isChecked = isChecked
            binding.checkboxConsolidation.isChecked = isChecked
        }

        // Each checkbox gets its own listener instance, but all of them behave the same way.
        binding.checkboxForward.setOnCheckedChangeListener(getCheckboxChangeListener())
        binding.checkboxScan.setOnCheckedChangeListener(getCheckboxChangeListener())
        binding.checkboxRecycle.setOnCheckedChangeListener(getCheckboxChangeListener())
        binding.checkboxShred.setOnCheckedChangeListener(getCheckboxChangeListener())
        binding.checkboxPickup.setOnCheckedChangeListener(getCheckboxChangeListener())
        binding.checkboxConsolidation.setOnCheckedChangeListener(getCheckboxChangeListener())
    }

    /**
     * The six states are captured before "All" is unchecked, because that change makes the "All"
     * listener clear every box. Restoring the captured values puts back the boxes the user did not
     * touch. For example, with all six ticked and shred unticked, the other five are restored and
     * "All" stays off.
     */
    private fun getCheckboxChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, isChecked ->
            val recycleIsChecked = binding.checkboxRecycle.isChecked
            val scanIsChecked = binding.checkboxScan.isChecked
            val forwardIsChecked = binding.checkboxForward.isChecked
            val shiredIsChecked = this.binding.checkboxShred.isChecked
            val pickupIsChecked = this.binding.checkboxPickup.isChecked
            val consolidationIsChecked = this.binding.checkboxConsolidation.isChecked
            if (!isChecked) {
                binding.checkboxAll.isChecked = false
                // To keep other checkboxes checked without unchecking it
                binding.checkboxForward.isChecked = forwardIsChecked
                binding.checkboxScan.isChecked = scanIsChecked
                binding.checkboxRecycle.isChecked = recycleIsChecked
                binding.checkboxShred.isChecked = shiredIsChecked
                binding.checkboxPickup.isChecked = pickupIsChecked
                binding.checkboxConsolidation.isChecked = consolidationIsChecked
            }
            else {
                // When a box is ticked, "All" is only turned on if the other five are already
                // ticked.
                manageCheckingCheckboxAll()
            }
        }
    }

    //  Check "All" checkbox there is no any unchecked checkboxes
    private fun manageCheckingCheckboxAll() {
        // Setting "All" to true here makes its listener set all six boxes to true, which they
        // already are, so their states do not change.
        if (binding.checkboxForward.isChecked && binding.checkboxScan.isChecked
            && binding.checkboxRecycle.isChecked && binding.checkboxShred.isChecked
            && binding.checkboxPickup.isChecked && binding.checkboxConsolidation.isChecked
        ) {
            binding.checkboxAll.isChecked = true
        }
    }

    /**
     * Result 1 means the own account was edited and the stored user is updated. Result 3 returns
     * the edited operator in the "user" extra. Any other action just finishes without setting a
     * result here.
     */
    private fun onEditOperatorSuccess(operator: User) {
        val isUsedForEditMyAccountAction = viewModel.action == "EDIT_MY_ACCOUNT"
        if (isUsedForEditMyAccountAction) {
            setResult(1)
            saveUserData(operator)
        } else if (viewModel.action == "EDIT_OPERATOR") {
            val resultIntent = Intent()
            resultIntent.putExtra("user", operator)
            // Editing one's own account through the operator list also refreshes the stored user,
            // so the signed-in copy does not go stale.
            if (viewModel.user!=null && operator.id == viewModel.user?.id) {
                saveUserData(operator)
            }
            setResult(3, resultIntent)
        }
        finish()
    }

    /**
     * Result 4 returns the operator that was loaded from the intent, not a server copy, so the
     * caller can find the removed entry.
     */
    private fun onEditingRemovedOperator() {
        val resultIntent = Intent()
        resultIntent.putExtra("user", viewModel.operator)
        setResult(4, resultIntent)
        finish()
    }

    /**
     * Copies the edited fields into the user stored in shared preferences.
     */
    private fun saveUserData(operator: User) {
        // If no user is stored under "user", nothing is written. The role flag is not among the
        // copied fields.
        val user: User? =
            SharedPrefManager.getInstance().getObject("user", User::class.java)
        if (user != null) {
            user.firstName = operator.firstName
            user.lastName = operator.lastName
            user.email = operator.email
            user.notificationFrequencyId = operator.notificationFrequencyId
            user.isReceiveNewCustomerNotification = operator.isReceiveNewCustomerNotification
            user.isReceiveNewConsentNotification = operator.isReceiveNewConsentNotification
            user.operationsNotificationsSettings = operator.operationsNotificationsSettings
            SharedPrefManager.getInstance().putObject("user", user)
        }
    }

    private fun showFirstNameErrors(errorString: String) {
        binding.textInputFirstName.error = errorString
    }

    private fun showLastNameErrors(errorString: String) {
        binding.textInputLastName.error = errorString
    }

    private fun showEmailErrors(errorString: String) {
        binding.textInputEmail.error = errorString
    }

    /**
     * The popup is anchored to the field and opened on a click, because the field itself holds the
     * text. A selection dismisses the popup, records and redraws the highlighted position, and
     * writes the item into the field. For newOperations, that write fires the request-frequency
     * watcher.
     */
    private fun handleEditTextPopup(
        editText: EditText,
        items: List<String>,
        selectedPosition: Int
    ): PopupAdapter {
        // The starting position comes from the caller, usually the index of the field's current
        // text, or -1 if that text is not in the list.
        val adapter = PopupAdapter(this, android.R.layout.simple_list_item_1, items, selectedPosition)

        val listPopupWindow = ListPopupWindow(this)
        listPopupWindow.anchorView = editText
        listPopupWindow.setAdapter(adapter)

        editText.setOnClickListener {
            listPopupWindow.show()
        }

        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            listPopupWindow.dismiss()
            // Handle the selected item here
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            val selectedItem = adapter.getItem(position)
            editText.setText(selectedItem)
        }

        return adapter
    }

    /**
     * Hands the activity's view model to BaseKotlinActivity.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }
}
