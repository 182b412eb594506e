/*
 * Shows one approve-form request: the request read from the launching intent goes into the view
 * model, which loads its details, and LiveData observers render the mailbox, the recipients and
 * the consent-form list. Previewing or downloading a form sets `file` and `fileAction` on the view
 * model, passes through a storage-permission check below API 30, and then calls `downloadPdfFile`;
 * the response comes back through `consentFormDownloadedFlag` and is either opened in a viewer or
 * saved through a document picker. Accept, decline, not-found, horizontal swipes and back presses
 * all close the screen, either with a result intent carrying the request id and swipe flags or,
 * when this activity is the task root, by opening the home screen.
 */
package com.evribex.operator.ui.approve_forms_details_screen.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityApproveFormsDetailsBinding
import com.evribex.operator.model.ApproveFormDetails
import com.evribex.operator.model.ApproveFormsData
import com.evribex.operator.model.ConsentForm
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.approve_forms_details_screen.adapter.UspsDocumentsAdapter
import com.evribex.operator.ui.approve_forms_details_screen.view_model.ApproveFormsDetailsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.DeclineFormBottomSheet
import com.evribex.operator.util.FileUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils
import kotlin.math.abs
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Touch handling here feeds swipe state into the view model. That state, together with the accept
 * and decline outcomes, becomes the result returned to the caller.
 */
class ApproveFormDetailsActivity : BaseKotlinActivity() {

    companion object {
        const val APPROVE_FORM_DETAIL_ID = "approve_form_request_id_key"
        const val APPROVE_FORM_DETAIL_REMOVED = "approve_form_request_removed_key"
        /**
         * Minimum horizontal travel, in MotionEvent pixels, between finger down and finger up for
         * a gesture to count as a swipe.
         */
        private const val MIN_DISTANCE = 150
        /**
         * A touch that starts at y ≤ 300 pixels is marked as an image touch and never triggers a
         * swipe.
         */
        private const val IMAGE_HEIGHT = 300
    }

    private lateinit var binding: ActivityApproveFormsDetailsBinding
    private lateinit var uspsDocumentsAdapter: UspsDocumentsAdapter
    private val viewModel: ApproveFormsDetailsViewModel by viewModels()
    private lateinit var downloadFileLauncher: ActivityResultLauncher<Intent>
    /**
     * Drives the form label and the toast texts. It is set by `checkIsInternational` at the end of
     * `onCreate`, before any lifecycle-bound observer can deliver a value.
     */
    private var isInternational: Boolean = false

