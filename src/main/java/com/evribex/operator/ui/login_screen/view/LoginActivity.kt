/*
 * Runs the operator login screen. On creation it goes straight to home when an access token is
 * stored; otherwise it fills in the email, clears stored mail and image-service data, and sets up
 * text watchers, buttons and a biometric prompt. Typed email and password are copied into
 * LoginViewModel, which does the login, and its handleFlowAfterGettingUserdata event opens home. A
 * successful biometric check reads the stored email and encrypted password, decrypts the password
 * through the view model and calls the same login. Each onStart also signs in anonymously to
 * Firebase and stores the resulting uid under "author_id".
 */
package com.evribex.operator.ui.login_screen.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityLoginBinding
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.login_screen.view_model.LoginViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils

/**
 * The activity is its own Firebase completion listener, so onComplete receives the result of the
 * anonymous sign-in started in onStart.
 */
class LoginActivity : BaseKotlinActivity(), OnCompleteListener<AuthResult> {

    /**
     * The count of failed biometric attempts is kept here rather than in the activity, so it lives
     * as long as this view model.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Created on first use in initBiometricPrompt; prompt callbacks run on the main thread, so
     * they can change views and show toasts directly.
     */
    private val executor by lazy { ContextCompat.getMainExecutor(this) }
    private lateinit var binding: ActivityLoginBinding
    private lateinit var biometricManager: BiometricManager
    private lateinit var biometricPrompt: BiometricPrompt

    /**
     * Assigned in onCreate before the isFinishing early return, so onStart never finds it
     * uninitialised when the activity stays open.
     */
    private lateinit var mAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.etEmailLayout.isHintEnabled = false
        binding.etPasswordLayout.isHintEnabled = false
        biometricManager = BiometricManager.from(this)

        // The return inside checkUserLoggedIn only leaves that method, so onCreate keeps going;
        // the isFinishing check below is what stops setup once the redirect to home has finished
        // this activity.
        checkUserLoggedIn()
        setBiometricAuthView()
        // setting user email passed in the intent extras
        intent.extras?.getString("email_key")?.let {
            // Runs after checkUserLoggedIn, so an email passed in the intent replaces the stored
            // one that may already have been filled in.
            if (it.isNotEmpty())
                setEmailData(it)
        }

        // firebase auth instance
        mAuth = FirebaseAuth.getInstance()
        if (isFinishing) return

        // clear the image local file name from mails array
        ImageUtils.clearLocalImageFilesMail(applicationContext)

        // clear the mail related shared preference data.
        SharedPrefManager.getInstance().clearMailArrayListData()

        // set the image service status running = false
        SharedPrefManager.getInstance().putBoolean(
            "is_image_service_running",
            false
        )

        setupObservers()
        setupListener()
        setupTextWatcher()

