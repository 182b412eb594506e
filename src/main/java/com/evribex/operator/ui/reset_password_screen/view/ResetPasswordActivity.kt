/*
 * Shows a screen where a user enters and confirms a new password, reads a reset token from the
 * link that opened it, and passes validated input to the view model. onCreate binds the layout,
 * stores the token, and wires the observer and the submit listener. onStart signs in anonymously
 * with Firebase, and the activity itself receives the result and saves the user id. When the view
 * model reports success, a dialog leads back to the login screen with the stored email.
 */
package com.evribex.operator.ui.reset_password_screen.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityResetPasswordBinding
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.reset_password_screen.view_model.RestPasswordViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils

class ResetPasswordActivity : BaseKotlinActivity(), OnCompleteListener<AuthResult> {

    private lateinit var binding: ActivityResetPasswordBinding
    /**
     * Assigned in onCreate, which runs before onStart uses it; reading it earlier would throw for
     * an uninitialized lateinit.
     */
    private lateinit var mAuth: FirebaseAuth
    val viewModel by viewModels<RestPasswordViewModel>()

    // On create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.etPasswordLayout.isHintEnabled = false
        binding.etConfirmPasswordLayout.isHintEnabled = false

        val data = intent.data
        if (data != null) {
            // A link without the resetToken parameter sets the token to an empty string; with no
            // link data at all, resetToken keeps its previous value.
            val token = data.getQueryParameter("resetToken") ?: ""
            viewModel.resetToken = token
        }
        mAuth = FirebaseAuth.getInstance()

        setupObservers()
        setupListener()
        progressDialogMessage = getString(R.string.loading)
    }

    // Setup observers
    private fun setupObservers() {
        viewModel.showSuccessMessageLiveData.observe(this) {
            // The dialog's only action navigates to login, so the user cannot stay on this screen
            // after a successful reset.
            UiUtils.showOptionDialog(this, getString(R.string.successful_reset_password),
                getString(R.string.ok)) { dialog: DialogInterface?, which: Int -> moveToLoginScreen() }
        }
    }

    private fun moveToLoginScreen() {
        Navigator.openLoginScreen(this, SharedPrefManager.getInstance().getString("email_key"))
    }

    // Setup listener
    private fun setupListener() {
        binding.buttonSubmit.setOnClickListener {
            // Errors from the previous tap are cleared first, so only the current failure is
            // shown.
            setPasswordError(null)
            setConfirmPasswordError(null)
            val password: String = binding.editTextPassword.text.toString().trim()
            val confirmPassword: String = binding.editTextConfirmPassword.text.toString().trim()
            // A password error takes priority over a confirm error, so each tap marks at most one
            // field, and the request is sent only when both checks pass; the !! below throws if a
            // failed check gives no message id.
            ValidationUtils.isValidPasswordAndConfirmPassword(password, confirmPassword)  { isPasswordValid, isConfirmPasswordValid, errorMessageResourceId ->
                if (!isPasswordValid) {
                    setPasswordError(getString(errorMessageResourceId!!))
                } else if (!isConfirmPasswordValid) {
                    setConfirmPasswordError(getString(errorMessageResourceId!!))
                } else {
                    viewModel.sendRestPasswordRequest(password, confirmPassword)
                }
            }
        }
    }

    // On start
    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen signs in again; onComplete receives
        // each result.
        mAuth.signInAnonymously().addOnCompleteListener(this)
    }

    // On back pressed customized
    override fun onBackPressedCustomized() {
        // Back passes an empty email, unlike the success path, which passes the stored one.
        Navigator.openLoginScreen(this, "")
    }

    // Handle setting password error
    fun setPasswordError(errorString: String?) {
        binding.editTextPassword.error = errorString
    }

    // Handle setting confirm password error
    fun setConfirmPasswordError(errorString: String?) {
        binding.editTextConfirmPassword.error = errorString
    }

    // Getters below

    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return null
    }

    override fun getNetworkConnectionView(): View {
        return binding.noInternetConnectionLayout.root
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    // Firebase
    override fun onComplete(task: Task<AuthResult>) {
        // A failed task or a null user leaves any stored author_id unchanged.
        if (task.isSuccessful) {
            val currentUser = mAuth.currentUser
            if (currentUser != null) {
                SharedPrefManager.getInstance().putString("author_id", currentUser.uid)
            }
        }
    }
}
