/*
 * Shows the list of scanned mail items waiting to be assigned and lets the user select uploaded
 * items, then pass them to the search-user screen or assign them later, with edit, delete and
 * image viewing for each row. State lives in AssignListViewModel: the activity observes its
 * mailList and several one-shot Boolean flags, acts on them and sets each flag back to false so
 * that a redelivered value is not handled twice. Row events arrive through the
 * CheckboxClickCallback overrides, which change selection on the list's Mail objects and then
 * raise selectedItemsCountUpdatedFlag to refresh the header, the bottom bar and the adapter. While
 * the activity is resumed, a broadcast receiver for the upload action reloads the data and updates
 * selection for a newly uploaded mail. The mail list is written through SharedPrefManager around
 * edits, deletes and image viewing.
 */
package com.evribex.operator.ui.assign_screen.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.custom_views.VerticalSpaceItemDecoration
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.ActivityAssignListBinding
import com.evribex.operator.inject.component.AssignListComponent
import com.evribex.operator.inject.component.DaggerAssignListComponent
import com.evribex.operator.model.Mail
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.observable.CheckboxClickCallback
import com.evribex.operator.ui.assign_screen.adapter.AssignListAdapter
import com.evribex.operator.ui.assign_screen.view_model.AssignListViewModel
import com.evribex.operator.ui.image_full_screen.ImagesFullScreenActivity
import com.evribex.operator.util.Constants
import com.evribex.operator.util.MailUtils
import com.evribex.operator.util.UiUtils.showOptionDialog
import com.evribex.operator.util.UiUtils.showShortToast
import com.evribex.operator.util.UiUtils.showToast
import com.evribex.operator.util.UiUtils.showTwoOptionDialog
import com.evribex.operator.util.Utils
import com.evribex.operator.util.ValidationUtils

class AssignListActivity : BaseKotlinActivity(), CheckboxClickCallback {

    private lateinit var binding: ActivityAssignListBinding

    /**
     * Scoped to this activity through viewModels(), so the same instance and its LiveData survive
     * configuration changes.
     */
    private val viewModel: AssignListViewModel by viewModels()

    /**
     * Stays null until the first mailList emission; updateAdapter then creates it once and reuses
     * it afterwards.
     */
    private var assignListAdapter: AssignListAdapter? = null

