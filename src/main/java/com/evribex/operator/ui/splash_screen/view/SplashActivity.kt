/*
 * Shows the launch logo, then picks the first screen. On Android 13 and later it first asks for
 * notification permission, and only then checks for a stored access token. With no token the user
 * goes to login. With a token the view model is asked for configuration, and its observers either
 * retry through a snackbar or, on navigateToHome, open a notification target or the home screen.
 * onCreate sets up the observers before this chain starts, so the view model's signals are not
 * missed.
 */
package com.evribex.operator.ui.splash_screen.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivitySplashBinding
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.splash_screen.view_model.SplashViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.FirebaseLogging
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils

class SplashActivity : BaseKotlinActivity() {

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNavigationOption(): Constants.NavigationOption? = null


    override fun getProgressBarView(): View? = binding.loadingProgressLayout

    override fun getNetworkConnectionView(): View? = null

    private val viewModel by viewModels<SplashViewModel>()

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called before checkNotificationPermission, which may request a permission through
        // grantPermissions.
        registerPermissionResultsActivityLauncher()
        setImageView()
        setupObservers()
        checkNotificationPermission()
    }

    private fun setImageView() {
        // If the Glide call throws, the error is logged and the logo is hidden instead of stopping
        // startup.
        try {
            Glide.with(this)
                .load(R.drawable.splash_logo)
                .into(binding.imageView)

            binding.imageView.visibility = View.VISIBLE
        }catch (e: Exception){
            FirebaseLogging.logToFirebase(
                "Error in Show Image",
                "123",
                Build.MODEL + " + " + Build.DEVICE,
                "123"
            )
            binding.imageView.visibility = View.GONE

        }

    }

    private fun setupObservers() {
        viewModel.apply {
            showMessageWithAction.observe(this@SplashActivity) {
                // The spinner is hidden while the snackbar is up. Its action shows the spinner
                // again and repeats getConfiguration, so the user can retry as many times as
                // needed.
                binding.loadingProgressLayout.visibility = View.GONE
                UiUtils.showSnackBarWithAction(binding.root, getString(it)) {
                    binding.loadingProgressLayout.visibility = View.VISIBLE
                    getConfiguration()
                }

            }
            navigateToHome.observe(this@SplashActivity) {
                checkFlow()
            }
        }
    }


    private fun checkNotificationPermission() {
        // Below API 33 (TIRAMISU) there is no POST_NOTIFICATIONS runtime request, so the flow
        // continues at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            handleWorkThrow()
            return
        }
        val isPermissionEnabled = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (!isPermissionEnabled) {
            // The flow continues from the callback, and the return below keeps handleWorkThrow
            // from also running directly.
            grantPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) {
                handleWorkThrow()
            }
            return
        }
        handleWorkThrow()
    }

    private fun checkFlow() {
        // Extras without "request_type" are treated as a notification payload and turned into its
        // target screen. No extras, or a "request_type" value, leads home.
        if (intent.extras != null && intent.getStringExtra("request_type") == null) {
            startActivity(Utils.getNotificationIntent(this, Utils.bundleToMap(intent.extras)))
            finish()
        } else {
            Navigator.openHomeScreenAndFinishAll(this)
        }
    }

    private fun handleWorkThrow() {
        // An empty stored token means there is no session. Otherwise the configuration result
        // comes back through setupObservers.
        if (SharedPrefManager.getInstance().getString("access_token_key").isEmpty()) {
            Navigator.openLoginScreen(this, "")
        } else {
            viewModel.getConfiguration()
        }
    }

}
