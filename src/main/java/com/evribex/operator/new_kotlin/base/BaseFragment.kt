/*
 * Supplies the shared screen behaviour for data-bound fragments: layout inflation, network-state
 * tracking, loading indicator, drawer-aware back handling, API error handling, file download and
 * runtime permission requests. Subclasses provide the layout id, view model, progress view,
 * navigation option and setupViews, which runs only after the binding, loading observer, drawer
 * and back callback are ready. Network calls go through sendRequest, which returns the response
 * only on success and otherwise routes it through handleError. handleError may refresh the token
 * and retry, log the user out, open a server-down or force-update screen, or show a dialog.
 * Download and permission launchers must be registered before use, because their lateinit fields
 * are read later.
 */
package com.evribex.operator.new_kotlin.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.evribex.operator.R
import com.evribex.operator.model.NetworkManager
import com.evribex.operator.model.database.SharedPrefManager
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
import okhttp3.ResponseBody
import retrofit2.Response

abstract class BaseFragment<BINDING : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    protected lateinit var binding: BINDING
    /**
     * Cached user for getUser; once set, later calls reload it from shared preferences instead of
     * calling the API.
     */
    private var user: User? = null
    abstract val layoutResId: Int
    protected abstract val viewModel: VM
    protected lateinit var downloadFileLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the response between launching the save-document picker and its result callback, which
     * writes this body to the chosen Uri.
     */
    protected lateinit var downloadFileResponse: Response<ResponseBody>
    protected lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    protected lateinit var permissionResultCallback: PermissionResultCallback
    /**
     * Remembered so a granted permission can resume the check loop in grantPermissions with the
     * same list.
     */
    private var requestedPermissions = arrayOf<String>()
    var sortOrder: ArrayList<String> = arrayListOf("Ascending", "Descending")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, layoutResId, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Seeds the connection state once, before any broadcast from the receiver registered on
        // the next line can update it.
        viewModel.networkConnected.value = activeNetworkInfo != null && activeNetworkInfo.isConnected
        viewModel.registerNetworkConnectionReceiver(requireContext())
    }

    abstract val navigationOption: Constants.NavigationOption?

    abstract fun setupViews()

    abstract val progressDialog: View?

    suspend fun getUser(): User? {
        if (user != null) {
            user = SharedPrefManager.getInstance(context)
                .getObject("user", User::class.java)
            return user
        }
        // No cached user, so fetch it; a failed request yields null through sendRequest, and
        // nothing is stored.
        user = sendRequest { viewModel.getUser() }?.body()?.user
        if (user != null) {
            storeUserData(user!!)
        }
        return user
    }

    /**
     * Any null or unsuccessful response is passed to handleError and the caller gets null, even
     * when handleError refreshes the token and retries.
     */
    suspend fun <O> sendRequest(request: suspend () -> Response<O>): Response<O>? {
        val response = request()
        if (response?.isSuccessful == true) {
            return response
        }
        handleError(response, request)
        return null
    }

    suspend fun <O> sendPaginationRequest(
        firstPage: Boolean,
        request: suspend () -> Response<O>,
    ): Response<O>? {
        // Restarting from the first page resets the counter; this method never advances
        // currentPage itself.
        if (firstPage) {
            viewModel.currentPage = 0
        }
        // For example, with lastPage 3, currentPage 2 sends the request, but currentPage 3 returns
        // null without calling the API.
        return if (viewModel.currentPage + 1 <= viewModel.lastPage) {
            sendRequest(request)
        } else null
    }

    private suspend fun <O> handleError(
        response: Response<O>?,
        request: suspend () -> Response<O>,
    ) {
        // A null response has no body to inspect, so only the generic dialog is shown.
        if (response == null) {
            showErrorDialog("Something went wrong, please try again later.")
        } else {
            val requestUri = response.raw().request().url().toString()
            val httpStatusCode = response.code().toString()
            val jsonParser = JsonParser()
            try {
                // The body is parsed once into a tree and then mapped twice, first to read the
                // common status and then, for status 3, into the server-down shape.
                val errorBody = response.errorBody()?.string()
                val jsonObject = jsonParser.parse(errorBody)
                val gson = Gson()
                val errorResponse = gson.fromJson(jsonObject, BaseResponse::class.java)
                if (errorResponse.status == 3) {
                    val serverDownResponse =
                        gson.fromJson(jsonObject, ServerDownResponse::class.java)
                    Utils.SERVER_DOWN_MESSAGE = serverDownResponse.message.content
                    Utils.showServerDownActivity(requireContext())
                    // Status 3 and status 2 each open a dedicated screen and return before logging
                    // or error-code handling.
                    return
                }
                if (errorResponse.status == 2) {
                    Utils.showForceUpdateActivity(requireContext())
                    return
                }
                // Only the first error entry is used for logging and for choosing the reaction.
                val errorCode = errorResponse?.errors?.get(0)?.code
                FirebaseLogging.logToFirebase(
                    context,
                    requestUri,
                    httpStatusCode,
                    errorResponse?.errors?.get(0)?.message,
                    errorCode.toString(),
                )
                // Server error codes decide between refreshing the token, logging out or showing a dialog
                when (errorCode) {
                    11 -> {
                        handleRefreshToken(request)
                    }

                    12,
                    84,
                    -> {
                        onInvalidToken()
                    }

                    10,
                    -> showErrorDialog("An Error has Occured!")

                    82,
                    -> showErrorDialog("An Error has Occured!")

                    // Code 88 is deliberately handled silently: no dialog, logout or retry.
                    88,
                    -> {
                    }

                    else -> showErrorDialog("Something went wrong, please try again later.")
                }
            } catch (e: IOException) {
                // A body that cannot be read is only printed, so the user sees no dialog in this
                // case.
                e.printStackTrace()
            } catch (e: JsonParseException) {
                showErrorDialog("Something went wrong, please try again later.")
            } catch (e: NullPointerException) {
                showErrorDialog("Something went wrong, please try again later.")
            }
        }
    }

    protected open fun showErrorDialog(message: String) {
        // The dialog cannot be cancelled by tapping outside or pressing back; only OK dismisses
        // it.
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message).setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface?, id: Int -> dialog?.dismiss() }
        val alert = builder.create()
        alert.show()
    }

    private suspend fun <O> handleRefreshToken(request: suspend () -> Response<O>) {
        val refreshTokenResponse =
            viewModel.sendRequest { NetworkManager.getInstance().provideQuarterlyReportApi().refreshTokenRequest() }
        val responseBody = refreshTokenResponse?.body()
        if (refreshTokenResponse == null || responseBody == null || responseBody.status != 1) {
            onInvalidToken()
            return
        }
        // The new token comes from the Authorization response header, not the body, and replaces
        // the stored access token before the original request is retried.
        val authorizationKey = refreshTokenResponse.headers()["Authorization"]
        SharedPrefManager.getInstance(context)
            .putString("access_token_key", authorizationKey)
        // The retry uses sendRequest, so if it fails again its error is handled like any other.
        sendRequest(request)
    }

    open fun onInvalidToken() {
        // The email is read before handleStoredDataOnLogout clears preferences, so it can be
        // stored again and passed to the login screen.
        val email = SharedPrefManager.getInstance(context).getString("email_key")
        handleStoredDataOnLogout(email)
        Navigator.openLoginScreen(activity as Activity?, email)
    }

    protected fun handleStoredDataOnLogout(email: String?) {
        // Clears every stored value, then writes back only the email and the first-login flag.
        SharedPrefManager.getInstance(context).clearData()
        storeCachedEmail(email)
        storeCachedUserFirstLogin()
    }

    protected fun storeCachedEmail(email: String?) {
        SharedPrefManager.getInstance(context).putString("email_key", email)
    }

    private fun storeCachedUserFirstLogin() {
        SharedPrefManager.getInstance(context).putBoolean("is_user_first_login", false)
    }

    private fun storeUserData(user: User) {
        SharedPrefManager.getInstance(context).putString("first_name", user.firstName)
        // The barcode and shipment flags are stored as booleans that are true only when the
        // server's integer field equals 1.
        SharedPrefManager
            .getInstance(context)
            .putBoolean(
                "is auto barcode generated",
                user.serviceSite.isBarcodeEnabled == 1,
            )
        SharedPrefManager.getInstance(context).putString(
            Constants.SERVICE_SITE_ID,
            user.serviceSiteId.toString(),
        )
        SharedPrefManager.getInstance(context)
            .putString("operator_id", user.id.toString())
        // Stores the whole user object under the same "user" key that getUser reads it from.
        SharedPrefManager.getInstance(context).putObject("user", user)
        SharedPrefManager
            .getInstance(context)
            .putBoolean(
                "automatic_shipment",
                user.serviceSite.store.displayShipmentRates == 1,
            )
    }

    /**
     * Borrowed from the host activity in onViewCreated; any drawer method called before then
     * throws because the field is unset.
     */
    protected lateinit var drawer: FiltersAndSortsDrawerLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed, while the
        // view model outlives it.
        viewModel.dataLoading.observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
        // The host activity must be a BaseKotlinActivity, otherwise this cast throws.
        drawer = (activity as BaseKotlinActivity<*, *>).drawer
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first closes an open drawer on either side; only when both are closed does
                // normal back navigation run.
                if (drawer.isDrawerOpen(GravityCompat.START) || drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawers()
                } else {
                    // Disabling the callback while delegating keeps the activity's back dispatch
                    // from calling this same callback again; it is re-enabled for the next press.
                    isEnabled = false
                    onBackPressed()
                    isEnabled = true
                }
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Runs last so subclasses can rely on the drawer and the loading observer being set up.
        setupViews()
    }

    private fun onBackPressed() {
        // Screens with a navigation option go back to a fresh home screen, finishing every
        // activity; other screens use the activity's default back.
        if (navigationOption != null) {
            Navigator.openHomeScreenAndFinishAll(requireActivity() as Activity?)
        } else {
            requireActivity().onBackPressed()
        }
    }

    fun openSortAndFilterDrawer() {
        drawer.openDrawer(GravityCompat.END)
    }

    fun setDates(fromDate: String, toDate: String, showHint: Boolean, maxMonthsRange: Int) {
        drawer.selectDates(fromDate, toDate, showHint, maxMonthsRange)
    }

    fun setFilters(filters: ArrayList<String>, selectedId: Int) {
        drawer.setFilters(filters, selectedId)
    }

    fun setSortBy(sortBy: ArrayList<String>, selectedId: Int) {
        drawer.setSortBy(sortBy, selectedId)
    }

    fun setSortOrder(sortOrder: ArrayList<String>, selectedId: Int) {
        drawer.setSortOrder(sortOrder, selectedId)
    }

    fun selectSortBy(selectedId: Int) {
        drawer.selectSortBy(selectedId)
    }

    fun selectSortOrder(selectedId: Int) {
        drawer.selectSortOrder(selectedId)
    }

    fun showProgressDialog() {
        // A subclass may return no progress view, in which case both show and hide do nothing.
        val progressDialog = progressDialog
        progressDialog?.visibility = View.VISIBLE
    }

    fun hideProgressDialog() {
        val progressDialog = progressDialog
        progressDialog?.visibility = View.GONE
    }

    /**
     * Uses registerForActivityResult, which the AndroidX library requires before the fragment is
     * started, so call this from onCreate or earlier.
     */
    fun registerDownloadFileActivityLauncher() {
        registerPermissionResultsActivityLauncher()
        downloadFileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val fileUri = result.data?.data
                if (
                    Utils.downloadFileUsingResponseBody(
                        context,
                        downloadFileResponse.body(),
                        fileUri,
                    )
                ) {
                    displayToastMessage("Download Succeeded")
                } else {
                    displayToastMessage("Download failed")
                }
            }
        }
    }

    /**
     * The file name is the text between the first pair of quotes in content-disposition, otherwise
     * the text after the first '='; without that header or an '=', no name is offered. The
     * response must be present.
     * downloadFileResponse is set before launching so the result callback can read it.
     */
    fun downloadUsingResponseBody(response: Response<ResponseBody>?) {
        val fileContentType = response?.raw()?.header("content-type")
        val header = response?.raw()?.header("content-disposition")
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = fileContentType
        // For example, the header attachment; filename="report.pdf" gives report.pdf, and so does
        // attachment; filename=report.pdf.
        val fileName =
            if (header != null && header.contains("\"")) {
                header.split("\"")[1].split("\\.")[0]
            } else {
                header?.split("=")?.getOrNull(1)?.split("\\.")?.get(0)
            }
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        downloadFileResponse = response!!
        openActivityForResult(downloadFileLauncher, intent)
    }

    fun openActivityForResult(activityLauncher: ActivityResultLauncher<Intent>, intent: Intent) {
        activityLauncher.launch(intent)
    }

    fun displayToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun registerPermissionResultsActivityLauncher() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted: Boolean? ->
                if (isPermissionGranted == true) {
                    grantPermissions(requestedPermissions, permissionResultCallback)
                } else if (isPermissionGranted == false) {
                    // On denial the callback is never called, and the loop in grantPermissions
                    // stops.
                    displayToastMessage("You should grant permission before proceeding")
                }
            }
    }

    /**
     * Callback and list are saved first because the launcher result re-enters this method with
     * them.
     */
    protected fun grantPermissions(permissions: Array<String>, callback: PermissionResultCallback) {
        permissionResultCallback = callback
        requestedPermissions = permissions
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // One request at a time: a grant calls this again for the next missing permission.
                requestPermissionLauncher.launch(permission)
                return
            }
        }
        // Reached only when every permission is already granted; an empty array calls the callback
        // straight away.
        if (permissionsGranted(permissions)) {
            callback.onPermissionGranted()
        }
    }

    /**
     * Returns true only when every listed permission is granted, stopping at the first missing
     * one; an empty array gives true.
     */
    fun permissionsGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Highlights this screen's entry in the drawer each time the fragment resumes, after
        // returning from another screen.
        drawer.setSelected(navigationOption)
        viewModel.registerNetworkConnectionReceiver(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // Unregisters on every pause; onResume registers the receiver again when the fragment
        // returns.
        viewModel.unRegisterNetworkConnectionReceiver(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters once more on destroy, after the pause has already done so.
        viewModel.unRegisterNetworkConnectionReceiver(requireContext())
    }
}
