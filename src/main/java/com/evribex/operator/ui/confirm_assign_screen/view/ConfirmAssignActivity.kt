/*
 * Shows a confirmation screen for assigning a list of mail items to a recipient alias. onCreate
 * sets up the toolbar, click listeners and LiveData observers before it reads the mails list and
 * alias from the launching intent into the view model, so the observers are already attached when
 * those values arrive. Pressing assign checks the network state and each mail's upload status,
 * then asks the view model to lock the items. Results come back through view model LiveData as
 * toasts or an alert dialog, and confirming that dialog sets a flag whose observer removes the
 * assigned mails from shared preferences.
 */
package com.evribex.operator.ui.confirm_assign_screen.view

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.custom_views.VerticalSpaceItemDecoration
import com.evribex.operator.databinding.ActivityConfirmAssignBinding
import com.evribex.operator.model.Alias
import com.evribex.operator.model.Mail
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.observable.CheckboxClickCallback
import com.evribex.operator.ui.assign_screen.adapter.AssignListAdapter
import com.evribex.operator.ui.confirm_assign_screen.view_model.ConfirmAssignScreenViewModel
import com.evribex.operator.ui.image_full_screen.ImagesFullScreenActivity
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils
import com.evribex.operator.util.ValidationUtils

/**
 * Implements CheckboxClickCallback so the adapter can report image taps here; item, edit and
 * delete taps are deliberately ignored on this screen.
 */
class ConfirmAssignActivity : BaseKotlinActivity(), CheckboxClickCallback {
    private val viewModel: ConfirmAssignScreenViewModel by viewModels()

    private var assignListAdapter: AssignListAdapter? = null
    private lateinit var binding: ActivityConfirmAssignBinding

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNavigationOption(): Constants.NavigationOption? = null

    override fun getNetworkConnectionView(): View? = null

