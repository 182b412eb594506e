/*
 * Connects the view model returned by getBaseViewModel to the behaviour every screen shares:
 * progress display, an offline banner, toasts, error dialogs, logout, and redirects to the
 * server-down and force-update screens. The new-mail flow starts in openSelectBottomSheet, which
 * sets a flag and asks for the user. The user observer stores the user in shared preferences and
 * either fetches a barcode or goes straight to the ML Kit scanner; the scanner result is saved and
 * opened as mail details. onCreate registers the scanner launcher. Callers must run
 * registerPermissionResultsActivityLauncher before grantPermissions, and the network receiver is
 * registered in onResume and unregistered in onPause.
 */
package com.evribex.operator.base

import android.app.Activity
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.evribex.operator.R
import com.evribex.operator.base.listener.PermissionResultCallback
import com.evribex.operator.commn.FirebaseWrapper
import com.evribex.operator.custom_views.FiltersAndSortsDrawerLayout
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.LayoutNavigationDrawerBinding
import com.evribex.operator.inject.component.ApplicationComponent
import com.evribex.operator.ml_kit_scanner.DocumentScannerCallback
import com.evribex.operator.ml_kit_scanner.DocumentScannerType
import com.evribex.operator.ml_kit_scanner.MLKitDocumentScanner
import com.evribex.operator.model.Mail
import com.evribex.operator.model.User
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.force_update_screen.ForceUpdateActivity
import com.evribex.operator.ui.server_down_screen.view.ServerDownActivity
import com.evribex.operator.util.Constants
import com.evribex.operator.util.FileUtils
import com.evribex.operator.util.FirebaseLogging
import com.evribex.operator.util.EvriBexApplication
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils

abstract class BaseKotlinActivity : AppCompatActivity() {

    /**
     * Set once in onCreate from getBaseViewModel. When it is null, no observers are attached and
     * network state is never published.
     */
    private var viewModel: BaseViewModel? = null

    lateinit var drawer: FiltersAndSortsDrawerLayout
    lateinit var baseNavigationView: LayoutNavigationDrawerBinding
    private lateinit var permissionResultCallback: PermissionResultCallback
    /**
     * Kept so that the permission launcher's result can rerun grantPermissions with the same list.
     */
    private var requestedPermissions = arrayOf<String>()
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private var progressDialog: ProgressDialog? = null
    private var userInfo: String? = null

    /**
     * Created when the scanner intent is ready and finished in processSuccessfulResult, because
     * the scan result arrives later through scannerLauncher.
     */
    private var mail: Mail? = null
    private var scannerLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Read by the showProgressLoading observer each time it fires, so it must be set before that
     * LiveData is changed to true.
     */
    protected var progressDialogMessage: String = ""
    protected lateinit var toolbar: Toolbar

    abstract fun getBaseViewModel(): BaseViewModel?
    abstract fun getProgressBarView(): View?
    abstract fun getNetworkConnectionView(): View?
    abstract fun getNavigationOption(): Constants.NavigationOption?

