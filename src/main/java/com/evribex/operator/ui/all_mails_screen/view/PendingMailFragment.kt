/*
 * Shows the operator's pending mails in a paged list and lets each row be opened for assignment,
 * deleted or flagged. onCreateView builds the adapter, attaches LiveData observers and sets up the
 * RecyclerView, and onViewCreated then requests the first page. Each outcome the view model
 * reports (deleted, flagged, not found, already assigned, already flagged) shows a toast and drops
 * that item from both the view model's list and the adapter. The activity-scoped shared view model
 * carries tab counts, flagged items and reload requests between this screen and the rest of the
 * activity.
 */
package com.evribex.operator.ui.all_mails_screen.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.FragmentPendingMailBinding
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.ui.all_mails_screen.adapter.PendingMailAdapter
import com.evribex.operator.ui.all_mails_screen.view_model.AssignMailViewModel
import com.evribex.operator.ui.all_mails_screen.view_model.PendingMailViewModel
import com.evribex.operator.ui.assign_mail_detail_screen.view.AssignMailDetailsActivity
import com.evribex.operator.util.UiUtils

class PendingMailFragment : BaseFragment() {

    private lateinit var binding: FragmentPendingMailBinding
    private lateinit var pendingMailAdapter: PendingMailAdapter
    /**
     * Scoped to this fragment; it holds the page state, the selected position and the item that
     * the delete and flag actions act on.
     */
    internal val viewModel: PendingMailViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity observe the same instance.
     */
    private val sharedViewModel: AssignMailViewModel by activityViewModels()

