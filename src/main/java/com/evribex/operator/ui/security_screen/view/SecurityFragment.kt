/*
 * Shows a security screen whose one switch turns biometric login on or off, using
 * SecurityViewModel and keys kept in SharedPrefManager. onCreateView inflates the views.
 * onViewCreated then caches the weak-biometric capability in the view model, wires the switch row
 * and observers, and sets the page mode. onResume sets the page mode again, so the switch reflects
 * changes made in system settings. Turning the switch on needs an enrolled biometric and a
 * password typed into a dialog, which the view model then verifies; turning it off asks for
 * confirmation, disables authentication and clears the stored password.
 */
package com.evribex.operator.ui.security_screen.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels

import com.google.android.material.textfield.TextInputLayout
import com.evribex.operator.R
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.FragmentSecurityBinding
import com.evribex.operator.ui.security_screen.view_model.SecurityViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils

class SecurityFragment : BaseFragment() {

    private val viewModel: SecurityViewModel by viewModels()
    private lateinit var binding: FragmentSecurityBinding
    private lateinit var drawer: FiltersAndSortsDrawerLayout
    private lateinit var biometricManager: BiometricManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecurityBinding.inflate(inflater, container, false)
        biometricManager = BiometricManager.from(requireActivity())
        // Casts the host activity, so this fragment works only inside a BaseKotlinActivity; any
        // other host throws ClassCastException.
        drawer = (requireActivity() as BaseKotlinActivity).drawer
        progressDialogMessage = "Loading"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The capability is cached once per view creation, and initPageMode reads this cached
        // value, while initBiometricOption and activateBiometrics query the manager again on each
        // call.
        viewModel.canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        setupListeners()
        setUpViewModelObservers()
        initPageMode()
    }

    override fun onResume() {
        super.onResume()
        // Re-running initPageMode here lets the switch pick up an enrollment made in system
        // settings after showSetupBiometricDialog. On first display it runs twice, once from
        // onViewCreated and once here.
        drawer.setSelected(Constants.NavigationOption.SECURITY)
        initPageMode()
    }

    private fun setUpViewModelObservers() {
        // The emitted value is ignored; each emission opens the password dialog with the
        // incorrect-password error already set.
        viewModel.showInputDialogLiveData.observe(viewLifecycleOwner) {
            showEnterPasswordDialog(true)
        }
        viewModel.showMessage.observe(viewLifecycleOwner) { messageModel ->
            UiUtils.showToast(requireContext(), getString(messageModel.messageId!!, binding.biometricSwitch.text))
        }
    }

    private fun setupListeners() {
        binding.changePasswordSecurity.visibility = View.GONE
        // The switch ignores taps, and the surrounding layout acts on its checked state: checked
        // leads to a confirmation before turning off, unchecked starts the activation flow.
        binding.biometricSwitch.isClickable = false
        binding.biometricSwitchLayout.setOnClickListener{
            if(binding.biometricSwitch.isChecked){
                showConfirmDeactivationDialog()
            }else{
                activateBiometrics()
            }
        }
    }

    private fun initPageMode() {
        // The switch is hidden when the cached capability is no hardware, hardware unavailable or
        // -2; any other value, including none enrolled, keeps it visible.
        if (viewModel.canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE || viewModel.canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || viewModel.canAuthenticate == -2) {
            removeBiometricAuthOption()
        } else {
            addBiometricAuthOption()
        }
        // The face label is used only when the device reports face hardware and no fingerprint
        // hardware; a device with both, or with neither, gets the touch label.
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_FACE) && !requireActivity().packageManager.hasSystemFeature(
                PackageManager.FEATURE_FINGERPRINT)
        ) {
            binding.biometricSwitch.setText(R.string.face_id)
        } else {
            binding.biometricSwitch.setText(R.string.touch_id)
        }

    }

    private fun removeBiometricAuthOption() {
        binding.biometricSwitch.visibility = View.GONE
    }

    private fun addBiometricAuthOption() {
        binding.biometricSwitch.visibility = View.VISIBLE
        initBiometricOption()
    }

    private fun initBiometricOption() {
        // Checked only when both an email and a password are stored and a weak biometric is
        // enrolled; for example, a stored email with an empty password key leaves it unchecked.
        binding.biometricSwitch.isChecked =
            SharedPrefManager.getInstance().getString(
                "email_key").isNotEmpty() &&
                    SharedPrefManager.getInstance().getString("password_key")
                .isNotEmpty() &&
                    biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

        // An unchecked result also turns authentication off in the view model and drops the stored
        // password.
        if (!binding.biometricSwitch.isChecked) {
            viewModel.enableAndDisableAuthentication(false)
            SharedPrefManager.getInstance().clearKey("password_key")
        }
    }

    private fun activateBiometrics() {
        // Results other than the three handled below leave the switch as it was.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                showEnterPasswordDialog(false)
                // The switch is marked on before the password is verified.
                binding.biometricSwitch.isChecked = true
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                showSetupBiometricDialog()
                binding.biometricSwitch.isChecked = false
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                binding.biometricSwitch.isChecked = false
            }
        }
    }

    private fun showSetupBiometricDialog() {
        UiUtils.showTwoOptionDialog(
            requireContext(),
            getString(R.string.set_up_biometric),
            getString(R.string.warning_activate_biometric),
            getString(R.string.settings),
            getString(R.string.cancel),
            { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The enroll settings action exists from Android 11 (API 30); older versions
                    // open the general security settings instead.
                    startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
                } else {
                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                }
            },
            { _, _ -> }
        )
    }

    private fun showEnterPasswordDialog(passwordError: Boolean) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_enter_password, null)
        val passwordField = dialogView.findViewById<TextInputLayout>(R.id.password_layout)
        val passwordFieldEditText = dialogView.findViewById<EditText>(R.id.password_field)

        if (passwordError) {
            passwordField.error = getString(R.string.incorrect_password)
        }

        val dialog = UiUtils.showDialog(
            requireContext(),
            dialogView,
            ""
        )
        // Not cancelable, so the dialog closes only through its own buttons, which set the switch
        // state.
        dialog.setCancelable(false)

        // getButton yields buttons only once an AlertDialog is shown. Setting this listener
        // replaces the default dismiss, so an error keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            passwordField.error = null
            val password = passwordFieldEditText.text.toString()
            // A blank or whitespace-only entry is rejected, but a non-blank password is stored
            // untrimmed for verification.
            if (password.trim().isEmpty()) {
                passwordField.error = getString(R.string.enter_required_field)
            } else {
                viewModel.passwordEntered = password
                UiUtils.hideKeyboard(requireContext(), it)
                viewModel.verifyPassword()
            }
            // Keep the dialog open while the field shows an error
            if (passwordField.error == null) {
                dialog.cancel()
            }
        }

        // Cancelling also unchecks the switch that activateBiometrics set on before opening this
        // dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
            dialog.cancel()
            binding.biometricSwitch.isChecked = false
        }
    }

    private fun showConfirmDeactivationDialog() {
        UiUtils.showTwoOptionDialog(
            requireContext(),
            getString(R.string.warning),
            getString(R.string.disable_biometric_login_warning),
            getString(R.string.continues),
            getString(R.string.cancel),
            { _, _ ->
                viewModel.enableAndDisableAuthentication(false)
                // Matches the unchecked branch of initBiometricOption: authentication off and
                // stored password removed.
                SharedPrefManager.getInstance()
                    .clearKey("password_key")
                binding.biometricSwitch.isChecked = false
            },
            { _, _ ->
                binding.biometricSwitch.isChecked = true
            }
        )
    }


    /**
     * Exposes this screen's view model to BaseFragment.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Returns null, so the base class gets no progress bar view from this screen.
     */
    override fun getProgressBarView(): View? {
        return null
    }

}