    override fun getProgressBarView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConfirmAssignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: handleCustomToolbar assigns toolbar before setupListeners attaches its
        // navigation listener, and observers are registered before parseDataIntent feeds the view
        // model.
        handleCustomToolbar()
        setupListeners()
        setUpObservers()
        parseDataIntent()
    }

    private fun handleCustomToolbar() {
        // Set custom toolbar
        toolbar = binding.toolbar
        // setting white color to toolbar items
        toolbar.setTitleTextColor(Color.WHITE)
        // Set title to toolbar
        toolbar.title = getString(R.string.assign_lower_case)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupListeners() {
        // The timestamp is stored after every tap, including taps judged to be double clicks, so
        // each tap is measured against the one just before it.
        binding.buttonAssign.setOnClickListener { _: View? ->
            if (!ValidationUtils.isDoubleClick(viewModel.lastClickTime)) {
                confirmAssignMails()
            }
            viewModel.lastClickTime = System.currentTimeMillis()
        }
        toolbar.setNavigationOnClickListener { onBackPressedCustomized() }

        setListenerRecyclerViewAssignList()
    }

    private fun setUpObservers() {
        viewModel.alias.observe(this) { aliasValue ->
            setRecipientData(aliasValue)
        }

        // An empty list returns the user to the assign list screen, but the titles and adapter are
        // still updated for this emission.
        viewModel.mailsList.observe(this) { mailsList ->
            if (mailsList.isEmpty()) {
                openAssignListScreen()
            }
            setToolbarTitle(mailsList.size)
            setMailItemsSectionTitle(mailsList.size)
            setAdapter(mailsList)
        }

        // Observing successfully assigned mails
        viewModel.showAssignedItemsSuccessfulToast.observe(this) { pairArgument ->
            val sizeStr = if (pairArgument.second != 0) pairArgument.second.toString() else ""
            val message = "$sizeStr ${getString(pairArgument.first)}"
            UiUtils.showToast(this, message)
        }

        // Call method to removeMailsListFromSharedPreferences once the flag is set
        viewModel.removeAssignedMailsFlag.observe(this) { flag ->
            // Only react to an explicit true value
            if (flag == true) {
                viewModel.removeMailsListFromSharedPreferences(
                    this,
                    viewModel.assignedMails
                )
            }
        }

        // Observing failed assigned mails
        viewModel.showMailsItemDetailsDialog.observe(this) { itemsDetailsPair ->
            if (itemsDetailsPair.isNullOrEmpty()) {
                return@observe
            }
            // Builds one bulleted entry per pair, separated by a blank line; each pair is a plural
            // resource id and a count, and the count is passed twice, once to choose the plural
            // form and once as the format argument. Two pairs give "• first\n\n• second".
            var itemsAlertMessage = ""
            for (pairArgument in itemsDetailsPair) {
                if (itemsAlertMessage.isNotEmpty()) {
                    itemsAlertMessage += "\n\n"
                }
                val unassignedItemsStrId =
                    ("\u2022 " + resources.getQuantityString(
                        pairArgument.first,
                        pairArgument.second,
                        pairArgument.second
                    ))
                itemsAlertMessage += unassignedItemsStrId
            }
            // show Alert dialog to display information of the failed assigned mails
            showAlertDialog(itemsAlertMessage)
        }

        // Observing locked assigned mails
        viewModel.showItemIsLockedByOtherOperatorToast.observe(this) {
            val message = getString(R.string.locked_item_message)
            UiUtils.showToast(this, message)
        }
    }

    private fun setAdapter(mailsList: List<Mail>) {
        // The adapter is created once; later emissions only hand it a fresh ArrayList copy of the
        // list.
        if (assignListAdapter == null) {
            assignListAdapter =
                AssignListAdapter(ArrayList(mailsList), false, this, this)
            binding.recyclerViewMailBoxList.adapter = assignListAdapter
        } else assignListAdapter!!.updateMailList(
            ArrayList(
                mailsList
            )
        )
    }

    private fun setListenerRecyclerViewAssignList() {
        // Items have a fixed size, which lets RecyclerView skip some layout work
        binding.recyclerViewMailBoxList.setHasFixedSize(true)
        // Vertical LinearLayoutManager to show the items one below the other
        val layoutManager = LinearLayoutManager(this@ConfirmAssignActivity)
        binding.recyclerViewMailBoxList.layoutManager = layoutManager
        // 12dp space between each element
        val verticalSpaceItemDecoration =
            VerticalSpaceItemDecoration(
                Utils.convertDPToPixels(
                    this@ConfirmAssignActivity,
                    12
                )
            )
            binding.recyclerViewMailBoxList.addItemDecoration(verticalSpaceItemDecoration)
    }

    /**
     * API 33 and above use the typed getParcelable overloads, older versions use the untyped ones.
     * The launching screen must supply both extras, since the results are dereferenced with !!
     * below.
     */
    private fun parseDataIntent() {
        val mailsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("mail_array_list", Mail::class.java)
        } else {
            intent.getParcelableArrayListExtra<Mail>("mail_array_list")
        }

        val alias = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("alias", Alias::class.java)
        } else {
            intent.getParcelableExtra<Alias>("alias")
        }

        viewModel.setMailsList(mailsList!!)
        viewModel.setAlias(alias!!)
    }

    private fun setToolbarTitle(mailsCount: Int) {
        // The literal prefix "Assign " is followed by the one-item string or the formatted count
        // string, so a count of 4 uses number_of_items with "4".
        toolbar.title =
            "Assign " + if (mailsCount == 1) getString(R.string.one_item) else getString(
                R.string.number_of_items,
                mailsCount.toString()
            )
    }

    private fun setMailItemsSectionTitle(mailsCount: Int) {
        val textToDisplay = if (mailsCount == 1)
            getString(R.string.one_item)
        else
            getString(R.string.number_of_items, mailsCount.toString())

        binding.textViewItemNumbersTitle.text = textToDisplay
    }

    private fun setRecipientData(aliasValue: Alias) {
        // A null dataUser or mailbox number leaves the mailbox field empty.
        binding.textViewMailBoxValue.text = aliasValue.dataUser?.mailboxNumber
        binding.textViewUserValue.text = aliasValue.getFullName()
        val areaIdString = aliasValue.dataUser?.account?.accountArea?.areaId
        if (!areaIdString.isNullOrEmpty()) {
            // Set area id text value, hide the area id section when there is none
            binding.textViewAreaIdValue.text = areaIdString
        } else hideAreaId()
    }

    /**
     * Title, value and the spacer after them are hidden together so no empty gap remains in the
     * layout.
     */
    private fun hideAreaId() {
        binding.textViewAreaIdTitle.visibility = View.GONE
        binding.textViewAreaIdValue.visibility = View.GONE
        binding.secondSpacer.visibility = View.GONE
    }

    override fun onItemClicked(position: Int) {
        // Is used for override
    }

    override fun onEditItemClicked(position: Int) {
        // is used for override
        // nothing
    }

    override fun onDeleteItemClicked(position: Int) {
        // is used for override
        // nothing
    }

    override fun onImageItemClicked(position: Int) {
        // The position comes from the adapter and must be within the current list; a mail without
        // a front image path opens nothing.
        val assignedMail = viewModel.mailsList.value?.get(position)
        if (assignedMail?.frontImagePath.isNullOrEmpty()) {
            return
        }

        // Open the front image of the mail in full screen
        Navigator.openImageFullScreen(
            this,
            ImagesFullScreenActivity.ImageType.SingleImage(
                imagePath = assignedMail?.frontImagePath ?: ""
            )
        )
    }

    private fun showImageDialog(position: Int) {
        val assignedMail = viewModel.mailsList.value?.get(position)
        // A null mail or an empty image path leaves the dialog unshown.
        if (assignedMail == null || assignedMail.frontImagePath.isNullOrEmpty()) {
            return
        }

        // Get Bitmap using BitmapFactory based on the image path and store it in a bitmap
        val imageMailBitmap = if (assignedMail.isUploadedFromGallery!!) {
            BitmapFactory.decodeFile(assignedMail.frontImagePath)
        } else {
            BitmapFactory.decodeFile(filesDir.toString() + "/" + assignedMail.frontImagePath)
        }

        // show Image Dialog by bitmap
        Utils.showImageDialog(this, imageMailBitmap)
    }

    private fun openAssignListScreen() {
        Navigator.openAssignListScreenAndFinishAllTop(this, null)
    }

    private fun confirmAssignMails() {
        // If device doesn't have network connection,
        // we don't execute the rest of this method.
        if (viewModel.networkConnected.value == false) {
            return
        }

        // All mailIds must be greater than zero.
        // Otherwise, it is not possible to send the mails.
        if (isAllMailIdsValid()) {
            viewModel.lockMailItem()
        }
    }

    private fun isAllMailIdsValid(): Boolean {
        // The id list is refreshed before checking. The loop stops at the first mail whose
        // operation id is not positive or that is not yet uploaded, shows a message for it and
        // returns false, so lockMailItem is not called. With ids 5 and 0, the first passes and the
        // second triggers the uploading toast.
        viewModel.updateMailIdArrayList()
        for (mail in viewModel.mailsList.value!!) {
            if (mail.mailOperationId > 0 && mail.isUploaded) {
                continue
            }
            handleMailUpload(mail)
            return false
        }
        return true
    }

    private fun handleMailUpload(mail: Mail) {
        // An id of 0 shows the uploading message and -1 shows the duplicated barcode message with
        // the barcode appended; any other value, such as a positive id that is not yet uploaded,
        // shows nothing.
        if (mail.mailOperationId == 0) {
            UiUtils.showToast(this, getString(R.string.uploading_mail_item))
        } else if (mail.mailOperationId == -1) {
            val duplicatedBarcodeMsg = getString(R.string.duplicated_barcode) + " " + mail.barcode
            UiUtils.showToast(this, duplicatedBarcodeMsg)
        }
    }

    // method to show the alert dialog with specific message
    private fun showAlertDialog(message: String) {
        // The dialog cannot be cancelled, so the OK button is the only way to dismiss it and set
        // the removal flag.
        val builder = AlertDialog.Builder(this@ConfirmAssignActivity)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                if (dialog != null) {
                    dialog.dismiss()
                    // Set flag so the assigned mails are removed from sharedPreferences
                    viewModel.removeAssignedMailsFlag.value = true
                }
            }
        val alert = builder.create()
        // Showing a dialog while the activity is finishing would attach it to a window that is
        // going away, so it is skipped in that case.
        if (!this.isFinishing) {
            alert.show()
        }
    }
}
