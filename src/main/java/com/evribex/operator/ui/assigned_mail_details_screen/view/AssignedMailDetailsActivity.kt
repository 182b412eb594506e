/*
 * Shows one assigned mail item, passed in through the "mail_key" extra, and lets the operator
 * return it, edit it, rename its sender or download its content. onCreate stores the item in the
 * view model before anything else, because the toolbar, observers, click listeners and view
 * filling all read viewModel.item. handleMailType picks the label and views by itemTypeId, and
 * images come from API_BASE_URL paths built from the item id and a page alias. After a successful
 * edit, loading is switched on and a broadcast receiver waits for the upload action, then hands
 * the stored mail list to the view model. Results go back to the caller through
 * handleResultForChange or the cancel branch of the back handling.
 */
package com.evribex.operator.ui.assigned_mail_details_screen.view

import com.evribex.operator.BuildConfig
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.textfield.TextInputLayout
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityAssignedMailDetailsBinding
import com.evribex.operator.model.ItemMailContents
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.assigned_mail_details_screen.adapter.ConsolidationContentImageAdapter
import com.evribex.operator.ui.assigned_mail_details_screen.adapter.ContentImageAdapter
import com.evribex.operator.ui.assigned_mail_details_screen.adapter.MailImageItemsAdapter
import com.evribex.operator.ui.assigned_mail_details_screen.view_model.AssignedMailDetailViewModel
import com.evribex.operator.ui.edit_mail_screen.EditMailDetailsActivity
import com.evribex.operator.util.Constants
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.FileUtils
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils
import com.evribex.operator.util.WeightUtils

/**
 * Screen for a single assigned item; its state that must outlive recreation (item, loading flag,
 * receiver flag, downloaded body) lives in the view model, not in the activity.
 */
class AssignedMailDetailsActivity : BaseKotlinActivity() {

    /**
     * Gives the base activity the same view model instance that this screen observes.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }

    /**
     * Layout the base activity shows when there is no network.
     */
    override fun getNetworkConnectionView(): View {
        return binding.noInternetConnectionLayout.root
    }

    /**
     * Layout the base activity shows while loading.
     */
    override fun getProgressBarView(): View {
        return binding.loadingProgressLayout.root
    }

