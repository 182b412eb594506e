/*
 * Shows flagged mails as a paged list in a RecyclerView, where the user can open an item's detail
 * screen, delete it after a confirm dialog, or unflag it. FlaggedMailViewModel loads the pages and
 * reports each outcome through LiveData, and the observers here keep the adapter's list and the
 * flagged count in step. The activity-scoped AssignMailViewModel carries flag and unflag events
 * and tab counts between screens. The first page is requested in onViewCreated. Results from the
 * detail screen remove the handled item and may open the next one.
 */
package com.evribex.operator.ui.all_mails_screen.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.FragmentPendingMailBinding
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.ui.all_mails_screen.adapter.PendingMailAdapter
import com.evribex.operator.ui.all_mails_screen.view_model.AssignMailViewModel
import com.evribex.operator.ui.all_mails_screen.view_model.FlaggedMailViewModel
import com.evribex.operator.ui.assign_mail_detail_screen.view.AssignMailDetailsActivity
import com.evribex.operator.util.UiUtils

class FlaggedMailFragment : BaseFragment() {

    private lateinit var binding: FragmentPendingMailBinding
    private lateinit var flaggedMailAdapter: PendingMailAdapter

    /**
     * Scoped to this fragment, while sharedViewModel below is shared with every fragment of the
     * same activity.
     */
    private val viewModel: FlaggedMailViewModel by viewModels()
    private val sharedViewModel: AssignMailViewModel by activityViewModels()