    private val networkChangeReceiver = object : BroadcastReceiver() {
        // Recomputes connectivity on every broadcast; the networkConnected observer then shows or
        // hides the offline view.
        override fun onReceive(context: Context, intent: Intent?) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            viewModel?.networkConnected?.value = activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked only when the portrait_only resource is true; otherwise the
        // orientation is left alone.
        if(resources.getBoolean(R.bool.portrait_only)){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must run before setupBaseObserver and setNetWorkState, which both read viewModel.
        viewModel = getBaseViewModel()
        onBackPressedDispatcher.addCallback(this, onBackPressCallback)

        setupBaseObserver()
        setNetWorkState()
        // Activity result launchers must be registered before the activity is started, so this
        // stays in onCreate.
        initScannerLauncher()
    }

    private fun setupBaseObserver() {
        viewModel?.let {viewModel ->
            viewModel.userDataLiveData?.observe(this) {
                // A null user is not stored, but the mail flow still continues using whatever user
                // the view model already holds. With no user, isBarcodeEnabled is not 0, so the
                // scanner opens without a barcode.
                if (it != null) {
                    viewModel.user = it
                    storeUserData(it)
                }
                if(viewModel.isNewMailViaCameraClicked || viewModel.isNewMailViaGalleryClicked){
                    handleUserForMail()
                }
            }
 
            viewModel.showProgressLoading?.observe(this) {
                // The dialog is created on first use and reused for every later show and dismiss.
                if (progressDialog == null) {
                    progressDialog = UiUtils.getProgressDialog(this)
                }
                progressDialog?.setMessage(progressDialogMessage)
                if (it) {
                    progressDialog?.show()
                } else progressDialog?.dismiss()
            }
            viewModel.networkConnected?.observe(this) {
                val networkAvailable = viewModel.networkConnected?.value ?: false
                getNetworkConnectionView()?.visibility = if (networkAvailable) View.GONE else View.VISIBLE
            }

            viewModel.showToastMessage?.observe(this) {
                // Values are string resource ids; positive means show. Resetting to -1 stops the
                // toast from appearing again when LiveData redelivers its last value to a new
                // observer.
                if (it > 0) {
                    UiUtils.showToast(this, getString(it))
                    viewModel.showToastMessage?.value = -1
                }
            }

            viewModel.dataLoading?.observe(this) {
                handleProgressDialog(it)
            }
            viewModel.logoutLiveData?.observe(this) {
                if (it) handleLogout()
                //change shared pref data
                if (it) Companion.handleLogout(this)
            }
            viewModel.showDialogErrorMessage?.observe(this) {
                UiUtils.showErrorDialog(this, it.getMessage(this))
            }
            // Any emission forces logout, whatever the value.
            viewModel.invalidTokenLiveData?.observe(this) {
                handleLogout()
                Companion.handleLogout(this)
            }
            viewModel.sendFirebaseLog?.observe(this) {
                sendFirebaseLogging(it)
            }
            // A barcode fetched for the mail flow opens the scanner with isAutoBarcodeGenerated
            // set to true.
            viewModel.getBarcodeLiveData?.observe(this) {
                handleOpenNewItemScreen(it, true)
            }
            viewModel.showServerDownViewLivedata?.observe(this) {
                moveToServerDownScreen()
            }
            viewModel.showForceUpdateViewLivedata?.observe(this) {
                moveToForceUpdateScreen()
            }
        }


    }

    private fun setNetWorkState() {
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        viewModel?.networkConnected?.value = activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    private fun handleProgressDialog(isLoading: Boolean) {
        getProgressBarView()?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun sendFirebaseLogging(firebaseWrapper: FirebaseWrapper) {
        FirebaseLogging.logToFirebase(
            firebaseWrapper.requestURL,
            firebaseWrapper.responseCode,
            firebaseWrapper.errorMessage,
            firebaseWrapper.errorCode
        )
    }

    fun moveToServerDownScreen() {
        // The Utils flag is process-wide, so only the first request opens the screen. CLEAR_TASK
        // removes the existing back stack.
        if (Utils.isServerDownOpened) return
        Utils.isServerDownOpened = true

        startActivity(Intent(this, ServerDownActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
           or Intent.FLAG_ACTIVITY_CLEAR_TASK))

    }

    fun moveToForceUpdateScreen() {
        if (Utils.isForceToUpdateOpened) return
        Utils.isForceToUpdateOpened = true

        startActivity(Intent(this, ForceUpdateActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onResume() {
        super.onResume()
        // The drawer is lateinit and only set by subclasses that have one; the check avoids an
        // UninitializedPropertyAccessException.
        if (::drawer.isInitialized && getNavigationOption() != null) {
            drawer.setSelected(getNavigationOption())
        }
        val intentFilter = IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }
        // The overload that takes receiver flags exists from API 26, so older devices use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(networkChangeReceiver, intentFilter, RECEIVER_EXPORTED)
        else registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume; each pause must follow a resume that registered.
        unregisterReceiver(networkChangeReceiver)
    }

    fun onLogoutClicked() {
        // The message is set before logout so the progress dialog shows it.
        progressDialogMessage = getString(R.string.logout_message)
        viewModel?.logout()
    }

    private fun handleLogout() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        // The email is read before handleStoredDataOnLogout clears storage, so it can be restored
        // and passed to the login screen.
        val email = SharedPrefManager.getInstance().getString("email_key")
        handleStoredDataOnLogout(
            email,
            SharedPrefManager.getInstance().getString("password_key"),
            SharedPrefManager.getInstance().getBoolean("operator_authentication_enabled_key", false)
        )
        Navigator.openLoginScreen(this, email)
    }

    fun storeUserData(user: User) {
        // Throws if firstName is null.
        SharedPrefManager.getInstance().putString("first_name", user.firstName!!)
        SharedPrefManager.getInstance()
            .putBoolean("is auto barcode generated", user.serviceSite?.isBarcodeEnabled == 0
        )
        SharedPrefManager.getInstance().putString(Constants.SERVICE_SITE_ID, user.serviceSiteId.toString())
        SharedPrefManager.getInstance().putString("operator_id", user.id.toString())
        SharedPrefManager.getInstance().putObject("user", user)
        // True only when displayShipmentRates equals 1; null or any other value stores false.
        SharedPrefManager.getInstance()
            .putBoolean("automatic_shipment", user.serviceSite?.store?.displayShipmentRates == 1)
    }

    fun openSelectBottomSheet() {
        // The dialog appears only when the subclass has no progress view.
        showProgressDialog(getString(R.string.prepare_camera_message))
        viewModel?.isNewMailViaCameraClicked = true
        viewModel?.getUser()
    }

    private fun handleUserForMail() {
        // Example: isBarcodeEnabled 0 calls getBarcode, and the getBarcodeLiveData observer then
        // calls handleOpenNewItemScreen(barcode, true). Any other value, including null, opens at
        // once with an empty barcode and false.
        if (viewModel?.user?.serviceSite?.isBarcodeEnabled == 0) {
            viewModel?.getBarcode()
        } else {
            handleOpenNewItemScreen("", false)
        }
    }

    private fun handleOpenNewItemScreen(barcodeNumber: String, isAutoBarcodeGenerated: Boolean) {
        viewModel?.let { viewModel ->
            if (!viewModel.isNewMailViaCameraClicked) return
            viewModel.isNewMailViaCameraClicked = false

            // The scanner start is passed as a block to Utils.createWindowManager together with
            // the barcode.
            Utils.createWindowManager(this, barcodeNumber) {
                val mlKitScanner = MLKitDocumentScanner()
                mlKitScanner.startScanning(
                    this,
                    DocumentScannerType.NewMailItem(object : DocumentScannerCallback {
                        override fun onScanCompleted(intentSender: IntentSender) {
                            mail = Mail()
                            mail?.barcode = barcodeNumber
                            mail?.isAutoBarcodeGenerated = isAutoBarcodeGenerated
                            mail?.createdAt = System.currentTimeMillis()

                            scannerLauncher?.launch(IntentSenderRequest.Builder(intentSender).build())
                            viewModel.showProgressLoading?.value = false
                        }

                        override fun onScanCancelled(message: String) {
                            UiUtils.showToast(this@BaseKotlinActivity, message)
                            viewModel.showProgressLoading?.value = false
                            // The same releaseBarcode call runs when the scanner activity returns
                            // a result other than OK.
                            viewModel.releaseBarcode()
                        }
                    })
                )
            }

        }
    }

    private fun initScannerLauncher() {
        scannerLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            handleScannerResult(result)
        }
    }

    private fun handleScannerResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as the user backing out, shows the cancelled
        // toast.
        if (result.resultCode == Activity.RESULT_OK) {
            processSuccessfulResult(result.data)
        } else {
            UiUtils.showToast(this, getString(R.string.cancelled))
            viewModel?.releaseBarcode()
        }
    }

    private fun processSuccessfulResult(data: Intent?) {
        val scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(data)
        // Only the first page is used. A null result, page list or URI gives an empty path.
        val path = scanningResult?.getPages()?.get(0)?.imageUri?.path?: ""
        val savedPath = FileUtils.saveImages(this, path)

        mail?.frontImagePath = savedPath
        Navigator.openMailDetailsScreen(this, true, mail, userInfo)
        // The ML Kit folder is deleted after FileUtils.saveImages has written its copy.
        FileUtils.deleteFolder(FileUtils.getMlkitDir(this@BaseKotlinActivity))
    }

    private fun showProgressDialog(message: String) {
        // The dialog path is used only when the subclass has no inline progress view. The !!
        // throws if showProgressLoading is null.
        if (getProgressBarView() == null) {
            progressDialogMessage = message
            viewModel?.showProgressLoading!!.value = true
        }
    }

    /**
     * registerPermissionResultsActivityLauncher must have run first, or the lateinit launcher
     * throws. One request is launched at a time, for the first missing permission; a grant calls
     * this again for the next. When everything is already granted, the callback runs immediately;
     * otherwise it runs from the launcher result.
     */
    fun grantPermissions(permissions: Array<String>, callback: PermissionResultCallback) {
        // Stored so the launcher callback can resume the same request.
        this.permissionResultCallback = callback
        this.requestedPermissions = permissions
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(permission)
                return
            }
        }
        if (permissionsGranted(permissions)) {
            callback.onPermissionGranted()
        }
    }

