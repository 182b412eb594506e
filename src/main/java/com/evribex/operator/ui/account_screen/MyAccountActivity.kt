/*
 * Shows the signed-in operator's account details on a read-only screen. onCreate inflates the
 * binding, passes the drawer and toolbar to the inherited fields, wires the change-password and
 * edit links, and fills the labels from the User stored in SharedPrefManager under "user".
 * setUserData copies that stored user into the view model. It runs again when a returning screen
 * reports result code 1, so changes saved elsewhere appear here. onStart reads the admin flag from
 * viewModel.user to rebuild the drawer, so it depends on onCreate having filled that user first.
 */
package com.evribex.operator.ui.account_screen

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityMyAccountBinding
import com.evribex.operator.model.User
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class MyAccountActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityMyAccountBinding
    private val viewModel: BaseViewModel by viewModels()

    override fun getNetworkConnectionView(): View? = null

    override fun getProgressBarView(): View? = null

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These inherited fields must be set here, because onStart uses them to attach the
        // hamburger icon and to reload the drawer.
        drawer = binding.navigationDrawer
        toolbar = binding.toolbar

        binding.toolbar.title = "My Account"

        setupListeners()

        setUserData()

        registerPermissionResultsActivityLauncher()
    }

    private fun setupListeners() {

        binding.textViewChangePassword.setOnClickListener {
            Navigator.openChangePasswordScreen(this)
        }

        binding.textViewEdit.setOnClickListener {
            Navigator.openEditOperatorScreen(this, "EDIT_MY_ACCOUNT", null)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 reloads the labels. Any other code, including a cancelled edit,
        // leaves the shown data as it was.
        if (resultCode == 1)
            setUserData()
    }

    private fun setUserData() {
        // The !! throws when no user is stored under "user", so a saved user is required before
        // this screen opens.
        viewModel.user = SharedPrefManager.getInstance().getObject("user", User::class.java)!!

        binding.textViewFirstName.text = viewModel.user!!.firstName
        binding.textViewLastName.text = viewModel.user!!.lastName
        binding.textViewEmail.text = viewModel.user!!.email
        if (viewModel.user!!.isAdminUser())
            binding.textViewRole.text = getString(R.string.admin)
        else
            binding.textViewRole.text = getString(R.string.operator)

        binding.textViewNewOperations.text = getNewRequestsString(viewModel.user!!)

        // Only the value 1 counts as enabled. Any other number, such as 0 or 2, shows disabled.
        binding.textViewNewCustomers.text =
                if (viewModel.user!!.isReceiveNewCustomerNotification == 1)
                    getString(R.string.enabled)
                else
                    getString(R.string.disabled)

        binding.textViewNewConsent.text =
                if (viewModel.user!!.isReceiveNewConsentNotification == 1)
                    getString(R.string.enabled)
                else
                    getString(R.string.disabled)
    }

    private fun getNewRequestsString(user: User): String {

        val notificationFrequencyId = user.notificationFrequencyId

        // 0 shows disabled, and 1 or any unlisted id shows the daily digest. 2 lists the chosen
        // operation types, which requires operationsNotificationsSettings to be non-null.
        return when (notificationFrequencyId) {
            0 -> getString(R.string.disabled)
            1 -> getString(R.string.daily_digest)
            2 -> getPerRequestString(user.operationsNotificationsSettings!!)
            else -> getString(R.string.daily_digest)
        }
    }

    // Each position of the settings string flags one operation type; "111111" means all of them.
    private fun getPerRequestString(operationsNotificationsSettings: String): String {
        val prefix = "${getString(R.string.per_request)} - "
        var requestTypes = ""
        // The string is read by position: Forward, Recycle, Scan, Shred, Pickup, Consolidation.
        // For example, "101001" gives the per-request prefix followed by "Forward, Scan,
        // Consolidation". "000000" gives the prefix with nothing after it. The string needs at
        // least six characters, or the indexing throws.
        return if (operationsNotificationsSettings == "111111") {
            prefix + getString(R.string.all)
        } else {
            if (operationsNotificationsSettings[0] == '1')
                requestTypes = "Forward"
            if (operationsNotificationsSettings[1] == '1') {
                // The separator is added only when an earlier type is already listed, so the text
                // never starts with a comma.
                if (requestTypes.isNotEmpty())
                    requestTypes += ", "
                requestTypes += "Recycle"
            }
            if (operationsNotificationsSettings[2] == '1') {
                if (requestTypes.isNotEmpty())
                    requestTypes += ", "
                requestTypes += "Scan"
            }
            if (operationsNotificationsSettings[3] == '1') {
                if (requestTypes.isNotEmpty())
                    requestTypes += ", "
                requestTypes += "Shred"
            }
            if (operationsNotificationsSettings[4] == '1') {
                if (requestTypes.isNotEmpty())
                    requestTypes += ", "
                requestTypes += "Pickup"
            }
            if (operationsNotificationsSettings[5] == '1') {
                if (requestTypes.isNotEmpty())
                    requestTypes += ", "
                requestTypes += "Consolidation"
            }
            prefix + requestTypes
        }
    }

    override fun onStart() {
        super.onStart()
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener { view ->
            Utils.hideKeyboard(this@MyAccountActivity, view)
            drawer.openDrawer(Gravity.START)
        }

        // onCreate has already run setUserData, so viewModel.user is set here. The drawer is
        // rebuilt each time the screen starts, using the current admin flag.
        drawer.reloadView(viewModel.user!!.isAdminUser())
    }

    override fun onBackPressedCustomized() {
        // Back does not simply close this screen. It always routes through the navigator to the
        // home screen.
        Navigator.openHomeScreenAndFinishAll(this)
    }

    override fun getNavigationOption(): Constants.NavigationOption {
        return Constants.NavigationOption.MY_ACCOUNT
    }

}