    companion object {

        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance() = FlaggedMailFragment()
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is started. A result without extras is ignored, whatever its result code.
     */
    private val resultIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.extras?.let { data ->
                if (result.resultCode == Activity.RESULT_OK) {
                    handleResultOk(data)
                } else {
                    handleResultCanceled(data)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentPendingMailBinding.inflate(inflater, container, false)

        // The adapter must exist first, because the observers and the recycler setup both read the
        // lateinit flaggedMailAdapter.
        initAdapter()
        initObservers()
        initRecyclerView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getFlaggedMails()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View {
        return binding.loadingProgressLayout.root
    }

    private fun initAdapter() {
        // When the view is recreated, the existing adapter and its loaded items are kept instead
        // of being rebuilt.
        if (!this::flaggedMailAdapter.isInitialized) {
            // The first callback records the clicked position and opens the detail screen. The
            // other two store the item in the view model, then either ask for delete confirmation
            // or unflag at once.
            flaggedMailAdapter = PendingMailAdapter(
                requireActivity(),
                { pendingMailItem, position ->
                    viewModel.currentSelectedItem = position
                    this.moveToPendingMailDetail(pendingMailItem)
                },
                { flaggedMailItem: PendingMailItem ->
                    viewModel.flaggedMailItem = flaggedMailItem
                    showDeleteDialog()
                },
                { flaggedMailItem: PendingMailItem ->
                    viewModel.flaggedMailItem = flaggedMailItem
                    viewModel.unflaggingMailItem()
                }
            )
        }
    }

    private fun initObservers() {
        viewModel.flaggedMailListLiveData.observe(viewLifecycleOwner) { pendingMailItems ->

            if (viewModel.currentPage == 1) {
                flaggedMailAdapter.pendingMailItems.clear()
            }

            // An empty response shows the no-result view only when no items are loaded.
            if (pendingMailItems.isEmpty() && flaggedMailAdapter.pendingMailItems.isEmpty()) {
                showNoResultData(true)
                flaggedMailAdapter.pendingMailItems.clear()
            } else {
                showNoResultData(false)
                flaggedMailAdapter.pendingMailItems.addAll(pendingMailItems)
            }

            flaggedMailAdapter.notifyDataSetChanged()
        }

        viewModel.performDeleteMailActionLiveData.observe(viewLifecycleOwner) { itemId ->
            UiUtils.showShortToast(requireContext(), getString(R.string.mail_deleted))

            removeItemFromList(itemId)
        }

        viewModel.performUnflagMailAction.observe(viewLifecycleOwner) {
            UiUtils.showShortToast(requireContext(), getString(R.string.mail_unflagged))

            // Relies on flaggedMailItem still holding the item stored by the unflag callback when
            // this event arrives.
            removeItemFromList(viewModel.flaggedMailItem.id)

            // Hands the unflagged item to other screens through the activity-scoped view model.
            sharedViewModel.unflaggedItemLiveData.value = viewModel.flaggedMailItem
        }

        viewModel.performDeleteFailedLiveData.observe(viewLifecycleOwner) {
            UiUtils.showShortToast(requireContext(), getString(R.string.deleting_mail_failed))
        }

        // This and the next two refusals from the backend also drop the item locally, since it no
        // longer belongs in this list.
        viewModel.performMailItemNotFoundLiveData.observe(viewLifecycleOwner) { itemId ->
            UiUtils.showShortToast(requireContext(), getString(R.string.item_does_not_exist))

            removeItemFromList(itemId)
        }

        viewModel.performMailAlreadyAssignedLiveData.observe(viewLifecycleOwner) { itemId ->
            UiUtils.showShortToast(requireContext(), getString(R.string.item_already_assigned))

            removeItemFromList(itemId)
        }

        viewModel.performItemAlreadyUnflagged.observe(viewLifecycleOwner) { itemId ->
            UiUtils.showShortToast(requireContext(), getString(R.string.item_already_unflagged))

            removeItemFromList(itemId)
        }

        // A newly flagged item: the list and both tab counts are read again from the backend
        sharedViewModel.flaggedItemLiveData.observe(viewLifecycleOwner) {
            // Setting this value fires the reload observer below.
            sharedViewModel.updateDataItemsInFLagged.value = true
            sharedViewModel.getAssignOperationsCount()
        }

        sharedViewModel.updateDataItemsInFLagged.observe(viewLifecycleOwner) {
            // Resets the paging state kept in the view model and empties the adapter before the
            // list is requested again.
            viewModel.currentPage = 0
            viewModel.isLastPage = false

            flaggedMailAdapter.pendingMailItems.clear()

            viewModel.getFlaggedMails()
        }
    }

    private fun initRecyclerView() {
        binding.fragmentPendingMailRecycler.layoutManager =
            LinearLayoutManager(requireContext())

        binding.fragmentPendingMailRecycler.run {
            val layoutManager = (this.layoutManager as LinearLayoutManager)

            // The listener asks for the next page when scrolling calls for it. isLastPage and
            // isLoading stop further requests after the end or while a page is still loading.
            this.addOnScrollListener(object :
                BasePaginationScrollListener(layoutManager) {
                override fun loadMoreItems() {
                    viewModel.getFlaggedMails()
                }

                override fun isLastPage() = viewModel.isLastPage

                override fun isLoading() = viewModel.loadingNextPage
            })

            this.adapter = flaggedMailAdapter
        }
    }

    private fun moveToPendingMailDetail(pendingMailItem: PendingMailItem) {
        val intent = Intent(context, AssignMailDetailsActivity::class.java)
        // The detail screen gets the whole item under this key, and its answer comes back through
        // resultIntent.
        intent.putExtra("pending_mail_key", pendingMailItem)

        resultIntent.launch(intent)
    }

    /**
     * After removal, the same index points at the following item, so that item opens next. For
     * example, with 5 items and index 2 selected, the old fourth item opens. With index 4
     * selected, the list shrinks to 4 and nothing opens. With exactly one item left, the index is
     * reset to 0.
     */
    private fun handleResultOk(data: Bundle) {
        val itemId = data.getInt("assign_mail_item_id")
        removeItemFromList(itemId)

        if (viewModel.flaggedMailDataList.size == 1) {
            viewModel.currentSelectedItem = 0
            moveToPendingMailDetail(viewModel.flaggedMailDataList[viewModel.currentSelectedItem])
        } else {
            if (viewModel.currentSelectedItem < viewModel.flaggedMailDataList.size) {
                moveToPendingMailDetail(viewModel.flaggedMailDataList[viewModel.currentSelectedItem])
            }
        }
    }

    /**
     * A cancelled result either reports a deletion, and the row is removed, or carries a lock
     * state. That lock state is applied to the row at the last clicked position.
     */
    private fun handleResultCanceled(data: Bundle) {
        val isDeleted = data.getBoolean("assign_mail_item_deleted", false)

        if (isDeleted) {
            val itemId = data.getInt("assign_mail_item_id")
            removeItemFromList(itemId)
        } else {
            val lockItem = data.getBoolean("is_item_locked", false)
            flaggedMailAdapter.changeItemLock(viewModel.currentSelectedItem, lockItem)
        }
    }

    /**
     * Removes the item from both the view model's list and the adapter, so that handleResultOk's
     * index lookups match what is shown. The count is clamped at zero, so 0 becomes -1 and then 0
     * again, before the shared tab count is refreshed.
     */
    private fun removeItemFromList(itemId: Int) {
        viewModel.removeItemByIdFromLocalDataList(itemId)
        flaggedMailAdapter.removeItemById(itemId)

        viewModel.flaggedMailCount -= 1
        if (viewModel.flaggedMailCount < 0) {
            viewModel.flaggedMailCount = 0
        }

        sharedViewModel.updateTabCountFromFlagged()
    }

    /**
     * The empty-state text and the list always take opposite visibility.
     */
    private fun showNoResultData(isVisible: Boolean) {
        binding.run {
            textViewNoResultMatching.visibility =
                if (isVisible) View.VISIBLE else View.GONE
            fragmentPendingMailRecycler.visibility =
                if (isVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * The positive button is recoloured and its click listener is replaced, so it dismisses the
     * dialog and then deletes the item stored in viewModel.flaggedMailItem by the adapter
     * callback.
     */
    private fun showDeleteDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_assign_mail, null)
        val alertDialog = UiUtils.showDeleteDialog(requireContext(), dialogView)

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.carmine_pink))

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            alertDialog.dismiss()

            viewModel.deleteFlaggedMailItem()
        }
    }
}
