/*
 * A screen for requesting a password reset by email. Each edit of the text field stores the email
 * in the view model and enables the submit button only when the address is valid. Submitting calls
 * sendForgetPasswordRequest. A success emission shows a dialog whose OK button leaves the screen.
 * Creation also deletes local mail image files, empties the saved mail list and sets the
 * is_image_service_running preference to false, before any observer or listener is attached.
 */
package com.evribex.operator.ui.forget_password_screen.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityForgetPasswordBinding
import com.evribex.operator.ui.forget_password_screen.view_model.ForgetPasswordViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils

class ForgetPasswordActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityForgetPasswordBinding

    private val viewModel: ForgetPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //clear local images
        ImageUtils.clearLocalImageFilesMail(applicationContext)
        // The saved mail list and the image-service flag are reset together with the image files.
        SharedPrefManager.getInstance().clearMailArrayListData()
        SharedPrefManager.getInstance().putBoolean("is_image_service_running", false)
        setupObservers()
        setupListener()
        setupTextWatcher()
        // The loading text is assigned in onCreate, before any click can start a request.
        progressDialogMessage = this.getString(R.string.loading)
    }

    private fun setupObservers() {
        // Each success emission opens a new dialog. Pressing OK calls onBackPressed, which closes
        // this screen.
        viewModel.showSuccessMessageLiveData.observe(this) {
            UiUtils.showOptionDialog(
                this,
                getString(R.string.reset_password_success_message),
                getString(R.string.ok)
            ) { _, _ ->
                onBackPressed()
            }
        }
    }

    private fun setupListener() {
        binding.buttonSubmit.setOnClickListener {
            viewModel.sendForgetPasswordRequest()
        }
    }

    private fun setupTextWatcher() {
        binding.editTextSupportPhone.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                // The email is stored before the validity check, because handleEnableLoginButton
                // reads it from the view model.
                viewModel.email = text
                handleEnableLoginButton()
            }
        })
    }

    private fun handleEnableLoginButton() {
        // Until the first text change, the button keeps whatever enabled state the layout defines.
        val isValidFields = ValidationUtils.isValidEmailAddress(viewModel.email)
        binding.buttonSubmit.isEnabled = isValidFields
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The base class receives the no-internet layout, while no progress bar view is supplied.
     */
    override fun getNetworkConnectionView(): View {
        return binding.noInternetConnectionLayout.root
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    override fun getProgressBarView(): View? {
        return null
    }
}
