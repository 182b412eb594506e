/*
 * Base for data-bound activities whose screens share a navigation host, a toolbar with a side
 * drawer, a network banner and a loading view, all driven by a subclass-supplied view model.
 * onCreate binds the layout and ties the view model's networkConnected and dataLoading values to
 * the banner and progress views, and onStart wires the toolbar to the navigation controller and
 * drawer. Network calls run in this activity's main-thread scope through sendRequest, which hands
 * any failed response to handleError. handleError can refresh the token and retry, reset stored
 * data and return to login, or show a dialog. The permission, user-caching and logout helpers all
 * store their state in the shared-preferences manager or in fields here.
 */
package com.evribex.operator.new_kotlin.base

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.evribex.operator.R
import com.evribex.operator.model.NetworkManager
import com.evribex.operator.model.database.SharedPrefManager
import com.evribex.operator.model.Error as ModelError
import com.evribex.operator.model.response.ServerDownResponse
import com.evribex.operator.model.response.User
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.new_kotlin.listener.PermissionResultCallback
import com.evribex.operator.new_kotlin.model.response.BaseResponse
import com.evribex.operator.util.Constants
import com.evribex.operator.util.FirebaseLogging
import com.evribex.operator.util.Utils
import com.evribex.operator.view.custom.FiltersAndSortsDrawerLayout
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

abstract class BaseKotlinActivity<BINDING : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(), CoroutineScope {

    /**
     * The CoroutineScope factory adds a Job when the context has none, so onDestroy can cancel
     * every coroutine launched from this activity through that Job.
     */
    private val mainScope =
        CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    protected lateinit var binding: BINDING

    /**
     * Subclasses must assign toolbar and drawer before onStart runs, because onStart reads both
     * lateinit fields and throws if either is unset.
     */
    protected abstract val navHostFragmentId: Int
    protected abstract val topLevelDestinations: List<Int>
    protected abstract val viewModel: VM

    abstract val contentViewResId: Int
    abstract val networkConnectionView: View?
    abstract val progressDialog: View?