        initBiometricPrompt()
        progressDialogMessage = getString(R.string.login_message)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return null
    }

    override fun getNetworkConnectionView(): View? {
        return binding.noInternetConnectionLayout?.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including each return to the foreground, so a new anonymous
        // sign-in is started every time.
        mAuth.signInAnonymously().addOnCompleteListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on resume because the user may have enrolled biometrics or changed the
        // setting while the screen was hidden.
        setBiometricAuthView()
    }
    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    private fun initBiometricPrompt() {
        biometricPrompt = BiometricPrompt(this, executor, object :
            BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Cancellation by the system, by the cancel button or by the user is silent; any
                // other error shows the system message in a toast.
                when(errorCode){
                    BiometricPrompt.ERROR_CANCELED,
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        // cancelled prompt, no message shown
                    }
                    else -> {
                        UiUtils.showToast(this@LoginActivity, "Authentication error: $errString")
                    }
                }

            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                performBiometricLogin()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // Example: the first unrecognised scan sets the count to 1 and the prompt stays
                // open; the second sets it to 2, which resets it to 0 and closes the prompt.
                viewModel.biometricAuthFailCount++

                // Cancel the prompt after 2 failed attempts
                if (viewModel.biometricAuthFailCount >= 2) {
                    viewModel.biometricAuthFailCount = 0
                    biometricPrompt.cancelAuthentication()
                }
            }
        })
    }
    private fun performBiometricLogin() {
        // log in with the stored email and decrypted stored password
        val email = SharedPrefManager.getInstance().getString("email_key")
        val encrptPassword = SharedPrefManager.getInstance().getString("password_key")
        val password = viewModel.decryptWord(encrptPassword)

        // Inside apply, the bare names are the local values and this refers to the view model, so
        // both fields are set before loginUser reads them; the text fields on screen are not
        // updated.
        viewModel.apply {
            this.email = email
            this.password = password
            loginUser()
        }

    }

    private fun setBiometricAuthView() {
        val isOperatorAuthEnable = SharedPrefManager.getInstance().getBoolean(
            "operator_authentication_enabled_key", false
        )
        binding.biometricAuthIcon.visibility = if (isOperatorAuthEnable){
            // Only the not-enrolled result hides the icon; any other result from canAuthenticate
            // leaves it visible while the setting is on.
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED )
                View.VISIBLE else View.GONE
        }
        else View.GONE

        // Determine the appropriate icon
        val iconId = if (packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
            && !packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            R.drawable.face_id
        } else {
            R.drawable.fingerprint_icon
        }

        // Set the icon drawable
        binding.biometricAuthIcon.setImageDrawable(AppCompatResources.getDrawable(this, iconId))
    }

    /**
     * check the user is logged in or not
     */
    private fun checkUserLoggedIn() {
        // A null or empty token counts as logged out. Any other value skips login and opens home.
        val token = SharedPrefManager.getInstance().getString("access_token_key")
        when{
            token.isNullOrEmpty() -> {
                val email =
                    SharedPrefManager.getInstance().getString("email_key")
                if (email.isNotEmpty()) {
                    setEmailData(email)
                }
            }

            else -> {
                Navigator.openHomeScreenAndFinishCurrent(this, null)
                return
            }
        }
    }

    private fun setEmailData(email: String) {
        viewModel.email = email
        binding.editTextEmail.setText(email)
    }

    private fun setupObservers() {
        // Each emission hides the progress indicator first, then opens home and finishes this
        // screen.
        viewModel.handleFlowAfterGettingUserdata.observe(this) {
            viewModel.showProgressLoading.value = false
            // open home
            Navigator.openHomeScreenAndFinishCurrent(this, null)
        }
    }

    private fun setupListener() {
        with(binding) {
            // login button listener
            buttonLogin.setOnClickListener {
                UiUtils.hideKeyboard(this@LoginActivity, it)
                viewModel.loginUser()
            }

            // login with done button listener
            editTextPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done only logs in when the same checks that enable the login button pass, so
                    // invalid input cannot bypass the disabled button.
                    if (ValidationUtils.isValidEmailAddress(viewModel.email) &&
                        ValidationUtils.isValidPassword(viewModel.password)) {
                        viewModel.loginUser()
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard still carries out
                // its default Done behaviour.
                false
            }

            // forget password button listener
            forgetPasswordButton.setOnClickListener {
                Navigator.openForgetPasswordScreen(this@LoginActivity)
            }

            // biometric button clickListener
            biometricAuthIcon.setOnClickListener {
                startBiometricLogin()
            }
        }
    }

    private fun startBiometricLogin() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_login_title))
            .setSubtitle(getString(R.string.biometric_login_subtitle))
            .setNegativeButtonText(getString(R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()

        // Needs initBiometricPrompt to have run; that happens in onCreate, before the icon can be
        // clicked.
        biometricPrompt.authenticate(promptInfo)
    }

    private fun setupTextWatcher() {
        binding.apply {

            // Each text change copies the field into the view model, which is where loginUser
            // reads its credentials, and then updates the login button.
            editTextEmail.addTextChangedListener(object : CustomTextWatcherListener() {
                override fun getTextWhileChange(text: String) {
                    viewModel.email = text
                    handleEnableLoginButton()
                }
            })

            editTextPassword.addTextChangedListener(object : CustomTextWatcherListener() {
                override fun getTextWhileChange(text: String) {
                    viewModel.password = text
                    handleEnableLoginButton()
                }
            })
        }
    }

    private fun handleEnableLoginButton() {
        // For example, a valid email with an invalid password gives false and disables the button.
        val isEnableLoginButton = ValidationUtils.isValidEmailAddress(viewModel.email) &&
                ValidationUtils.isValidPassword(viewModel.password)
        binding.buttonLogin.isEnabled = isEnableLoginButton
    }

    override fun onComplete(task: Task<AuthResult>) {
        // A failed sign-in is ignored, and a successful one overwrites the previous uid; nothing
        // is stored when currentUser is null.
        if (task.isSuccessful) {
            val user = mAuth.currentUser?.uid
            user?.let {
                SharedPrefManager.getInstance().putString("author_id", it)
            }
        }
    }
}
