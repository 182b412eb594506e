/*
 * Provides a base fragment that ties a shared view model's LiveData streams to UI reactions: error
 * dialogs, a progress dialog, an in-layout progress view and, only when the host is a
 * BaseKotlinActivity, logout, Firebase logging and the server-down and force-update screens. The
 * observers are attached in onViewCreated to the view lifecycle, using the view model captured in
 * onCreate. The fragment also runs a file download through a save-document picker, and asks for
 * runtime permissions one at a time. Both flows need their launchers registered first, and the
 * pending response or permission list is kept in fields until the result arrives.
 */
package com.evribex.operator.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evribex.operator.base.listener.PermissionResultCallback
import com.evribex.operator.commn.FirebaseWrapper
import com.evribex.operator.model.User
import com.evribex.operator.util.FileUtils
import com.evribex.operator.util.UiUtils
import okhttp3.ResponseBody
import retrofit2.Response

abstract class BaseFragment : Fragment() {
    /**
     * Set once in onCreate. While it is null, every safe call on it in setupBaseObserver is
     * skipped.
     */
    private var viewModel: BaseViewModel? = null
    /**
     * Set by registerDownloadFileActivityLauncher and used by downloadUsingResponseBody, so
     * registration must come first.
     */
    private lateinit var downloadFileLauncher: ActivityResultLauncher<Intent>
    /**
     * Written just before the picker opens and read in the picker's result callback.
     */
    private lateinit var downloadFileResponse: Response<ResponseBody>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * This and requestedPermissions are kept so the permission result callback can call
     * grantPermissions again with the same list and callback.
     */
    private lateinit var permissionResultCallback: PermissionResultCallback
    private var requestedPermissions = arrayOf<String>()
    /**
     * Created on the first showProgressLoading event and reused, so a hide event dismisses the
     * same dialog that an earlier show event opened.
     */
    private var progressDialog: ProgressDialog? = null


    /**
     * Applied to the dialog on each showProgressLoading event, so subclasses set it before that
     * event fires.
     */
    protected var progressDialogMessage = ""

    /**
     * The view that dataLoading shows or hides. A null return makes that observer do nothing.
     */
    abstract fun getBaseViewModel(): BaseViewModel?
    abstract fun getProgressBarView(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is read from the abstract getter once, here. Subclasses must have
        // it ready by onCreate; if it is null, none of the base observers below are
        // attached.
        viewModel = getBaseViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBaseObserver()
    }

    private fun setupBaseObserver() {
        // A null user is ignored. A non-null user is kept on the view model and handed to the host
        // activity when the host is a BaseKotlinActivity.
        viewModel?.userDataLiveData?.observe(viewLifecycleOwner) { user: User? ->
            if (user != null) {
                viewModel?.user = user
                (requireActivity() as? BaseKotlinActivity)?.storeUserData(user)
            }
        }

        viewModel?.showDialogErrorMessage?.observe(viewLifecycleOwner) { errorWrapper ->
            UiUtils.showErrorDialog(
                requireContext(),
                errorWrapper.getMessage(requireContext())
            )
        }
        viewModel?.showProgressLoading?.observe(viewLifecycleOwner) { isShow ->
            if (progressDialog == null) progressDialog = UiUtils
                .getProgressDialog(requireContext())

            progressDialog?.setMessage(progressDialogMessage)

            if (isShow) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }

        viewModel?.dataLoading?.observe(viewLifecycleOwner) { isLoading: Boolean ->
            handleProgressDialog(
                isLoading
            )
        }

        // The observers below cast the activity, so they are attached only when that cast holds.
        val isHostActivityBaseActivity = requireActivity() is BaseKotlinActivity
        if (isHostActivityBaseActivity) {
            // Each emission hands logout to the host activity.
            viewModel?.invalidTokenLiveData?.observe(viewLifecycleOwner) { isInvalid: Boolean ->
                BaseKotlinActivity.handleLogout(
                    requireActivity() as BaseKotlinActivity
                )
            }

            viewModel?.sendFirebaseLog?.observe(viewLifecycleOwner) { firebaseWrapper: FirebaseWrapper ->
                (requireActivity() as BaseKotlinActivity).sendFirebaseLogging(
                    firebaseWrapper
                )
            }

            viewModel?.showServerDownViewLivedata?.observe(viewLifecycleOwner) {
                // in order to handle server down message from server
                (requireActivity() as BaseKotlinActivity).moveToServerDownScreen()
            }
            viewModel?.showForceUpdateViewLivedata?.observe(viewLifecycleOwner) {
                // in order to handle force update error
                (requireActivity() as BaseKotlinActivity).moveToForceUpdateScreen()
            }
        }
    }