    protected var user: User? = null
    protected lateinit var permissionResultCallback: PermissionResultCallback
    /**
     * Kept between a launcher request and its result so that the result handler can re-check the
     * same set of permissions.
     */
    private var requestedPermissions = arrayOf<String>()
    /**
     * Assigned only by registerPermissionResultsActivityLauncher, which must run before
     * grantPermissions finds a missing permission, and early enough in the lifecycle for
     * registerForActivityResult to accept it.
     */
    protected lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    protected lateinit var toolbar: Toolbar
    lateinit var drawer: FiltersAndSortsDrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, contentViewResId)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Seeds networkConnected with the current state so the banner is correct before the
        // receiver reports its first change.
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork?.isConnected ?: false

        viewModel.networkConnected.value = isConnected
        viewModel.registerNetworkConnectionReceiver(this)

        viewModel.networkConnected.observe(this) { _ ->
            if (viewModel.networkConnected.value == true) {
                networkConnectionView?.visibility = View.GONE
            } else {
                networkConnectionView?.visibility = View.VISIBLE
            }
        }

        viewModel.dataLoading.observe(this) { isLoading ->
            if (isLoading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    private fun showProgressDialog() {
        progressDialog?.visibility = View.VISIBLE
    }

    private fun hideProgressDialog() {
        progressDialog?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()

        val navHostFragment = supportFragmentManager.findFragmentById(navHostFragmentId)
                as NavHostFragment
        val navController = navHostFragment.navController

        NavigationUI.setupWithNavController(toolbar, navController)
        setSupportActionBar(toolbar)

        // Destinations listed in topLevelDestinations show the hamburger icon and all others show
        // the back icon.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (topLevelDestinations.contains(destination.id)) {
                toolbar.setNavigationIcon(R.drawable.hamburger_icon)
            } else {
                toolbar.setNavigationIcon(R.drawable.back_button)
            }
        }

        // Set after setupWithNavController, so it replaces that listener: tapping the icon always
        // hides the keyboard and opens the drawer, whichever icon is shown.
        toolbar.setNavigationOnClickListener { view ->
            Utils.hideKeyboard(this, view)
            drawer.openDrawer(GravityCompat.START)
        }

        drawer.reloadView(true)
    }

    override fun onResume() {
        super.onResume()
        // onPause unregisters the receiver and this registers it again, so connectivity updates
        // only arrive while the activity is in the foreground.
        viewModel.registerNetworkConnectionReceiver(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.unRegisterNetworkConnectionReceiver(this)
    }

    override fun onDestroy() {
        val coroutineJob: Job? = coroutineContext[Job]
        coroutineJob?.cancel()
        viewModel.unRegisterNetworkConnectionReceiver(this)
        super.onDestroy()
    }

    /**
     * The stored device id is sent with the logout request. Local cleanup happens only if the body
     * reports logout as true, and a failed request has already been handled by sendRequest
     * returning null.
     */
    fun onLogoutClicked() {
        val deviceId = SharedPrefManager.getInstance(this).getInt("device_id")

        launch {
            sendRequest {
                viewModel.logout(deviceId)
            }?.body()?.logout?.let {
                if (it) {
                    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()

                    // The email is read before handleStoredDataOnLogout clears preferences, so it
                    // can be restored and passed on to the login screen.
                    val email = SharedPrefManager.getInstance(this@BaseKotlinActivity).getString("email_key")
                    handleStoredDataOnLogout(email)
                    Navigator.openLoginScreen(this@BaseKotlinActivity, email)
                }
            }
        }
    }

    /**
     * A non-null cached user is replaced by the copy saved under "user" in preferences. When the
     * cache is null the user is fetched from the server, and a non-null result is written through
     * storeUserData.
     */
    suspend fun getUser(): User? {
        if (user != null) {
            user = SharedPrefManager.getInstance(this).getObject("user", User::class.java)
            return user
        }

        user = sendRequest {
            viewModel.getUser()
        }?.body()?.user

        if (user != null) {
            storeUserData(user!!)
        }
        return user
    }

    /**
     * Integer flags are stored as booleans, and only the value 1 becomes true; for example,
     * isBarcodeEnabled 1 stores true and 0 or 2 store false.
     */
    private fun storeUserData(user: User) {
        SharedPrefManager.getInstance(this@BaseKotlinActivity)
            .putString("first_name", user.firstName)
        SharedPrefManager.getInstance(this@BaseKotlinActivity)
            .putBoolean(
                "is auto barcode generated",
                user.serviceSite.isBarcodeEnabled == 1
            )
        SharedPrefManager.getInstance(this@BaseKotlinActivity)
            .putString(
                Constants.SERVICE_SITE_ID,
                user.serviceSiteId.toString()
            )
        SharedPrefManager.getInstance(this@BaseKotlinActivity)
            .putString("operator_id", user.id.toString())
        SharedPrefManager.getInstance(this@BaseKotlinActivity).putObject("user", user)
        SharedPrefManager.getInstance(this@BaseKotlinActivity)
            .putBoolean("automatic_shipment", user.serviceSite.store.displayShipmentRates == 1)
    }

    fun onNewMailClicked() {
        grantPermissions(arrayOf(Manifest.permission.CAMERA)) {
            launch {
                val user = getUser()

                // The generated-barcode request is made only when the user and service site exist
                // and isBarcodeEnabled is exactly 0; every other case opens the camera with no
                // barcode and autoBarcode false.
                if (user == null || user.serviceSite == null || user.serviceSite.isBarcodeEnabled != 0) {
                    handleOpenCameraScreen(null, false)
                } else {
                    // The first element of the response data is taken as the barcode. If the
                    // request fails this is null, yet the camera still opens with autoBarcode
                    // true.
                    val mailBarcodeNumber = sendRequest {
                        viewModel.generateBarcodeRequest(user.serviceSiteId.toString())
                    }?.body()?.data?.get(0)

                    handleOpenCameraScreen(mailBarcodeNumber, true)
                }
            }
        }
    }

    internal fun handleOpenCameraScreen(mailBarcodeNumber: String?, autoBarcode: Boolean) {
        Navigator.openCameraDevice(
            this, true,
            mailBarcodeNumber, autoBarcode, true, ""
        )
    }

    /**
     * For example, with [CAMERA, X] and CAMERA missing, CAMERA is requested and the method
     * returns. Once it is granted, the launcher calls back here, X is checked, and the callback
     * runs only when both are granted. A denial shows a toast and the callback never runs.
     */
    protected fun grantPermissions(
        permissions: Array<String>,
        callback: PermissionResultCallback
    ) {
        // Kept for the launcher result, which calls this again when a requested permission is
        // granted.
        permissionResultCallback = callback
        requestedPermissions = permissions

        permissions.forEach { permission ->
            val result = ContextCompat.checkSelfPermission(this, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                // One request at a time, for the first missing permission; the callback then runs
                // from the launcher result rather than from the check below.
                requestPermissionLauncher.launch(permission)
                return
            }
        }

        if (permissionsGranted(permissions)) {
            callback.onPermissionGranted()
        }
    }

    /**
     * Returns true for an empty array, since no permission is checked.
     */
    fun permissionsGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun registerPermissionResultsActivityLauncher() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                when (isGranted) {
                    true -> {
                        grantPermissions(requestedPermissions, permissionResultCallback)
                    }
                    false -> {
                        displayToastMessage("You should grant permission before proceeding")
                    }
                }
            }
    }

    fun displayToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only a successful response is returned. Any other response goes to handleError and null is
     * returned, so callers cannot tell a handled error from a response with no body.
     */
    suspend fun <O> sendRequest(request: suspend () -> Response<O>): Response<O>? {
        val response = request()
        if (response != null && response.isSuccessful) {
            return response
        }

        handleError(response, request)
        return null
    }

    /**
     * The request is sent only while a next page exists: current 2 and last 3 sends it, while
     * current 3 and last 3 returns null without calling request.
     */
    suspend fun <O> sendPaginationRequest(request: suspend () -> Response<O>): Response<O>? {
        return if (viewModel.getCurrentPage() + 1 <= viewModel.getLastPage()) {
            sendRequest(request)
        } else {
            null
        }
    }

    private suspend fun <O> handleError(
        response: Response<O>?,
        request: suspend () -> Response<O>
    ) {
        // The URL and status code below are used only for the logging call.
        if (response == null) {
            showErrorDialog("Something went wrong, please try again later.")
            return
        }

        val url = response.raw().request().url().toString()
        val code = response.code().toString()
        val parser = JsonParser()
        try {
            val element =
                parser.parse(response.errorBody()?.string())
            val gson = Gson()
            val model = gson.fromJson(element, BaseResponse::class.java)

            // The status field is checked before any error code, so status 3 or 2 opens its own
            // screen and skips logging and the error dialogs.
            if (model.status == 3) {
                Utils.SERVER_DOWN_MESSAGE = gson.fromJson(element, ServerDownResponse::class.java)
                    .message.content
                Utils.showServerDownActivity(this)
                return
            } else if (model.status == 2) {
                Utils.showForceUpdateActivity(this)
                return
            }

            // Only the first entry of the errors list is used, and its code picks the branch
            // below.
            val errorCode = (model?.errors?.get(0) as ModelError?)?.code
            val errorMessage = (model?.errors?.get(0) as ModelError?)?.message

            FirebaseLogging.logToFirebase(this, url, code, errorMessage, errorCode.toString())

            when (errorCode) {
                // Code 11 refreshes the token and retries the request. The first caller has
                // already received null, so the retried response is not handed back to it.
                11 -> {
                    handleRefreshToken(request)
                }
                12, 84 -> onInvalidToken()
                10, 82 -> showErrorDialog("An Error has Occured!")
                // this code is handled without a dialog
                88 -> {}
                else -> showErrorDialog("Something went wrong, please try again later.")
            }
        } catch (e: IOException) {
            // IOException from reading the error body and JsonParseException from parsing it are
            // only printed, so the user sees no dialog.
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the OK button. Subclasses may
     * override this to show errors their own way.
     */
    protected open fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog, _ ->
                dialog?.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    private suspend fun <O> handleRefreshToken(request: suspend () -> Response<O>) {
        // The refresh call goes through the view model's sendRequest rather than this class's, so
        // a failed refresh never re-enters handleError.
        val response = viewModel.sendRequest {
            NetworkManager.getInstance().provideQuarterlyReportApi().refreshTokenRequest()
        }
        val model = response?.body() as BaseResponse<*>?
        if (response != null && model != null && model.status == 1) {
            SharedPrefManager.getInstance(this@BaseKotlinActivity).putString(
                "access_token_key",
                response.headers()["Authorization"]
            )

            sendRequest(request)
        } else {
            onInvalidToken()
        }
    }

    open fun onInvalidToken() {
        val email =
            SharedPrefManager.getInstance(this@BaseKotlinActivity).getString("email_key")
        handleStoredDataOnLogout(email)
        Navigator.openLoginScreen(this@BaseKotlinActivity, email)
    }

    /**
     * Clearing all preferences first and then writing back the email and the first-login flag
     * keeps those two values through logout.
     */
    protected fun handleStoredDataOnLogout(email: String?) {
        SharedPrefManager.getInstance(this).clearData()
        storeCachedEmail(email)
        storeCachedUserFirstLogin()
    }

    protected fun storeCachedEmail(email: String?) {
        SharedPrefManager.getInstance(this).putString("email_key", email)
    }

    private fun storeCachedUserFirstLogin() {
        SharedPrefManager.getInstance(this).putBoolean("is_user_first_login", false)
    }
}