    // Registering and initializing the result launcher for the assign mail activity.
    private val resultIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.extras?.run {
                if (result.resultCode == Activity.RESULT_OK) {
                    handleResultOk(this)
                } else {
                    handleResultCanceled(this)
                }
            }
        }

    // Inflating the layout for the fragment.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPendingMailBinding.inflate(inflater, container, false)
        // The adapter must exist before the observers and the RecyclerView setup refer to it.
        iniAdapter()
        initObservers()
        initRecyclerview()
        return binding.root
    }

    // Handle actions after the view is created.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get pending mail items from the view model.
        viewModel.getPendingMails()
    }

    // Initialize the adapter of RecyclerView.
    private fun iniAdapter() {
        // If the adapter is already initialized, return.
        if (::pendingMailAdapter.isInitialized) return
        // The three callbacks handle a row click, a delete and a flag. Delete and flag first store
        // the item in the view model, because deletePendingMailItem and flagMail take no argument.
        pendingMailAdapter = PendingMailAdapter(requireActivity(), { pendingMailItem, position ->
            viewModel.setCurrentSelectedItem(position)
            moveToPendingMailDetail(pendingMailItem)
        }, {
            viewModel.pendingMailItem = it
            showDeleteDialog()
        }, {
            viewModel.pendingMailItem = it
            viewModel.flagMail()
        })
    }

    // Initiating observers for data changes.
    private fun initObservers() {
        viewModel.pendingMailListLiveData.observe(viewLifecycleOwner, Observer {
            // On page 1 the old rows are cleared first, so a reload replaces the list rather than
            // adding to it.
            if (viewModel.getCurrentPage() == 1) pendingMailAdapter.pendingMailItems.clear() //clear previous results
            if (it.isNullOrEmpty()) {
                // An empty later page leaves loaded rows visible. The empty text appears only when
                // the adapter has no items.
                showNoResultData(pendingMailAdapter.pendingMailItems.isEmpty())
            } else {
                showNoResultData(false)
                pendingMailAdapter.pendingMailItems.addAll(it)
            }
            pendingMailAdapter.notifyDataSetChanged()
        })

        viewModel.updateCountOperation.observe(viewLifecycleOwner, Observer {
            pendingMailAdapter
        })

        viewModel.performDeleteMailActionLiveData.observe(viewLifecycleOwner, Observer {
            UiUtils.showShortToast(requireContext(), getString(R.string.mail_deleted))
            removeItemFromList(it)
        })

        viewModel.performFlagMailAction.observe(viewLifecycleOwner, Observer {
            UiUtils.showShortToast(requireContext(), getString(R.string.mail_flagged))
            removeItemFromList(it)
            // Passes on the item stored by the flag callback so that the activity can use the
            // newly flagged mail.
            sharedViewModel.flaggedItemLiveData.value = viewModel.pendingMailItem
        })

        viewModel.performDeleteFailedLiveData.observe(viewLifecycleOwner, Observer {
            UiUtils.showShortToast(requireContext(), getString(R.string.deleting_mail_failed))
        })

        viewModel.performMailItemNotFoundLiveData.observe(viewLifecycleOwner, Observer {
            UiUtils.showShortToast(requireContext(), getString(R.string.item_does_not_exist))
            removeItemFromList(it)
        })

        viewModel.performMailAlreadyAssignedLiveData.observe(viewLifecycleOwner, Observer {
            UiUtils.showShortToast(requireContext(), getString(R.string.item_already_assigned))
            removeItemFromList(it)
        })

        viewModel.performItemAlreadyFlagged.observe(viewLifecycleOwner, Observer {
            UiUtils.showShortToast(requireContext(), getString(R.string.item_already_flagged))
            removeItemFromList(it)
        })

        // An unflagged item: the list and both tab counts are read again from the backend
        sharedViewModel.unflaggedItemLiveData.observe(viewLifecycleOwner, Observer {
            // Setting this value triggers the observer below, which reloads the list from the
            // start.
            sharedViewModel.updateDataItemsInPending.value = true
            sharedViewModel.getAssignOperationsCount()
        })

        sharedViewModel.updateDataItemsInPending.observe(viewLifecycleOwner, Observer {
            // Paging state and both copies of the list are reset before the refetch, so
            // getPendingMails begins again at the first page.
            viewModel.clearData()
            pendingMailAdapter.pendingMailItems.clear()
            viewModel.getPendingMails()
        })
    }

    private fun initRecyclerview() {
        binding.fragmentPendingMailRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = pendingMailAdapter
            addOnScrollListener(object :
                BasePaginationScrollListener(layoutManager as LinearLayoutManager) {
                // The scroll listener asks for the next page only while the view model reports
                // that more pages exist and none is loading.
                override fun isLastPage() = viewModel.isLastPage
                override fun isLoading() = viewModel.loadingNextPage
                override fun loadMoreItems() = viewModel.getPendingMails()
            })
        }
    }

    /**
     * This method is responsible for hiding and showing recyclerview based on the data information
     */
    private fun showNoResultData(shouldShow: Boolean) {
        binding.apply {
            textViewNoResultMatching.visibility = if (shouldShow) View.VISIBLE else View.GONE
            fragmentPendingMailRecycler.visibility = if (shouldShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * Responsible for showing a custom dialog to delete a pending mail item
     */
    private fun showDeleteDialog() {
        val dialogDeleteOperatorView =
            layoutInflater.inflate(R.layout.dialog_delete_assign_mail, null)
        val deleteDialog = UiUtils.showDeleteDialog(requireContext(), dialogDeleteOperatorView)

        // The delete button is styled and given its own handler after the dialog is shown, which
        // getButton needs in order to return the button.
        deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.carmine_pink))
        deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            deleteDialog.dismiss()
            // Works on viewModel.pendingMailItem, which the adapter's delete callback set before
            // this dialog opened.
            viewModel.deletePendingMailItem()
        }
    }

    /**
     * Responsible for handling the action of pressing on an item to assign and move to assign mail screen
     */
    private fun moveToPendingMailDetail(pendingMailItem: PendingMailItem) {
        val intent = Intent(context, AssignMailDetailsActivity::class.java)
        intent.putExtra("pending_mail_key", pendingMailItem)
        resultIntent.launch(intent)
    }

    /**
     * Handles the action when the result is okay.
     */
    private fun handleResultOk(bundle: Bundle) {
        // Removes the item that was assigned, so the selected index now points to the row that
        // followed it.
        removeItemFromList(bundle.getInt("assign_mail_item_id"))

        // Move the selection to the next item if there are more items in the list
        if (viewModel.pendingMailDataList.size == 1) {
            viewModel.setCurrentSelectedItem(0)
            moveToPendingMailDetail(viewModel.pendingMailDataList[viewModel.getCurrentSelectedItem()])
        } else if (viewModel.getCurrentSelectedItem() < viewModel.pendingMailDataList.size) {
            moveToPendingMailDetail(viewModel.pendingMailDataList[viewModel.getCurrentSelectedItem()])
        }
    }

    /**
     * Handles a result that is not OK: removes a deleted item, otherwise updates the lock state
     * of the selected item
     */
    private fun handleResultCanceled(bundle: Bundle) {
        // Both flags default to false when absent, so a plain cancel only updates the lock state
        // of the selected row.
        if (bundle.getBoolean("assign_mail_item_deleted", false)) {
            removeItemFromList(bundle.getInt("assign_mail_item_id"))
        } else {
            val isItemLocked = bundle.getBoolean("is_item_locked", false)
            // The lock state is set on the row at the position stored when the detail screen was
            // opened.
            pendingMailAdapter.changeItemLock(viewModel.getCurrentSelectedItem(), isItemLocked)
        }
    }

    /**
     * This method responsible for removing an item in current displayed list
     */
    private fun removeItemFromList(itemId: Int) {
        // Removes the item from both lists so that later index lookups in handleResultOk match
        // what is shown.
        viewModel.removeItemByIdFromLocalDataList(itemId)
        pendingMailAdapter.removeItemById(itemId)
        // Example: a count of 0 drops to -1 and is reset to 0 on the next line. The shared view
        // model then recomputes the tab count from the new value.
        viewModel.pendingMailCount--
        // Ensure pending mail count is not negative.
        if (viewModel.pendingMailCount < 0) viewModel.pendingMailCount = 0
        sharedViewModel.updateTabCountFromPending()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; its data is loaded once its view exists.
         */
        fun newInstance() = PendingMailFragment()
    }

    /**
     * Gives BaseFragment this fragment's view model.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Reads the binding, so it can be called only after onCreateView has run.
     */
    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

}
