/*
 * Shows a paged list of pickup requests, opens one request at a time in a detail activity, and
 * keeps the list, the counts and the tab badge in step with what that screen reports back. The
 * view model holds the shared state: the loaded items, the current page, the total item count and
 * the selected index. Both the adapter click and the result handlers read and change that state.
 * Observers are attached in onCreateView, but LiveData delivers only once the view lifecycle is
 * started, which is after onViewCreated has built the adapter. When the detail activity returns,
 * the handlers remove or update the selected entry and may open the neighbouring request straight
 * away.
 */
package com.evribex.operator.ui.pickup_requests_screen.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.FragmentPickupBinding
import com.evribex.operator.model.PickupData
import com.evribex.operator.ui.pickup_requests_screen.adapter.PickupAdapter
import com.evribex.operator.ui.pickup_requests_screen.view_model.PickupViewModel
import com.evribex.operator.util.TabLayoutUtils
import java.io.Serializable

class PickupFragment : BaseFragment() {

    companion object {
        fun newInstance() = PickupFragment()
    }

    private val viewModel: PickupViewModel by viewModels()
    private lateinit var binding: FragmentPickupBinding
    private lateinit var pickupAdapter: PickupAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPickupBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing argument leaves accountId as 0.
            viewModel.accountId = it.getInt("account_id", 0)
        }
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setupRecyclerView()
        viewModel.handleFlow()
    }

    private fun setupObservers() {
        viewModel.pickupCountLiveData.observe(viewLifecycleOwner) {
            TabLayoutUtils.notifyPagerWithCount(
                requireActivity(),
                true,
                viewModel.pickupItemCounts,
                viewModel.accountId,
                "Pickup"
            )
        }
        // Page 1 replaces the rows and later pages append. For example, page 1 with 10 items
        // clears the adapter and adds 10, then page 2 adds more below them.
        viewModel.pickupListLiveData.observe(viewLifecycleOwner) { pickupData ->
            if (viewModel.currentPage == 1) {
                pickupAdapter.clear()
            }
            pickupAdapter.addToList(pickupData)
        }
        // The new count goes to the row at the selected index, and the badge is told whether any
        // loaded items remain.
        viewModel.updateCountOperation.observe(viewLifecycleOwner) { timer ->
            pickupAdapter.updateCounts(viewModel.currentSelectedOperation, timer)
            TabLayoutUtils.notifyPagerWithCount(
                requireActivity(),
                viewModel.localPickupData.isEmpty(),
                viewModel.pickupItemCounts,
                viewModel.accountId,
                "Pickup"
            )
        }
    }

    private fun initAdapter() {
        // Reusing the existing adapter keeps its rows when the fragment's view is recreated while
        // the fragment instance lives on.
        if (::pickupAdapter.isInitialized) return
        // The index is stored before opening the detail screen, because moveToPickDetail derives
        // its first and last flags from it.
        pickupAdapter = PickupAdapter { it, index ->
            viewModel.currentSelectedOperation = index
            moveToPickDetail(it)
        }
    }

    private fun setupRecyclerView() {
        binding.fragmentPickupRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = pickupAdapter
            addOnScrollListener(object :
                BasePaginationScrollListener(binding.fragmentPickupRecycler.layoutManager as LinearLayoutManager) {
                // Setting isLoading before the fetch makes isLoading() report true, so further
                // scrolling does not start a second request for the same page.
                override fun loadMoreItems() {
                    viewModel.isLoading = true
                    viewModel.isNeedToShowLoading = true
                    viewModel.getPickupsData()
                }

                override fun isLastPage(): Boolean {
                    return viewModel.isLastPage
                }

                override fun isLoading(): Boolean {
                    return viewModel.isLoading
                }
            })
        }
    }

    /**
     * Registering in a property initializer happens during fragment creation, as the Activity
     * Result API requires. A result without extras is ignored whatever its result code.
     */
    private val resultIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.extras?.let {
                if (result.resultCode == Activity.RESULT_OK) {
                    handleResultOk(it)
                } else {
                    handleResultCanceled(it)
                }
            }
        }

    private fun moveToPickDetail(pickupData: PickupData) {
        val intent = Intent(requireActivity(), PickupRequestsDetailActivity::class.java)
            .apply {
                putExtra("pickup_request_id_key", (pickupData.id) as Serializable)
                putExtra("pickup_request_Date_key", pickupData.createdAt)
                // The flags count only loaded items. With 3 loaded and index 2, is_first_request
                // is false and is_last_request is true.
                putExtra("is_first_request", viewModel.currentSelectedOperation == 0)
                putExtra(
                    "is_last_request",
                    viewModel.currentSelectedOperation == viewModel.localPickupData.size - 1
                )
            }
        resultIntent.launch(intent)
    }

    // The processed request is removed and the request now at the selected position is opened
    private fun handleResultOk(it: Bundle) {
        removeItemFromList(
            it.getInt("pickup_request_id_key"),
            it.getInt("pickup_request_count_key")
        )
        // After removal, the selected index points at the request that moved into the removed
        // slot. With 3 items and index 2 removed, size becomes 2, 2 < 2 fails and nothing opens.
        if (viewModel.localPickupData.size == 1) {
            viewModel.currentSelectedOperation = 0
            moveToPickDetail(viewModel.localPickupData[viewModel.currentSelectedOperation] as PickupData)
        } else if (viewModel.currentSelectedOperation < viewModel.localPickupData.size) {
            moveToPickDetail(viewModel.localPickupData[viewModel.currentSelectedOperation] as PickupData)
        }
    }

    private fun handleResultCanceled(it: Bundle) {
        // The count is read from the local item before removeItemFromList drops it, so this order
        // must be kept.
        if (it.getBoolean("pickup_request_removed_key", false)) {
            removeItemFromList(
                it.getInt("pickup_request_id_key"),
                (viewModel.localPickupData[viewModel.currentSelectedOperation] as PickupData).totalOperationsCount
            )
            // The next request has shifted into the selected index, which the swipe below opens.
            if (it.getBoolean("swipe_to_next_request")) viewModel.currentSelectedOperation--
        } else {
            // The request stays in the list, so only its remaining count and lock state change at
            // the selected row.
            val remainingScannedCount = it.getInt("pickup_request_count_key")
            viewModel.updateItemCount(remainingScannedCount)
            val isItemLocked = it.getBoolean("is_item_locked", false)
            pickupAdapter.changeItemLock(viewModel.currentSelectedOperation, isItemLocked)
        }
        viewModel.checkToLoadNextPage()
        val swipeToNextRequest = it.getBoolean("swipe_to_next_request")
        val swipeToPreviousRequest = it.getBoolean("swipe_to_previous_request")
        if (swipeToNextRequest || swipeToPreviousRequest) {
            handleSwipeBetweenData(swipeToNextRequest, swipeToPreviousRequest)
        }
    }

    private fun removeItemFromList(itemId: Int, itemsCount: Int) {
        viewModel.updateItemCount(itemsCount)
        viewModel.removeItemByIdFromLocal(itemId)
        pickupAdapter.removeItemById(itemId)
        // The total drops by the removed request's count and is clamped at zero. For example, 5
        // minus 7 gives 0 rather than -2.
        viewModel.pickupItemCounts = viewModel.pickupItemCounts - itemsCount
        if (viewModel.pickupItemCounts < 0) viewModel.pickupItemCounts = 0
        TabLayoutUtils.notifyPagerWithCount(
            requireActivity(),
            viewModel.localPickupData.isEmpty(),
            viewModel.pickupItemCounts,
            viewModel.accountId,
            "Pickup"
        )
    }

    private fun handleSwipeBetweenData(swipeToNext: Boolean, swipeToPrevious: Boolean) {
        // With one item left, both directions land on index 0. After a removal with a swipe to the
        // next request, index 1 becomes 0 in handleResultCanceled and returns to 1 here, which now
        // holds the following request.
        if (viewModel.localPickupData.size == 1) {
            viewModel.currentSelectedOperation = 0
        } else if (swipeToNext) {
            viewModel.currentSelectedOperation++
        } else if (swipeToPrevious) {
            viewModel.currentSelectedOperation--
        }
        moveToPickDetail(viewModel.localPickupData[viewModel.currentSelectedOperation] as PickupData)
    }

    /**
     * The base fragment shows and hides this view as its progress indicator.
     */
    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    /**
     * Resets paging to page 0 and clears the loaded items and the count before handleFlow loads
     * again. The adapter check covers a call made before the view was created.
     */
    fun reloadTap() {
        if (::pickupAdapter.isInitialized)
            pickupAdapter.clear()
        viewModel.currentPage = 0
        viewModel.pickupItemCounts = 0
        viewModel.isLastPage = false
        viewModel.localPickupData.clear()
        // The loading overlay stays hidden during this reload, unlike scroll-driven loads, which
        // set the flag to true.
        viewModel.isNeedToShowLoading = false
        viewModel.handleFlow()
    }
}