    /**
     * Stops at the first permission that is not granted. An empty array returns true.
     */
    private fun permissionsGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Like initScannerLauncher, this must run before the activity is started, and before any
     * grantPermissions call.
     */
    fun registerPermissionResultsActivityLauncher() {
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                grantPermissions(requestedPermissions, permissionResultCallback)
            } else if (!isGranted) {
                UiUtils.showToast(this, "You should grant permission before proceeding")
            }
        }
    }

    private fun handleStoredDataOnLogout(email: String?, password: String?, operatorAuthenticationEnabled: Boolean) {
        // All stored data is wiped first. Then the first-login flag is set to false, and the email
        // is restored only if it is non-empty. The password and authentication flag are restored
        // only when authentication was enabled.
        SharedPrefManager.getInstance().clearData()
        SharedPrefManager.getInstance().putBoolean("is_user_first_login", false)
        if (!email.isNullOrEmpty()) SharedPrefManager.getInstance().putString("email_key", email)
        if (operatorAuthenticationEnabled) {
            SharedPrefManager.getInstance().putString("password_key", password)
            SharedPrefManager.getInstance().putBoolean("operator_authentication_enabled_key", true)
            SharedPrefManager.getInstance().putBoolean("operator_authentication_enabled_key", true)
        }
    }

    /**
     * The cast assumes the application class is EvriBexApplication.
     */
    protected val applicationComponent: ApplicationComponent
        get() = (this.application as EvriBexApplication).applicationComponent

    /**
     * Default back action; subclasses override it to change what back does when no drawer is open.
     */
    open fun onBackPressedCustomized() {
        finish()
    }

    /**
     * Handles results from the older request-code API. A successful REQUEST_CAMERA result starts
     * the new-mail camera flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    openSelectBottomSheet()
                }
            }
        }
    }

    private val onBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If either side of the drawer is open, back closes it instead of running the screen's
            // back action.
            if (this@BaseKotlinActivity::drawer.isInitialized && (drawer.isDrawerOpen(GravityCompat.START) || drawer.isDrawerOpen(GravityCompat.END))) {
                drawer.closeDrawers()
            } else {
                onBackPressedCustomized()
            }
        }
    }

    companion object {
        private const val REQUEST_CAMERA = 300

        /**
         * Performs the same steps as the private instance handleLogout. Because the companion is
         * inside the class, it can call the activity's private handleStoredDataOnLogout.
         */
        fun handleLogout(baseKotlinActivity: BaseKotlinActivity) {
            val notificationManager = baseKotlinActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            val email = SharedPrefManager.getInstance().getString("email_key")
            baseKotlinActivity.handleStoredDataOnLogout(
                email,
                SharedPrefManager.getInstance().getString("password_key"),
                SharedPrefManager.getInstance().getBoolean("operator_authentication_enabled_key", false)
            )
            Navigator.openLoginScreen(baseKotlinActivity, email)
        }

        /**
         * Registers the same launcher as the instance method, reaching the activity's private
         * fields through the passed instance.
         */
        fun registerPermissionResultsActivityLauncher(baseKotlinActivity: BaseKotlinActivity) {
            baseKotlinActivity.requestPermissionLauncher =
                baseKotlinActivity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    if (isGranted) {
                        baseKotlinActivity.grantPermissions(baseKotlinActivity.requestedPermissions, baseKotlinActivity.permissionResultCallback)
                    } else if (!isGranted) {
                        UiUtils.showToast(baseKotlinActivity, "You should grant permission before proceeding")
                    }
                }
        }
    }
}