    /**
     * `getIntentExtras` must run before `getApproveFormDetails` because it fills `userId` and
     * `approveFormId`. The adapter must exist before the RecyclerView is wired. The result
     * launcher is registered here because `registerForActivityResult` has to be called before the
     * activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApproveFormsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentExtras()
        viewModel.getApproveFormDetails()
        initAdapter()
        setupRecyclerView()
        setupListeners()
        setupObservers()
        registerDownloadFileActivityLauncher()
        checkIsInternational()
    }

    private fun checkIsInternational() {
        // Anything other than exactly 1 counts as domestic, and so does a null anywhere in the
        // chain.
        isInternational = viewModel.user?.serviceSite?.store?.isInternational == 1
        binding.textViewUspsFormLabel.text = if (isInternational) getString(R.string.id_verification) else getString(R.string.usps_form_1583)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1003 is the storage request made by `requestPermissions`; any other code only shows
        // the storage error dialog.
        when (requestCode) {
            1003 -> {
                handleStorageRequestPermissionResults(grantResults)
            }

            else -> UiUtils.showErrorDialog(
                this,
                getString(R.string.you_should_allow_storage_permission)
            )
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    override fun getNavigationOption(): Constants.NavigationOption? = null

    private fun setupListeners() {
        binding.approveFormsDetailsBackButton.setOnClickListener {
            backPressAction()
        }
        binding.approveFormsDetailsDeclineRequests.setOnClickListener {
            showDeclineSheet()
        }
        binding.approveFormsDetailsAcceptRequest.setOnClickListener {
            viewModel.acceptApproveForm()
        }
        // Flips the expanded flag, then rebuilds the joined name list and the label. For example,
        // with 3 aliases the collapsed label uses `number_recipients` with "3", and with 1 alias
        // it uses `one_recipient` with "1".
        binding.showRecipientsLayout.setOnClickListener {
            viewModel.showRecipientsIsOpen = !viewModel.showRecipientsIsOpen
            val recipientsName: String = getRecipientsInOneStringFormat()
            binding.textViewRecipientValue.text = recipientsName
            binding.textViewShowRecipient.text = if (viewModel.showRecipientsIsOpen) {
                resources.getString(R.string.less)
            } else {
                val approveForm = viewModel.currentApproveForm.value
                val number = approveForm?.userAliases?.size.toString()
                if (approveForm?.userAliases?.size == 1) resources.getString(R.string.one_recipient, number)
                else resources.getString(R.string.number_recipients, number)
            }
            binding.textViewRecipientValue.visibility =
                if (viewModel.showRecipientsIsOpen) View.VISIBLE else View.GONE
            binding.imageViewArrow.setImageDrawable(
                if (viewModel.showRecipientsIsOpen) {
                    ContextCompat.getDrawable(this, R.drawable.ic_dimens_up)
                } else {
                    ContextCompat.getDrawable(this, R.drawable.ic_dimens_down)
                }
            )
        }
    }

    private fun setupObservers() {
        viewModel.currentApproveForm.observe(this) {
            setConsentFormDetails(it)
        }
        // The flag is reset to false so a redelivered value does not show the toast again. The
        // screen then closes with RESULT_OK, just as after accept or decline.
        viewModel.showConsentFormNotFoundToast.observe(this) {
            if (it == true) {
                UiUtils.showShortToast(this,
                    getString(if (isInternational) R.string.id_verification_not_found else R.string.approve_form_not_found)
                )
                viewModel.showConsentFormNotFoundToast.value = false
                applyApproveFormAction()
            }
        }
        // Holds the downloaded response. It is cleared to null after use so that re-observing, for
        // example after recreation, does not reopen the viewer or picker.
        viewModel.consentFormDownloadedFlag.observe(this) {
            if (it != null) {
                downloadUsingResponseBody(it)
                viewModel.consentFormDownloadedFlag.value = null
            }
        }
        // Holds a string resource id. The accepted id is swapped for `id_verification_accepted`
        // when international, and any other id is swapped for `id_verification_declined`; domestic
        // shows the id as given.
        viewModel.consentFormActionIsDone.observe(this) {
            if (it != null) {
                UiUtils.showToast(this,
                    if (it ==  R.string.approve_form_accepted)
                        getString(if (isInternational) R.string.id_verification_accepted else it)
                    else
                        getString(if (isInternational) R.string.id_verification_declined  else it))
                applyApproveFormAction()
            }
        }
    }

    private fun initAdapter() {
        if (::uspsDocumentsAdapter.isInitialized)
            return // Already initialized, avoid recreating adapter
        // The two lambdas are the preview and download callbacks. Both route through the same
        // permission-and-download path and differ only in `fileAction`.
        uspsDocumentsAdapter = UspsDocumentsAdapter(this, { consentForm ->
            startPreviewProcess(consentForm)
        }, { consentForm ->
            startDownloadProcess(consentForm)
        })
    }

    private fun setupRecyclerView() {
        binding.uspsFormsRecyclerview.apply {
            setHasFixedSize(false)
            adapter = uspsDocumentsAdapter
        }
    }

    /**
     * Reads the request under "approve_form_item_key", using the typed overload from API 33 and
     * the deprecated one below that.
     */
    private fun getIntentExtras() {
        intent?.let {
            val approveForm: ApproveFormsData?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                approveForm = it.getParcelableExtra(
                    "approve_form_item_key",
                    ApproveFormsData::class.java
                )

            } else {
                @Suppress("DEPRECATION")
                approveForm = it.getParcelableExtra(
                    "approve_form_item_key",
                )
            }
            // A missing extra or a null `userId` throws here, so callers must always pass the
            // request item.
            viewModel.userId = approveForm?.userId!!
            viewModel.approveFormId = approveForm.id
            // An alias id of 0 is treated like null, meaning no alias.
            if (approveForm.userAliasesId != null && approveForm.userAliasesId != 0) {
                viewModel.userAliasId = approveForm.userAliasesId
                viewModel.isAlias = true
            }
            // Both flags default to true, so without these extras swipes in either direction are
            // ignored.
            viewModel.isFirstRequest = it.getBooleanExtra("is_first_request", true)
            viewModel.isLastRequest = it.getBooleanExtra("is_last_request", true)
        }
    }

    private fun setConsentFormDetails(consentFormDetails: ApproveFormDetails) {
        // A mailbox number of "42" is shown as "#42".
        binding.itemMailboxValue.text = String.format("#%s", consentFormDetails.mailboxNumber)
        binding.textViewShowRecipient.text = if (consentFormDetails.userAliases.size == 1)
            resources.getString(R.string.one_recipient, consentFormDetails.userAliases.size.toString())
        else resources.getString(R.string.number_recipients, consentFormDetails.userAliases.size.toString())
        uspsDocumentsAdapter.submitList(consentFormDetails.consentForms)
    }

    /**
     * Joins the alias names with ", " between entries and none after the last; an empty or missing
     * list gives "". `userFullName` is used when `fullName` is non-null; otherwise the first and
     * last names are concatenated with no space, so "Ann" and "Lee" become "AnnLee".
     */
    private fun getRecipientsInOneStringFormat(): String {
        var recipientsInOneStringFormat = ""
        viewModel.currentApproveForm.value?.userAliases?.forEachIndexed { index, user ->
            recipientsInOneStringFormat += if (user.fullName != null)
                user.userFullName
            else
                "${user.firstName}${user.lastName}"
            if (index < (viewModel.currentApproveForm.value?.userAliases?.size!! - 1))
                recipientsInOneStringFormat += ", "
        }
        return recipientsInOneStringFormat
    }

    /**
     * `file` and `fileAction` are stored first because `onPermissionGranted` and
     * `downloadUsingResponseBody` read them later, possibly after the permission dialog returns.
     * On API 30 and above no storage permission is requested.
     */
    private fun startDownloadProcess(file: ConsentForm) {
        viewModel.file = file
        viewModel.fileAction = "download_pdf_action"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            onPermissionGranted()
        else
            requestPermissions()
    }

    private fun startPreviewProcess(file: ConsentForm) {
        viewModel.file = file
        viewModel.fileAction = "view_pdf_action"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            onPermissionGranted()
        else
            requestPermissions()
    }

    /**
     * The only callers run below API 30. From API 23 to 29 a runtime check is made; below API 23
     * the permission is treated as already granted.
     */
    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (viewModel.fileAction == "download_pdf_action" || viewModel.fileAction == "view_pdf_action") {
                checkPermissions(Constants.STORAGE_PERMISSIONS, 1003)
            }
        } else {
            onPermissionGranted()
        }
    }

    /**
     * When the permissions are missing, the system dialog is shown and the outcome arrives in
     * `onRequestPermissionsResult` with the given request code; otherwise the download starts at
     * once.
     */
    private fun checkPermissions(permissions: Array<String>, requestCode: Int) {
        if (!Utils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        } else {
            onPermissionGranted()
        }
    }

    private fun handleStorageRequestPermissionResults(grantResults: IntArray) {
        if (areAllPermissionsGranted(grantResults)) {
            onPermissionGranted()
        } else {
            UiUtils.showErrorDialog(this, getString(R.string.you_should_allow_storage_permission))
        }
    }

    /**
     * Both actions start the same download. The choice between viewing and saving is made only
     * when the response arrives, in `downloadUsingResponseBody`.
     */
    private fun onPermissionGranted() {
        when (viewModel.fileAction) {
            "view_pdf_action", "download_pdf_action" -> {
                viewModel.downloadPdfFile()
            }
        }
    }

    private fun areAllPermissionsGranted(grantResults: IntArray): Boolean {
        return grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * The branch taken depends on the `fileAction` that was set when the download started.
     */
    private fun downloadUsingResponseBody(response: Response<ResponseBody>) {
        if (viewModel.fileAction == "download_pdf_action")
            openFileChooser(response)
        else if (viewModel.fileAction == "view_pdf_action")
            openPdfViewer(response)
    }

    private fun openFileChooser(response: Response<ResponseBody>) {
        val contentType =
            response.raw().header("content-type")
        val contentDisposition =
            response.raw().header("content-disposition")
        // The picker's MIME type comes from the response's content-type header.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = contentType
        val fileName: String?
        // A quoted value such as attachment; filename="form.pdf" takes the text between the first
        // two quotes. Without the header or an '=', no name is offered.
        if (contentDisposition != null && contentDisposition.contains("\""))
            fileName = contentDisposition.split("\"")[1].split("\\.")[0]
        else
            fileName = contentDisposition?.split("=")?.getOrNull(1)?.split("\\.")?.get(0)
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        // The response is kept in the view model because the picker result is handled later in the
        // launcher callback, which writes this body.
        viewModel.downloadFileResponse = response
        openActivityForResult(downloadFileLauncher, intent)
    }

    private fun openPdfViewer(response: Response<ResponseBody>) {
        val contentType =
            response.raw().header("content-type")
        val contentDisposition =
            response.raw().header("content-disposition")
        // For example, `attachment; filename="form.pdf"` splits on "=" into two parts, and the
        // second part with its quotes removed gives "form.pdf". A missing header or a header
        // without "=" throws.
        val fileName: String = contentDisposition?.split("=".toRegex())
            ?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            ?.get(1)?.replace("\"".toRegex(), "")!!
        FileUtils.openFileUsingResponseBody(
            this,
            response.body()!!,
            fileName,
            contentType
        )
    }

    /**
     * The question names either ID verification or USPS Form 1583, using the same international
     * test as `checkIsInternational`.
     */
    private fun showDeclineSheet() {
        val question = if (viewModel.user?.serviceSite?.store?.isInternational == 1)
            getString(R.string.decline_approve_form_question, getString(R.string.id_verification))
        else getString(R.string.decline_approve_form_question, getString(R.string.usps_form_1583))
        val reasons = resources.getStringArray(R.array.decline_form_reasons)
        // The chosen reasons and the free text are stored on the view model before
        // `declineApproveForm` is called. The outcome returns through `consentFormActionIsDone`.
        val bottomSheet = DeclineFormBottomSheet(question, reasons) { selectedReasons, otherReasonText ->
            viewModel.declineReasonText = otherReasonText
            viewModel.declineReasonsIdsList = selectedReasons
            viewModel.declineApproveForm()
        }
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    private fun openActivityForResult(
        activityLauncher: ActivityResultLauncher<Intent>,
        intent: Intent
    ) {
        activityLauncher.launch(intent)
    }

    private fun registerDownloadFileActivityLauncher() {
        registerPermissionResultsActivityLauncher()
        // Only RESULT_OK writes the stored response body to the chosen document Uri; a cancelled
        // picker does nothing. The toast reports whether `FileUtils` reported success.
        downloadFileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            val data = result?.data
            if (result?.resultCode == Activity.RESULT_OK) {
                val isSuccessDownload = FileUtils.downloadFileUsingResponseBody(
                    this, viewModel.downloadFileResponse.body()!!, data?.data
                )
                if (isSuccessDownload) UiUtils.showToast(this, getString(R.string.download_succeeded))
                else UiUtils.showToast(this, getString(R.string.download_failed))
            }
        }

    }

    /**
     * Swipes are tracked from raw events before children see them. The event is always passed on
     * to `super`, so buttons and lists still receive it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touches above the image area don't start a request swipe
                if (event.y > IMAGE_HEIGHT) {
                    viewModel.pointOne = event.x
                    viewModel.imageSwipe = false
                } else {
                    viewModel.imageSwipe = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!viewModel.imageSwipe) {
                    viewModel.pointTwo = event.x
                    handleNextOrPreviousSwipe()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * For example, a finger down at x=400 and up at x=200 gives deltaX = -200; since 200 > 150 and
     * the finger moved left, the screen returns asking for the next request unless this is the
     * last one. Movement of 150 or less does nothing.
     */
    private fun handleNextOrPreviousSwipe() {
        val deltaX = viewModel.pointTwo - viewModel.pointOne
        if (abs(deltaX) > MIN_DISTANCE) {
            if (viewModel.pointOne > viewModel.pointTwo && !viewModel.isLastRequest) {
                viewModel.swipeToNextRequest = true
                backPressAction()
            } else if (viewModel.pointTwo > viewModel.pointOne && !viewModel.isFirstRequest) {
                viewModel.swipeToPreviousRequest = true
                backPressAction()
            }
        }
    }

    /**
     * With no caller to receive a result when this activity is the task root, the home screen
     * opens instead.
     */
    private fun backPressAction() {
        if (isTaskRoot) {
            moveToHomeScreen()
            return
        }
        val intent = Intent()
        intent.putExtra("swipe_to_next_request", viewModel.swipeToNextRequest)
        intent.putExtra("swipe_to_previous_request", viewModel.swipeToPreviousRequest)
        intent.putExtra(ApproveFormDetailsActivity.APPROVE_FORM_DETAIL_ID, viewModel.approveFormId)
        // RESULT_CANCELED tells the caller that no action was taken on the request. The swipe
        // flags say whether to open a neighbouring request next.
        super.setResult(Activity.RESULT_CANCELED, intent)
        // The base implementation is called directly because this class's override routes back to
        // `backPressAction`, which would loop.
        super.onBackPressedCustomized()
    }

    /**
     * Carries the same extras as a back press, but with RESULT_OK, so the caller knows the request
     * was accepted, declined or not found.
     */
    private fun applyApproveFormAction() {
        if (isTaskRoot) {
            moveToHomeScreen()
            return
        }
        val intent = Intent()
        intent.putExtra(ApproveFormDetailsActivity.APPROVE_FORM_DETAIL_ID, viewModel.approveFormId)
        intent.putExtra("swipe_to_next_request", viewModel.swipeToNextRequest)
        intent.putExtra("swipe_to_previous_request", viewModel.swipeToPreviousRequest)
        super.setResult(Activity.RESULT_OK, intent)
        super.onBackPressedCustomized()
    }

    private fun moveToHomeScreen() {
        val bundle = Bundle().apply {
            // Tells the home screen which request type to show.
            putString("request_type", "Approve Forms")
        }
        Navigator.openHomeScreenAndFinishCurrent(this, bundle)
        // Calling `finish()` here ends this activity even though the navigator is also asked to
        // finish the current one.
        finish()
    }

    /**
     * System back is routed through `backPressAction`, so it carries the same result extras as the
     * back button.
     */
    override fun onBackPressedCustomized() {
        backPressAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the "consentFormsFiles" cache folder through `FileUtils` when the activity is
        // destroyed.
        FileUtils.deleteFolderFromCache(this, "consentFormsFiles")
    }

}