    private fun handleProgressDialog(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        getProgressBarView()?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Registers both launchers. registerForActivityResult must run before the fragment is past its
     * created state, so subclasses call this early, for example in onCreate.
     */
    fun registerDownloadFileActivityLauncher() {
        registerPermissionResultsActivityLauncher()

        downloadFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (FileUtils.downloadFileUsingResponseBody(
                        requireActivity(),
                        downloadFileResponse.body()!!,
                        data?.data
                    )
                ) {
                    UiUtils.showToast(requireActivity(), "Download Succeeded")
                } else {
                    UiUtils.showToast(requireActivity(), "Download failed")
                }
            }
        }
    }

    /**
     * Needs registerDownloadFileActivityLauncher to have run and a non-null response. The raw
     * content-type header becomes the picker's MIME type.
     */
    fun downloadUsingResponseBody(response: Response<ResponseBody>?) {
        val contentType = response?.raw()?.header("content-type")
        val contentDisposition = response?.raw()?.header("content-disposition")

        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType(contentType)

        // With quotes, the name is the text between the first pair of quotes. For example,
        // attachment; filename="scan.pdf" gives scan.pdf. Without quotes, the text after the first
        // '=' is used; without the header or an '=', no name is offered.
        var fileName =
            if (contentDisposition != null && contentDisposition.contains("\"")) contentDisposition.split("\"")[1]
                .split("\\.")[0] else contentDisposition?.split("=")?.getOrNull(1)
                ?.split("\\.")?.get(0)

        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        // Stored before launching because the result callback reads it later.
        downloadFileResponse = response!!
        openActivityForResult(downloadFileLauncher, intent)
    }

    fun openActivityForResult(activityLauncher: ActivityResultLauncher<Intent>, intent: Intent) {
        activityLauncher.launch(intent)
    }

    /**
     * A grant re-runs grantPermissions to request the next missing permission or finish. A denial
     * shows a toast and the callback is never called. A null result does nothing.
     */
    fun registerPermissionResultsActivityLauncher() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean? ->
            if (isGranted == true) {
                grantPermissions(requestedPermissions, permissionResultCallback)
            } else if (isGranted == false) {
                UiUtils.showToast(requireActivity(), "You should grant permission before proceeding")
            }
        }
    }

    /**
     * For example, with [CAMERA, RECORD_AUDIO] where only CAMERA is granted, RECORD_AUDIO is
     * requested and the method returns. After the grant it runs again, finds nothing missing and
     * calls onPermissionGranted. An empty array calls the callback at once.
     */
    protected fun grantPermissions(
        permissions: Array<String>,
        callback: PermissionResultCallback
    ) {
        this.permissionResultCallback = callback
        this.requestedPermissions = permissions
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // One request at a time: a grant calls this again for the next missing permission.
                requestPermissionLauncher.launch(permissions[i])
                return
            }
        }
        if (permissionsGranted(permissions)) {
            callback.onPermissionGranted()
        }
    }

    /**
     * Returns true only if every entry is granted. An empty array gives true.
     */
    fun permissionsGranted(permissions: Array<String>): Boolean {
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
}