    /**
     * Assigned in onCreate before any other method touches a view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAssignedMailDetailsBinding
    /**
     * Activity-scoped through viewModels(), so the item, dataLoading and isReceiverRegistered
     * survive configuration changes, which the onStart and onDestroy logic relies on.
     */
    private val viewModel: AssignedMailDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssignedMailDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The inherited toolbar must be set here because initToolbar and setupClickListeners both
        // use it.
        toolbar = binding.toolbar
        // The !! makes a missing extra throw at once; the item has to be in place before the calls
        // below, which all read it.
        viewModel.item = intent.getParcelableExtra("mail_key")!!
        initToolbar()
        setupObservers()
        setupClickListeners()
        // Also called again by the showChangedDataAfterEdit observer, so everything it sets must
        // be safe to run twice.
        setDataInView()
    }

    /**
     * Shows the aliases of the first content entry's pages as the cover list; pages without an
     * alias are dropped, and a null page list gives an empty list.
     */
    private fun setupCoverImagesList() {
        binding.mailImageItemsView.visibility = View.VISIBLE
        val itemMailContentsList = viewModel.item.itemMail.itemMailContents
        val contentImages = itemMailContentsList?.get(0)?.itemMailContentPages?.mapNotNull { it.alias } ?: emptyList()
        val adapter = MailImageItemsAdapter(viewModel.item.itemId) { position ->
            val urls = contentImages.mapTo(ArrayList()) { BuildConfig.API_BASE_URL + "items/${viewModel.item.itemId}/images/$it" }

            // URLs are built on tap from the same alias list, so the slider opens at the tapped
            // position with a matching index.
            Navigator.openImageSlider(this, urls, position, false, "open_captured_image_action", true)
        }
        adapter.addToList(contentImages)
        binding.recyclerViewMailItems.adapter = adapter
    }

    private fun initToolbar() {
        // A null user leaves the title null.
        toolbar.title = viewModel.item.user?.fullName
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupObservers() {
        // Only the "sender_name" field type refreshes a view here; any other type changes nothing
        // on screen.
        viewModel.updateFiledDataLiveData.observe(this){ type ->
            if (type == "sender_name") {
                setSenderName(viewModel.item.itemMail.senderName)
            }
        }

        viewModel.downloadReportsLiveData.observe(this) { response ->
            val contentType = response.raw().header("content-type")!!
            val contentDisposition = response.raw().header("content-disposition")!!

            downloadContent(contentType, contentDisposition)
        }

        // On success the caller gets RESULT_OK with the item id before the screen closes; on
        // failure the screen stays open.
        viewModel.returnMailDataLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                UiUtils.showToast(this, getString(R.string.return_success_message))
                handleResultForChange()
                finish()
            }
            else {
                UiUtils.showToast(this, getString(R.string.return_failed_message))
            }
        }

        // A false value is ignored; only a successful edit redraws the views.
        viewModel.showChangedDataAfterEdit.observe(this) { isSuccess ->
            if (isSuccess) {
                UiUtils.showToast(this, getString(R.string.edit_success_message))
                setDataInView()
            }
        }
    }

    private fun setupClickListeners() {
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Return is wired only when the status id is in completedStatusIds; another status
        // disables the button, and a null status leaves it enabled but without a listener.
        val itemMailStatus = viewModel.item.itemMail.status
        if (itemMailStatus != null) {
            if (viewModel.completedStatusIds.contains(itemMailStatus.id)) {
                binding.textViewReturn.setOnClickListener { showReturnDialog() }
            }
            else {
                binding.textViewReturn.isEnabled = false
            }
        }
        binding.imageViewDownload.setOnClickListener { handleStoragePermission() }
        binding.textViewEdit.setOnClickListener {
            val intent = Intent(this, EditMailDetailsActivity::class.java)
            // The edit screen receives the mail built by the view model, plus flags for the
            // assigned origin and the consolidated state, where isConsolidated 1 maps to true.
            intent.putExtra("mail_key", viewModel.getMailFromItem())
            intent.putExtra("is_mail_from_assigned_key", true)
            intent.putExtra("is_consolidated_mail_item", viewModel.item.isConsolidated == 1)

            resultIntentForEdit.launch(intent)
        }
        binding.imageViewEditSender.setOnClickListener {
            showInputDialog(getString(R.string.edit_sender_name), getString(R.string.edit_sender_name_message), getString(R.string.sender_name),
                50, "sender_name")
        }
    }

    private fun handleStoragePermission() {
        // From API level R (30) the download starts directly; older levels first request the
        // storage permissions and download in the grant callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            viewModel.downloadMailItem()
        }
        else {
            grantPermissions(Constants.STORAGE_PERMISSIONS) {
                viewModel.downloadMailItem()
            }
        }
    }

    /**
     * The guard flag lives in the view model, so repeated calls from the edit result and onStart
     * register the receiver at most once per registration cycle.
     */
    private fun startListenService() {
        if (viewModel.isReceiverRegistered) {
            return
        }

        val intentFilter = IntentFilter(getString(R.string.broadcast_upload_action))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API level O, the three-argument overload is used with RECEIVER_NOT_EXPORTED.
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED)
        }
        else {
            registerReceiver(receiver, intentFilter)
        }

        // Set only after registering, so onDestroy unregisters exactly when a registration
        // happened.
        viewModel.isReceiverRegistered = true
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. On RESULT_OK, loading is switched on, which also blocks back
     * presses, until the upload broadcast arrives.
     */
    private val resultIntentForEdit = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            viewModel.dataLoading.value = true
            startListenService()
        }
    }

    private val resultIntentForDownload = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // Writes the body held by the view model to the location the user picked; the !!
            // requires downloadMailItem to have stored a body before the picker was shown.
            val success = FileUtils.downloadFileUsingResponseBody(this, viewModel.responseBody!!, result.data?.data)

            if (success) {
                UiUtils.showToast(this, "Content was downloaded successfully")
            }
            else {
                UiUtils.showToast(this, "Content download failed")
            }
        }
    }

    /**
     * Runs on the main thread for each upload broadcast, reading the mail list saved under
     * "shared_pref_array_list_key" and passing it to the view model.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val mailArrayList = SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")

            viewModel.handleEditMail(mailArrayList)
        }
    }

    /**
     * Asks for an optional comment of at most 255 characters and returns the item with it.
     */
    private fun showReturnDialog() {
        val returnDialogView: View = layoutInflater.inflate(R.layout.layout_editable_dialog, null)
        val editTextInputLayout = returnDialogView.findViewById<TextInputLayout>(R.id.text_input)
        val editTextTemp = returnDialogView.findViewById<EditText>(R.id.edit_text)
        returnDialogView.findViewById<TextView>(R.id.text_view_message).text = getString(R.string.return_dialog_message)
        editTextInputLayout.hint = getString(R.string.comment_optional)
        editTextTemp.filters = arrayOf(InputFilter.LengthFilter(255))

        val dialog = UiUtils.showDialog(this, returnDialogView, getString(R.string.return_dialog_title))
        // Overriding the positive button's listener means the dialog closes only through the
        // dismiss below, so an invalid comment keeps it open with an error shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            editTextInputLayout.error = null
            val inputString = editTextTemp.text.toString().trim()

            // An empty comment passes; a non-empty one must pass isValidInput, so "" is sent as is
            // while invalid text is rejected.
            if (!ValidationUtils.isValidInput(inputString) && inputString.isNotEmpty()) {
                editTextInputLayout.error = getString(R.string.invalid_inputs)
                return@setOnClickListener
            }

            dialog.dismiss()
            viewModel.returnMailItem(inputString)
        }
    }

    /**
     * Fills every field from viewModel.item; handleMailType runs first because it decides which
     * sections and images are visible.
     */
    private fun setDataInView() {
        handleMailType()

        // set sender name
        val senderName = viewModel.item.itemMail.senderName
        setSenderName(senderName)

        // set assigned at date
        val date = DateFormatConverter.formatDateWithTimeZone(viewModel.item.assignedAt, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy")
        binding.textViewReceived.text = date
        binding.textViewMailId.text = viewModel.item.barcode

        // set edit and edit sender views
        val status = viewModel.item.itemMail.status
        // With status id 60, type 4 offers only the sender-name edit and every other type offers
        // the full edit; any other status hides both.
        binding.imageViewEditSender.visibility = if (status?.id == 60 && viewModel.item.itemTypeId == 4) View.VISIBLE else View.GONE
        binding.textViewEdit.visibility = if (status?.id == 60 && viewModel.item.itemTypeId != 4) View.VISIBLE else View.GONE

        // The front image is always page 0 of the first content entry.
        handleImageView(0, binding.touchImageViewMailItem)
    }

    /**
     * A null name leaves whatever text is already shown; an empty name shows the empty-field
     * placeholder.
     */
    private fun setSenderName(senderName: String?) {
        if (senderName != null) {
            if (senderName.isNotEmpty()) {
                binding.textViewSender.text = senderName
            }
            else {
                binding.textViewSender.text = getString(R.string.empty_field)
            }
        }
    }

    /**
     * Edits one field through a shared dialog layout and sends the trimmed text with its fieldType
     * to editMailItem, whose result comes back through updateFiledDataLiveData.
     */
    private fun showInputDialog(title: String, message: String, hint: String, maxInputLength: Int, fieldType: String) {
        val dialogView = layoutInflater.inflate(R.layout.layout_editable_dialog, null)
        val editTextInputLayout = dialogView.findViewById<TextInputLayout>(R.id.text_input)
        val editText = dialogView.findViewById<EditText>(R.id.edit_text)

        val senderName = viewModel.item.itemMail.senderName
        // The field is prefilled with the current sender name only when that name is non-empty.
        if (!senderName.isNullOrEmpty()) {
            editText.setText(viewModel.item.itemMail.senderName)
        }

        dialogView.findViewById<TextView>(R.id.text_view_message).text = message
        editTextInputLayout.hint = hint
        editText.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))

        if (fieldType == "sender_name") {
            editText.inputType = InputType.TYPE_CLASS_TEXT
        }
        else {
            // Any fieldType other than "sender_name" gets a decimal number keyboard.
            editText.inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL

        }
        val dialog = UiUtils.showDialog(this, dialogView, title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val inputString = editText.text.toString().trim()
            editTextInputLayout.error = null

            // Only "sender_name" input is validated, and an empty value still passes.
            if (fieldType == "sender_name" && ! ValidationUtils.isValidInput(inputString) && inputString.isNotEmpty()) {
                editTextInputLayout.error = getString(R.string.invalid_inputs)
                return@setOnClickListener
            }

            dialog.dismiss()
            viewModel.editMailItem(inputString, fieldType)
        }
    }

    /**
     * Maps itemTypeId to a label and the matching sections: 1 envelope, 2 package, 3 magazine, 4
     * postcard; any other id sets an empty label and changes no sections.
     */
    private fun handleMailType() {
        val firstItem = viewModel.item.itemMail.itemMailContents
        val firstItemPages = firstItem?.size
        val mailType = when(viewModel.item.itemTypeId) {
            1 -> {
                // For type 1 the !! requires a non-null content list; with more than one entry,
                // the entries after the first are listed as content.
                if (firstItemPages!! > 1) handleEnvelopeContentView()

                if (viewModel.item.itemMail.isWeightedEnvelope) {
                    handleDimensionsView()
                    getString(R.string.large_envelope)
                }
                else {
                    // A plain envelope hides all dimension rows, then setWeightTextView shows the
                    // weight row again, so only weight remains.
                    hideDimensionsView()
                    setWeightTextView()
                    getString(R.string.envelope)
                }
            }
            2 -> {
                val typeText = getString(R.string.mail_type_package)
                handleDimensionsView()

                // A consolidated package with status id 60 replaces the single image with the
                // cover list and hides the download icon; the content card stays only if there are
                // content entries.
                if (viewModel.item.isConsolidated == 1 && viewModel.item.itemMail.status?.id == 60) {
                    binding.touchImageViewMailItem.visibility = View.GONE
                    binding.mailImageItemsView.visibility = View.VISIBLE
                    setupCoverImagesList()
                    binding.cardViewContent.visibility = View.VISIBLE
                    binding.imageViewDownload.visibility = View.GONE
                    val itemMailContents = viewModel.item.itemMail.itemMailContents
                    if (!itemMailContents.isNullOrEmpty()) {
                        handleConsolidationContentView()
                    }
                    else {
                        binding.cardViewContent.visibility = View.GONE
                    }
                }
                typeText
            }
            3 -> {
                val typeText = getString(R.string.magazine)
                handleDimensionsView()
                typeText
            }
            4 -> {
                val typeText = getString(R.string.postcard)
                hideDimensionsView()
                handlePostCardView()
                typeText
            }
            else -> ""
        }

        binding.textViewType.text = mailType
    }

    /**
     * Also hides the weight row; callers that need weight call setWeightTextView afterwards.
     */
    private fun hideDimensionsView() {
        binding.layoutWeight.visibility = View.GONE
        binding.lineWeight.visibility = View.GONE
        binding.layoutWidth.visibility = View.GONE
        binding.lineWidth.visibility = View.GONE
        binding.layoutHeight.visibility = View.GONE
        binding.lineHeight.visibility = View.GONE
        binding.layoutLength.visibility = View.GONE
        binding.lineLength.visibility = View.GONE
    }

    /**
     * Lists every content entry except the first, which the first image already shows; for
     * example, 3 entries display a page count of 2.
     */
    private fun handleEnvelopeContentView() {
        binding.cardViewContent.visibility = View.VISIBLE
        val itemMailContents = viewModel.item.itemMail.itemMailContents
        // The ArrayList constructor copies the list, so removeAt does not change the item's own
        // content list.
        val mutableList: ArrayList<ItemMailContents> = ArrayList(itemMailContents)

        mutableList.removeAt(0)
        val records: ArrayList<ItemMailContents> = mutableList

        binding.textViewPages.text = records.size.toString()
        val adapter = ContentImageAdapter {position ->
            val urls = ArrayList<String>()
            // Each remaining entry contributes the alias of its first page, so slider positions
            // match adapter positions.
            for (itemMailContent in records) {
                val url = BuildConfig.API_BASE_URL + "items/${viewModel.item.itemId}/images/"+itemMailContent.itemMailContentPages?.get(0)?.alias

                urls.add(url)
            }
            Navigator.openImageSlider(this, urls, position, false, "open_captured_image_action", true)
        }
        adapter.addToList(records)
        adapter.itemId = viewModel.item.itemId
        binding.recyclerViewContentImages.setAdapter(adapter)
    }

    /**
     * A consolidated package shows a "too large" notice if any entry has no pages, hides the card
     * if no images remain beyond the cover, and otherwise lists those images with their count.
     */
    private fun handleConsolidationContentView() {
        binding.cardViewContent.visibility = View.VISIBLE
        val itemMailContents = viewModel.item.itemMail.itemMailContents

        val containsContentWithoutPages = itemMailContents?.any { it.itemMailContentPages.isNullOrEmpty() } ?: false

        val contentImages = getContentImages()

        if (containsContentWithoutPages) {
            binding.recyclerViewContentImages.visibility = View.GONE
            binding.contentTooLarge.visibility = View.VISIBLE
        }
        else if (contentImages.isEmpty()) {
            binding.cardViewContent.visibility = View.GONE
        }
        else {
            binding.textViewPages.text = contentImages.size.toString()
            binding.recyclerViewContentImages.visibility = View.VISIBLE
            binding.contentTooLarge.visibility = View.GONE
            val adapter = ConsolidationContentImageAdapter(viewModel.item.itemId) { position ->
                val urls = ArrayList<String>()
                for (alias in contentImages) {
                    val url = BuildConfig.API_BASE_URL + "items/${viewModel.item.itemId}/images/$alias"
                    urls.add(url)
                }
                Navigator.openImageSlider(this, urls, position, false, "open_captured_image_action", true)
            }
            adapter.addToList(contentImages)
            binding.recyclerViewContentImages.setAdapter(adapter)
        }
    }

    /**
     * Returns all page aliases of all entries minus those of the first entry. For example, entries
     * [a,b], [c], [d,b] give a,b,c,d,b, and removing {a,b} removes every occurrence, giving [c,d];
     * entries with a null page list add nothing.
     */
    private fun getContentImages(): List<String> {
        val itemMailContents = viewModel.item.itemMail.itemMailContents
        val coverImages = itemMailContents?.get(0)?.itemMailContentPages?.mapNotNull { it.alias } ?: emptyList()
        val allImages = itemMailContents?.mapNotNull { it.itemMailContentPages?.mapNotNull { page -> page.alias } }?.flatten() ?: emptyList()

        return allImages - coverImages.toSet()
    }

    private fun handleDimensionsView() {
        // Types 1 and 3 label the width row as thickness.
        if (viewModel.item.itemTypeId == 1 || viewModel.item.itemTypeId == 3) {
            binding.textViewWidthLabel.text = getString(R.string.thickness)
        }
        else {
            binding.textViewWidthLabel.text = getString(R.string.width)
        }
        binding.layoutWeight.visibility = View.VISIBLE
        binding.lineWeight.visibility = View.VISIBLE
        binding.layoutWidth.visibility = View.VISIBLE
        binding.lineWidth.visibility = View.VISIBLE
        binding.layoutHeight.visibility = View.VISIBLE
        binding.lineHeight.visibility = View.VISIBLE
        binding.layoutLength.visibility = View.VISIBLE
        binding.lineLength.visibility = View.VISIBLE

        val itemMail = viewModel.item.itemMail
        if (itemMail.width != null) {
            // The unit labels are shown only for non-null values, and this method never hides them
            // again.
            binding.textViewWidthIn.visibility = View.VISIBLE
        }
        if (itemMail.height != null) {
            binding.textViewHeightIn.visibility = View.VISIBLE
        }
        if (itemMail.length != null) {
            binding.textViewLengthIn.visibility = View.VISIBLE
        }

        setWeightTextView()

        binding.textViewLength.text = viewModel.item.itemMail.length
        if (viewModel.item.itemTypeId == 2) {
            binding.textViewWidth.text = viewModel.item.itemMail.width
            binding.textViewHeight.text = viewModel.item.itemMail.height
        }
        else if (viewModel.item.itemTypeId == 1 || viewModel.item.itemTypeId == 3) {
            binding.textViewWidth.text = viewModel.item.itemMail.height
            binding.textViewHeight.text = viewModel.item.itemMail.width
        }
    }

    /**
     * Postcards also show a back image, taken from page index 1 of the first content entry.
     */
    private fun handlePostCardView() {
        binding.textViewFront.visibility = View.VISIBLE
        binding.textViewBack.visibility = View.VISIBLE

        binding.touchImageViewBackMailItem.visibility = View.VISIBLE
        handleImageView(1, binding.touchImageViewBackMailItem)
    }

    /**
     * Loads the page at pageIndex of the first content entry, so that entry must have a page at
     * that index. The request sends the stored access token as an Authorization header, and a
     * placeholder shows until the image arrives.
     */
    private fun handleImageView(pageIndex: Int, imageView: ImageView) {
        val alias = viewModel.item.itemMail.itemMailContents?.get(0)?.itemMailContentPages?.get(pageIndex)?.alias
        val url = BuildConfig.API_BASE_URL + "items/${viewModel.item.itemId}/images/$alias"

        val token = SharedPrefManager.getInstance().getString("access_token_key")
        val glideUrl = GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", token).build())
        Glide.with(this)
            .load(glideUrl)
            .placeholder(R.drawable.placeholder_inbox)
            .into(imageView)

        // A tap opens the image dialog with the plain URL.
        imageView.setOnClickListener {
            ImageUtils.showImageDialog(this, null, url, false)
        }
    }

    private fun downloadContent(contentType: String, contentDisposition: String) {
        // Takes the text between the first pair of double quotes as the file name, so
        // content-disposition must contain a quoted name; for example, attachment;
        // filename="scan.pdf" splits into three parts with "scan.pdf" at index 1.
        val temp = contentDisposition.split("\"") .toTypedArray()
        val fileName = temp[1].split("\\.") .toTypedArray()

        // The system document picker lets the user choose where to save; the bytes are written in
        // resultIntentForDownload.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType(contentType)
        intent.putExtra(Intent.EXTRA_TITLE, fileName[0])
        resultIntentForDownload.launch(intent)
    }

    /**
     * Only sets the result to RESULT_OK with the item id; callers decide whether to finish.
     */
    private fun handleResultForChange() {
        val intent = Intent()
        intent.putExtra("item_id", viewModel.item.itemId)
        setResult(RESULT_OK, intent)
    }

    override fun onBackPressedCustomized() {
        // Back is ignored while loading, so the screen cannot be left while an edit upload is
        // pending.
        if (viewModel.dataLoading.value == true) {
            return
        }

        if (viewModel.isMailItemEdited) {
            handleResultForChange()
        }
        else {
            // Without an edit, the caller gets RESULT_CANCELED with the current item in this
            // activity's own intent.
            intent.putExtra("mail_key", viewModel.item)
            setResult(RESULT_CANCELED, intent)
        }

        super.onBackPressedCustomized()
        finish()
    }

    /**
     * Shows the weight as pounds and ounces, hiding whichever part is zero; a null weight leaves
     * those text views as they were.
     */
    private fun setWeightTextView() {
        binding.layoutWeight.visibility = View.VISIBLE
        binding.lineWeight.visibility = View.VISIBLE

        val weight = viewModel.item.itemMail.weight
        if (weight != null) {
            val (lbs, oz) = WeightUtils.lbsToLbsAndOz(weight.toDouble())

            // For example, a split of (0, 8.0) shows only ounces, (2, 0.0) shows only pounds, and
            // (2, 8.0) shows both.
            if (lbs == 0L) {
                binding.textViewWeightOz.text = oz.toString()
                binding.textViewWeightOz.visibility = View.VISIBLE
                binding.textViewWeightOzLabel.visibility = View.VISIBLE
                binding.textViewWeightLbs.visibility = View.GONE
                binding.textViewWeightLbsLabel.visibility = View.GONE
            } else if (oz == 0.0) {
                binding.textViewWeightLbs.text = lbs.toString()
                binding.textViewWeightLbs.visibility = View.VISIBLE
                binding.textViewWeightLbsLabel.visibility = View.VISIBLE
                binding.textViewWeightOz.visibility = View.GONE
                binding.textViewWeightOzLabel.visibility = View.GONE
            } else {
                binding.textViewWeightLbs.text = lbs.toString()
                binding.textViewWeightOz.text = oz.toString()
                binding.textViewWeightOz.visibility = View.VISIBLE
                binding.textViewWeightOzLabel.visibility = View.VISIBLE
                binding.textViewWeightLbs.visibility = View.VISIBLE
                binding.textViewWeightLbsLabel.visibility = View.VISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // An edit still waiting for its upload broadcast listens again in a recreated screen.
        if (viewModel.dataLoading.value == true) {
            startListenService()
        }
    }

    override fun onDestroy() {
        // The receiver stays registered while the screen is away, so an upload that ends meanwhile
        // still clears loading. Clearing the ViewModel flag lets a recreated activity register its
        // own receiver.
        if (viewModel.isReceiverRegistered) {
            unregisterReceiver(receiver)
            viewModel.isReceiverRegistered = false
        }
        super.onDestroy()
    }
}