    /**
     * Both are lateinit: onCreate assigns them, and onResume registers them, which would throw
     * UninitializedPropertyAccessException if setup had not run first.
     */
    private lateinit var receiver: BroadcastReceiver
    private lateinit var intentFilter: IntentFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssignListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // drawer and toolbar are base-class fields, so they are assigned before setupToolbar and
        // onStart use them. Observers are attached before the initial data load is requested.
        intentFilter = IntentFilter(getString(R.string.broadcast_upload_action))
        drawer = binding.navigationDrawer
        toolbar = binding.toolbar
        progressDialogMessage = getString(R.string.loading)
        registerPermissionResultsActivityLauncher()
        setupToolbar()
        setUpListeners()
        setUpReceiver()
        setUpObservers()
        viewModel.setUpDataAndUpdateSelectedMails()
    }

    override fun onStart() {
        super.onStart()
        // Replaces the up arrow enabled in setupToolbar. A tap hides the keyboard first so the
        // drawer does not open under it.
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener { v: View ->
            Utils.hideKeyboard(this, v)
            drawer.openDrawer(GravityCompat.START)
        }
        // The drawer is rebuilt on every start, so a change in the user's admin state is picked up
        // when the screen comes back.
        drawer.reloadView(viewModel.user?.isAdminUser()!!)
    }

    override fun onResume() {
        super.onResume()
        // From Android O upward the three-argument overload is used with RECEIVER_EXPORTED.
        // Registration here is paired with unregisterReceiver in onPause, so broadcasts are
        // handled only while the screen is resumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
        else
            registerReceiver(receiver, intentFilter)
        viewModel.setUpDataOnResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * Branch order matters. An OK result for request code 10 reloads data and never reaches the
     * third branch. Any cancelled result restores selection from the scanned mails stored under
     * "mails". Another OK result with extras only redraws the list. Every other combination does
     * nothing.
     */
    private fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10 && resultCode == RESULT_OK) {
            viewModel.updateData()
        } else if (resultCode == RESULT_CANCELED) {
            viewModel.updateMailsSelection(SharedPrefManager.getInstance().getScannedMails("mails"))
        } else if (resultCode == RESULT_OK && data != null && data.extras != null) {
            notifyAdapter()
        }
    }

    fun initComponent(): AssignListComponent =
        DaggerAssignListComponent.builder().applicationComponent(applicationComponent).build()

    /**
     * Set up the toolbar.
     */
    private fun setupToolbar() {
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun setUpReceiver() {
        // Reads the id sent as "recent_uploading_mail" (0 when it is absent), reloads the list and
        // then applies selection for that mail. An exception from either view model call is caught
        // and the broadcast ends with no further effect.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    val uploadCheck = intent.getIntExtra("recent_uploading_mail", 0)
                    viewModel.setUpDataOnResume()
                    viewModel.handleRecentUploadedMailSelection(uploadCheck)
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun setUpObservers() {
        // A null or empty list switches to the empty state. Otherwise a fresh ArrayList is passed
        // on, so the adapter never holds the LiveData's own list.
        viewModel.mailList.observe(this) { mailList: List<Mail>? ->
            if (mailList == null || mailList.isEmpty()) {
                handleEmptyList()
            } else {
                handleFullList(ArrayList(mailList))
            }
        }
        // Runs only when the flag is true and resets it at the end. With 3 selected the header
        // reads "deselect all" and the selected count 3, and the bottom bar shows. With 0 it reads
        // "select all" and the bar hides. notifyAdapter then redraws every row.
        viewModel.selectedItemsCountUpdatedFlag.observe(this) { flag ->
            if (flag) {
                val selectedItemsCount = viewModel.getSelectedItemsCount()
                if (selectedItemsCount > 0) {
                    binding.textViewDeselectedOrSelectAll.text = getString(R.string.deselect_all)
                    binding.textViewNumberSelectedItems.text = getString(
                        R.string.selected_items,
                        selectedItemsCount.toString(),
                    )
                    showBottomLayout()
                } else {
                    binding.textViewDeselectedOrSelectAll.text = getString(R.string.select_all)
                    binding.textViewNumberSelectedItems.text = getString(
                        R.string.selected_items,
                        selectedItemsCount.toString(),
                    )
                    hideBottomLayout()
                }
                notifyAdapter()
                viewModel.setSelectedItemsCountFlag(false)
            }
        }

        viewModel.deleteItemFromStorageFlag.observe(this) { deleteItemFromStorageFlag ->
            if (deleteItemFromStorageFlag) {
                // The id comes from currentDeletedMail, which deleteItemAndStoredImages also uses
                // to decide which entries to drop.
                val operationId = viewModel.currentDeletedMail.mailOperationId
                deleteItemAndStoredImages(operationId)
                viewModel.deleteItemFromStorageFlag.value = false
            }
        }

        viewModel.performMailItemNotFoundLiveData.observe(this) {
            if (it) {
                showShortToast(this, getString(R.string.deleting_mail_failed))
                viewModel.performMailItemNotFoundLiveData.value = false
            }
        }

        viewModel.openEditMailDetailsScreenFlag.observe(this) {
            if (it) {
                openEditMailDetailsScreen(
                    viewModel.currentEditMail,
                    viewModel.currentEditMailPosition
                )
                viewModel.openEditMailDetailsScreenFlag.value = false
            }
        }
    }

    private fun setUpListeners() {
        // Assign later only acts when at least one item is selected and the message is not empty.
        // Next opens the search-user screen with the selected mails, also only when the count is
        // above zero.
        binding.textViewDeselectedOrSelectAll.setOnClickListener {
            viewModel.setDeselectedSelectedAllMailsAndUpdateAdapter()
        }
        binding.textViewAssignLater.setOnClickListener {
            if (viewModel.getSelectedItemsCount() > 0) {
                val message = assignLaterDialogMessage
                if (message.isNotEmpty()) showAssignLaterDialog(message)
            }
        }
        binding.textViewNext.setOnClickListener {
            if (viewModel.getSelectedItemsCount() > 0)
                Navigator.openSearchUserScreen(this, viewModel.getSelectedMails())
        }
        binding.textViewAddNewItem.setOnClickListener {
            // lastClickTime is updated on every tap, including ones ignored as double clicks, so
            // repeated fast tapping keeps being ignored.
            if (!ValidationUtils.isDoubleClick(viewModel.lastClickTime)) openSelectBottomSheet()
            viewModel.lastClickTime = System.currentTimeMillis()
        }
        setListenerRecyclerViewAssignList()
    }

    private fun setListenerRecyclerViewAssignList() {
        val context: Context = this
        val mLayoutManager = LinearLayoutManager(context)
        // Spacing between rows is 12 dp converted to pixels. The adapter is attached later, by
        // setAdapter.
        val itemDecoration = VerticalSpaceItemDecoration(Utils.convertDPToPixels(context, 12))
        binding.recyclerViewAssignList.setHasFixedSize(true)
        binding.recyclerViewAssignList.layoutManager = mLayoutManager
        binding.recyclerViewAssignList.addItemDecoration(itemDecoration)
    }

    private fun showAssignLaterDialog(message: String?) {
        // The confirm action removes the selected mails only after isAllSelectedMailItemsUploaded
        // passes. Cancel does nothing.
        showTwoOptionDialog(this, "", message ?: "", getString(R.string.assign_later),
            getString(R.string.cancel),
            { dialog: DialogInterface?, which: Int ->
                if (isAllSelectedMailItemsUploaded()) {
                    viewModel.removeAllSelectedMails()
                }
            }) { dialog: DialogInterface?, which: Int -> }
    }

    /**
     * Each item visited first gets its id refreshed from cached data. all stops at the first
     * selected item whose id is 0 or below or which is not uploaded, so handleMailUpload reports
     * only that first item. A null list counts as all uploaded.
     */
    private fun isAllSelectedMailItemsUploaded(): Boolean {
        return viewModel.mailList.value?.all { item ->
            viewModel.updateMailIdFromCachedData(item)
            if (item.isSelected && (item.mailOperationId <= 0 || !item.isUploaded)) {
                handleMailUpload(item)
                return@all false
            }
            true
        } ?: true
    }

    private fun handleMailUpload(mail: Mail) {
        // Id 0 only shows the uploading message. Id -1 shows the duplicated-barcode message with
        // the barcode and opens that item's edit screen at its index. Any other id, for example 5
        // with isUploaded false, gives no message at all.
        if (mail.mailOperationId == 0) {
            showToast(this, getString(R.string.uploading_mail_item))
        } else if (mail.mailOperationId == -1) {
            showToast(this, getString(R.string.duplicated_barcode) + " " + mail.barcode)
            val mailIndex = viewModel.mailList.value?.indexOf(mail)!!
            viewModel.currentEditMail = viewModel.getTempEditMailItem(this, mailIndex)
            openEditMailDetailsScreen(viewModel.currentEditMail, mailIndex)
        }
    }

    private val assignLaterDialogMessage: String
        /**
         * @return a string message and show it in assign later dialog
         */
        get() {
            val selectedItemsCount = viewModel.getSelectedItemsCount()
            // With 1 selected the single-item text is used. With 3 the text is the
            // selected-description string, " 3 ", and the items-later string. With 0 it is empty,
            // so the click listener shows no dialog.
            return if (selectedItemsCount == 1) {
                getString(R.string.assign_item_later_description)
            } else if (selectedItemsCount > 1) {
                getString(R.string.assign_selected_description) + " " + selectedItemsCount + " " + getString(
                    R.string.items_later_description
                )
            } else {
                ""
            }
        }

    private fun hideBottomLayout() {
        binding.linearBottom.visibility = View.GONE
    }

    private fun showBottomLayout() {
        binding.linearBottom.visibility = View.VISIBLE
    }

    private fun setAdapter(mails: MutableList<Mail>) {
        // The adapter gets its own copy of the list, and this activity is passed twice.
        assignListAdapter = AssignListAdapter(ArrayList(mails), true, this, this)
        binding.recyclerViewAssignList.adapter = assignListAdapter
    }

    private fun notifyAdapter() {
        assignListAdapter?.notifyDataSetChanged()
    }

    private fun handleEmptyList() {
        binding.textViewNumberSelectedItems.visibility = View.GONE
        binding.textViewDeselectedOrSelectAll.visibility = View.GONE
        binding.textViewEmptyList.visibility = View.VISIBLE
        hideBottomLayout()
        updateAdapter(ArrayList())
    }

    private fun handleFullList(mailArrayList: MutableList<Mail>) {
        binding.textViewDeselectedOrSelectAll.visibility = View.VISIBLE
        binding.textViewNumberSelectedItems.visibility = View.VISIBLE
        binding.textViewEmptyList.visibility = View.GONE
        updateAdapter(mailArrayList)
    }

    /**
     * Reuses the existing adapter with a new copy of the list, and only builds one on the first
     * call.
     */
    private fun updateAdapter(mails: MutableList<Mail>) {
        if (assignListAdapter != null) {
            assignListAdapter!!.updateMailList(ArrayList(mails))
        } else {
            setAdapter(mails)
        }
    }

    /**
     * Toggles the selection of an uploaded item, or reports the upload state of an item
     * that is not uploaded yet.
     *
     * @param position of checked item.
     */
    private fun handleOnCheckedMailItem(position: Int) {
        // The count is taken before the toggle, so it is the number of items selected before this
        // tap.
        val selectedItemsCount = viewModel.getSelectedItemsCount()
        val selectedMail = viewModel.mailList.value?.get(position)
        // Only uploaded items can be toggled. After the toggle the list is saved, only this row is
        // redrawn, and raising the flag lets the observer refresh the header and bottom bar.
        if (selectedMail!!.isUploaded) {
            handleUploadedItemsSelection(selectedMail, selectedItemsCount)
            viewModel.setSelectedItemsCountFlag(true)
            val mail = viewModel.mailList.value?.get(position)
            mail?.isSelected = selectedMail.isSelected
            mail?.isSelectedFromPreview = selectedMail.isSelectedFromPreview
            viewModel.saveCurrentMailListToSharedPreferences()
            notifyItemAdapter(position)
            MailUtils.updateMailIdByCreatedAt(selectedMail.mailOperationId, selectedMail.createdAt)
        } else if (selectedMail.hasUploadError() &&
            (selectedMail.uploadErrorCode == 77 || selectedMail.uploadErrorCode == 19)
        ) {
            openEditMailDetailsScreen(selectedMail, position)
        } else if (selectedMail.hasUploadError() && selectedMail.uploadErrorCode == 509) {
            showToast(this, getString(R.string.not_uploaded_message))
        } else {
            showToast(this, getString(R.string.uploading_mail_item))
        }
    }

    private fun handleUploadedItemsSelection(selectedMail: Mail, selectedItemsCount: Int) {
        // Selecting is allowed only while fewer than 10 are selected. With 9 selected a tap makes
        // 10. After that, taps on unselected items change nothing, while deselecting still works.
        if (!selectedMail.isSelected && selectedItemsCount < 10) {
            selectedMail.isSelected = true
            selectedMail.isSelectedFromPreview = true
        } else if (selectedMail.isSelected) {
            selectedMail.isSelected = false
            selectedMail.isSelectedFromPreview = false
        }
    }

    fun showImageDialog(position: Int, mails: List<Mail>) {
        // Gallery images keep their path as it is. Other paths are resolved under filesDir, so
        // "a.jpg" becomes filesDir + "/a.jpg". urls keeps the same order as mails, so position
        // picks the same item in both.
        SharedPrefManager.getInstance().updateScannedMails(ArrayList(mails))
        val urls = ArrayList<String>()
        for (item in mails) {
            if (item.isUploadedFromGallery) urls.add(item.frontImagePath!!)
            else urls.add(filesDir.toString() + "/" + item.frontImagePath!!)
        }
        val selectedMail = mails[position]
        Navigator.openImageSlider(
            this,
            selectedMail,
            urls,
            position,
            edit = true,
            completeRequestEdit = false
        )
    }

    private fun openEditMailDetailsScreen(mail: Mail, position: Int) {
        Navigator.openEditMailDetailsScreen(this, mail, position)
    }

    private fun notifyItemAdapter(position: Int) {
        assignListAdapter!!.notifyItemChanged(position)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    override fun getNavigationOption(): Constants.NavigationOption = Constants.NavigationOption.NEW_MAILS

    /**
     * Returns no view, so the base class has no network-status view for this screen.
     */
    override fun getNetworkConnectionView(): View? = null

    override fun onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this)
    }

    /**
     * Click listener on a item
     *
     * @param position of clicked item
     */
    override fun onItemClicked(position: Int) {
        handleOnCheckedMailItem(position)
    }

    override fun onImageItemClicked(position: Int) {
        Navigator.openImageFullScreen(this, ImagesFullScreenActivity.ImageType.NewMails(position))
    }

    override fun onEditItemClicked(position: Int) {
        // The list is saved before the edit copy is taken. The openEditMailDetailsScreenFlag
        // observer reads currentEditMail and currentEditMailPosition, so both are set here first.
        viewModel.saveCurrentMailListToSharedPreferences()
        viewModel.currentEditMail = viewModel.getTempEditMailItem(this, position)
        viewModel.currentEditMailPosition = position

        // For gallery items both images must still decode. BitmapFactory.decodeFile returns null
        // when a file cannot be decoded, which shows the removed-image dialog and stops the edit.
        if (viewModel.currentEditMail.isUploadedFromGallery) {
            val frontImage =
                BitmapFactory.decodeFile(viewModel.currentEditMail.frontImagePath)
            // Only type 4 reads a back image. Other types get a 5 by 5 bitmap, which is never
            // null, so only their front image can fail the check below.
            val backImage: Bitmap? = if (viewModel.currentEditMail.type == 4) {
                BitmapFactory.decodeFile(viewModel.currentEditMail.backImagePath)
            } else {
                // other types are not checked for a back image
                Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)
            }

            if (frontImage == null || backImage == null) {
                showOptionDialog(
                    this, getString(R.string.mail_item_with_removed_image_error),
                    getString(R.string.ok)
                ) { dialog, which -> }
                return
            }
        }

        // Items with a positive id go through lockCurrentMail on the view model. Others open the
        // edit screen straight away.
        if (viewModel.currentEditMail.mailOperationId > 0) {
            viewModel.lockCurrentMail(viewModel.currentEditMail, true)
        } else {
            openEditMailDetailsScreen(viewModel.currentEditMail, position)
        }
    }

    override fun onDeleteItemClicked(position: Int) {
        // Confirmed deletes go to viewModel.deleteItem. This screen's follow-up is in the
        // deleteItemFromStorageFlag and performMailItemNotFoundLiveData observers.
        showTwoOptionDialog(
            this,
            "",
            getString(R.string.delete_message),
            getString(R.string.delete),
            getString(R.string.cancel),
            { dialog, which -> viewModel.deleteItem(position) },
            { dialog, which -> }
        )
    }

    private fun deleteItemAndStoredImages(mailOperationId: Int) {
        // This works on a copy, so the LiveData value is not mutated. Every entry with the same
        // server operation id is removed, and the stored list is then reloaded. Mails not uploaded
        // share a placeholder id (0 or below), so of those only the deleted mail itself goes.
        val mailArrayList = viewModel.mailList.value?.toMutableList()
        // The image files of currentDeletedMail are removed before the list is filtered. removeIf
        // is used from Android N upward, and the Kotlin removeAll with the same condition is used
        // below it.
        viewModel.removeStoredImage(viewModel.currentDeletedMail, this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mailArrayList?.removeIf { item: Mail -> item.mailOperationId == mailOperationId && (mailOperationId > 0 || item == viewModel.currentDeletedMail) }
        } else {
            mailArrayList?.removeAll { item: Mail -> item.mailOperationId == mailOperationId && (mailOperationId > 0 || item == viewModel.currentDeletedMail) }
        }

        SharedPrefManager.getInstance().updateMailArrayList(ArrayList(mailArrayList!!))

        viewModel.setUpDataOnResume()
    }

    override fun onPause() {
        // Unregisters before the base class's onPause runs, matching the registration in onResume.
        unregisterReceiver(receiver)
        super.onPause()
    }
}
