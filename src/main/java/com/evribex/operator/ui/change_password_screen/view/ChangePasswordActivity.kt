/*
 * Lets the user change their password. It reads the three password fields, checks them locally,
 * and passes valid input to ChangePasswordViewModel. The view model's LiveData then enables or
 * disables the save button, closes the screen on success, and places errors from the server or for
 * an incorrect old password under the matching field. onCreate must inflate the binding and set
 * toolbar before the observer and click-listener setup, because both read them. The base-activity
 * overrides hand over the view model and the loading and no-connection views.
 */
package com.evribex.operator.ui.change_password_screen.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityChangePasswordBinding
import com.evribex.operator.model.Validation
import com.evribex.operator.ui.change_password_screen.view_model.ChangePasswordViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.ErrorUtils

class ChangePasswordActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityChangePasswordBinding
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fills the inherited toolbar field; initToolbar and the navigation click listener both
        // read it, so this must come before them.
        toolbar = binding.toolbar
        initToolbar()
        setupObservers()
        setupClickListeners()
    }

    /** Initialize toolbar components. */
    private fun initToolbar() {
        toolbar.setTitle(R.string.change_password)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /** Listen to changes in ViewModel data. */
    private fun setupObservers() {
        // Enabled state and clickability are always set together from the same flag, so a disabled
        // save button also ignores taps.
        viewModel.changeSaveButtonEnableLiveData.observe(this) { isEnabled: Boolean ->
            binding.textViewSave.isEnabled = isEnabled
            binding.textViewSave.isClickable = isEnabled
        }
        // Any emission closes the screen, whatever value it carries.
        viewModel.changePasswordSuccessLiveData.observe(this) { finish() }
        viewModel.showIncorrectPasswordLiveData.observe(this) {
            showCurrentPasswordError(getString(R.string.incorrect_old_password))
        }
        viewModel.showErrorValidationLiveData.observe(this) { validation: Validation ->
            handleInvalidInputErrors(validation)
        }
    }

    /** Handle click listeners on this activity. */
    private fun setupClickListeners() {
        // The toolbar's up arrow acts the same as the system back action.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.textViewSave.setOnClickListener {
            // Errors are cleared first so that messages from an earlier attempt or from the server
            // do not stay after this one.
            clearErrors()
            val oldPassword = binding.editTextCurrentPassword.text.toString()
            val newPassword = binding.editTextNewPassword.text.toString()
            val confirmNewPassword = binding.editTextConfirmNewPassword.text.toString()
            if (isValidInputs(oldPassword, newPassword, confirmNewPassword)) {
                viewModel.changePassword(oldPassword, newPassword, confirmNewPassword)
            }
        }
    }

    /** Check if the user inputs are valid. If not, display errors. */
    private fun isValidInputs(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): Boolean {
        // Every check runs, not just the first failing one, so all bad fields show errors at once.
        // When two checks hit the same field, the later message replaces the earlier. For example,
        // new "abc" with confirm "abcd" first sets the length error on confirm, then the mismatch
        // message overwrites it.
        var isValid = true
        if (oldPassword.length < 6) {
            showCurrentPasswordError(getString(R.string.old_password_error))
            isValid = false
        }
        if (newPassword.length < 8) {
            showNewPasswordError(getString(R.string.new_password_error))
            isValid = false
        }
        if (confirmNewPassword.length < 8) {
            showConfirmNewPasswordError(getString(R.string.new_password_error))
            isValid = false
        }
        if (newPassword != confirmNewPassword) {
            showConfirmNewPasswordError(getString(R.string.non_match_passwords))
            isValid = false
        }
        // This check is skipped for an empty new password, which already fails the length check.
        // For old "secret12" and new "secret12", both length checks pass and only this error
        // appears on the new-password field.
        if (newPassword.isNotEmpty() && oldPassword == newPassword) {
            showNewPasswordError(getString(R.string.same_password_error))
            isValid = false
        }
        return isValid
    }

    /** Show the validation errors returned by the server. */
    private fun handleInvalidInputErrors(validation: Validation) {
        // A field's message is set only when the server sent errors for it; null lists leave that
        // field as it is.
        validation.oldPasswordErrors?.let { error ->
            showCurrentPasswordError(ErrorUtils.getErrorsString(error))
        }
        validation.newPasswordErrors?.let { error ->
            showNewPasswordError(ErrorUtils.getErrorsString(error))
        }
        validation.confirmNewPasswordErrors?.let { error ->
            showConfirmNewPasswordError(ErrorUtils.getErrorsString(error))
        }
    }

    /** Clear all input errors. */
    private fun clearErrors() {
        binding.textInputCurrentPassword.error = null
        binding.textInputNewPassword.error = null
        binding.textInputConfirmNewPassword.error = null
    }

    /** Helper functions to display the input errors to the user. */
    private fun showCurrentPasswordError(error: String?) {
        // Passing null removes the error from the input layout, which is how clearErrors resets
        // each field.
        binding.textInputCurrentPassword.error = error
    }

    private fun showNewPasswordError(error: String?) {
        binding.textInputNewPassword.error = error
    }

    private fun showConfirmNewPasswordError(error: String?) {
        binding.textInputConfirmNewPassword.error = error
    }

    /** Override Base Activity functions. */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getNetworkConnectionView(): View {
        return binding.noInternetConnectionLayout.root
    }

    override fun getProgressBarView(): View {
        return binding.loadingProgressLayout.root
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }
}
