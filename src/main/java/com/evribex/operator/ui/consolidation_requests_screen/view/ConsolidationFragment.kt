/*
 * Shows a paged list of consolidation requests for one account and lets the operator step through
 * them one at a time in a details screen. The account id comes from the fragment arguments and
 * goes into the view model. Three LiveData observers fill the adapter and push a count to the tab
 * pager. A pagination scroll listener asks the view model for further pages. A tap stores the row
 * index in currentSelectedOperation and launches the details activity. Its result removes finished
 * items, updates lock state and may reopen details on a neighbouring item, all indexing into the
 * view model's localConsolidationData.
 */
package com.evribex.operator.ui.consolidation_requests_screen.view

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
import com.evribex.operator.databinding.FragmentConsolidationBinding
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.ui.consolidation_details.view.ConsolidationDetailsActivity
import com.evribex.operator.ui.consolidation_requests_screen.adapter.ConsolidationAdapter
import com.evribex.operator.ui.consolidation_requests_screen.view_model.ConsolidationViewModel
import com.evribex.operator.util.TabLayoutUtils

class ConsolidationFragment : BaseFragment() {

    companion object {
        fun newInstance() = ConsolidationFragment()
    }

    private lateinit var binding: FragmentConsolidationBinding
    private val viewModel: ConsolidationViewModel by viewModels()
    private lateinit var consolidationAdapter: ConsolidationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConsolidationBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing key yields 0 as the account id.
            viewModel.accountId = it.getInt("account_id", 0)
        }
        // These observers use consolidationAdapter, which is only set in onViewCreated. LiveData
        // delivers only once the view lifecycle is started, which comes after that.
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
        viewModel.consolidationCountLiveData.observe(viewLifecycleOwner, {
            TabLayoutUtils.notifyPagerWithCount(
                requireActivity(),
                true,
                viewModel.consolidationItemsCount,
                viewModel.accountId,
                "Consolidation"
            )
        })
        viewModel.consolidationListLiveData.observe(viewLifecycleOwner, {
            // Page 1 is a fresh first load, so old rows are dropped before appending. Later pages
            // only append.
            if (viewModel.currentPage == 1)
                consolidationAdapter.clear()
            consolidationAdapter.addToList(it)
        })
        viewModel.updateCountOperation.observe(viewLifecycleOwner, {
            // The emitted value becomes the count of the row at the current selection. The tab
            // count is then refreshed with whether any local items remain.
            consolidationAdapter.updateCounts(viewModel.currentSelectedOperation, it)
            TabLayoutUtils.notifyPagerWithCount(
                requireActivity(),
                viewModel.localConsolidationData.isEmpty(),
                viewModel.consolidationItemsCount,
                viewModel.accountId,
                "Consolidation"
            )
        })
    }

    private fun initAdapter() {
        // The guard keeps the existing adapter and its rows when the view is recreated for the
        // same fragment instance.
        if (!::consolidationAdapter.isInitialized) {
            consolidationAdapter = ConsolidationAdapter { item, position ->
                viewModel.currentSelectedOperation = position
                moveToConsolidationDetails(item)
            }
        }
    }

    private fun moveToConsolidationDetails(consolidationData: ConsolidationData) {
        with(Intent(requireActivity(), ConsolidationDetailsActivity::class.java)) {
            putExtra("consolidation_item_key", consolidationData)
            // The first and last flags come from the selected index. For example, with 5 local
            // items and index 4, is_last_request is true.
            putExtra("is_first_request", viewModel.currentSelectedOperation == 0)
            putExtra("is_last_request", viewModel.currentSelectedOperation == viewModel.localConsolidationData.size - 1)
            resultIntent.launch(this)
        }
    }

    // Results without extras are ignored
    private val resultIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.data?.extras?.let {
                // An OK result means the shown request was completed. Any other code still carries
                // removal, lock and swipe flags in the extras.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    handleResultOk(it)
                } else {
                    handleResultCanceled(it)
                }
            }
        }

    /**
     * The completed item is removed, then details reopen on whatever item slid into the same
     * index. With [A,B,C] and B (index 1) done, the list becomes [A,C] and C opens. If the removed
     * item was last, the index equals the size and nothing opens.
     */
    private fun handleResultOk(it: Bundle) {
        val requestId = it.getInt("consolidation_request_id_key")
        val requestCount = it.getInt("consolidation_request_count_key")
        removeItemFromList(requestId, requestCount)
        if (viewModel.localConsolidationData.size == 1) {
            viewModel.currentSelectedOperation = 0
            moveToConsolidationDetails(viewModel.localConsolidationData[viewModel.currentSelectedOperation])
        } else {
            if (viewModel.currentSelectedOperation < viewModel.localConsolidationData.size) {
                moveToConsolidationDetails(viewModel.localConsolidationData[viewModel.currentSelectedOperation])
            }
        }
    }

    /**
     * A cancel may still report that the item was removed, for example by another operator's
     * action reflected in the extras. It may also report a new lock state or a request to swipe.
     */
    private fun handleResultCanceled(it: Bundle) {
        val isItemRemoved = it.getBoolean("consolidation_request_removed_key", false)
        if (isItemRemoved) {
            val requestId = it.getInt("consolidation_request_id_key")
            val requestCount = it.getInt("consolidation_request_count_key")
            removeItemFromList(requestId, requestCount)
        }
        val isLocked = it.getBoolean("is_item_locked", false)
        // Lock state is applied only if the item is still present. After a removal the same index
        // would point at a different row.
        if (!isItemRemoved) consolidationAdapter.changeItemLock(viewModel.currentSelectedOperation, isLocked)
        viewModel.checkToLoadNextPage()
        val swipeToNext = it.getBoolean("swipe_to_next_request")
        val swipeToPrevious = it.getBoolean("swipe_to_previous_request")
        if (swipeToNext || swipeToPrevious)
            handleSwipeBetweenData(swipeToNext, swipeToPrevious, isItemRemoved)
    }

    private fun handleSwipeBetweenData(
        swipeToNext: Boolean, swipeToPrevious: Boolean, isItemRemoved: Boolean
    ) {
        if (isItemRemoved) {
            handleSwipeInCaseItemRemoved()
        } else {
            handleSwipeInCaseNoChange(swipeToNext, swipeToPrevious)
        }
    }

    /**
     * After a removal the following item already occupies the current index, so the index is not
     * advanced. With one item left, it is reset to 0.
     */
    private fun handleSwipeInCaseItemRemoved() {
        if (viewModel.localConsolidationData.size == 1) {
            viewModel.currentSelectedOperation = 0
        }
        if (viewModel.currentSelectedOperation < viewModel.localConsolidationData.size) {
            moveToConsolidationDetails(viewModel.localConsolidationData[viewModel.currentSelectedOperation])
        }
    }

    /**
     * The index moves by one in the swipe direction. A single-item list always stays at 0.
     */
    private fun handleSwipeInCaseNoChange(swipeToNext: Boolean, swipeToPrevious: Boolean) {
        when {
            viewModel.localConsolidationData.size == 1 -> {
                viewModel.currentSelectedOperation = 0
            }
            swipeToNext -> {
                viewModel.currentSelectedOperation++
            }
            swipeToPrevious -> {
                viewModel.currentSelectedOperation--
            }
        }
        moveToConsolidationDetails(viewModel.localConsolidationData[viewModel.currentSelectedOperation])
    }

    /**
     * The view model's per-item counts and lists are updated before the adapter, so both hold the
     * same rows. The total is reduced by the item's count and clamped at zero. For example, 3
     * minus 5 gives -2, which becomes 0.
     */
    private fun removeItemFromList(itemId: Int, itemCounts: Int) {
        viewModel.updateItemCounts(itemCounts)
        viewModel.removeItemFromList(itemId)
        consolidationAdapter.removeItemById(itemId)
        viewModel.consolidationItemsCount -= itemCounts
        if (viewModel.consolidationItemsCount < 0) {
            viewModel.consolidationItemsCount = 0
        }
        TabLayoutUtils.notifyPagerWithCount(
            requireActivity(),
            viewModel.localConsolidationData.isEmpty(),
            viewModel.consolidationItemsCount,
            viewModel.accountId,
            "Consolidation"
        )
    }

    private fun setupRecyclerView() {
        binding.fragmentConsolidationRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = consolidationAdapter
            // loadMoreItems sets isLoading before requesting. isLoading() then reports true, so
            // the listener does not request the same page twice while it loads.
            addOnScrollListener(object :
                BasePaginationScrollListener(binding.fragmentConsolidationRecycler.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    viewModel.isLoading = true
                    viewModel.isNeedToShowLoading = true
                    viewModel.getConsolidationsData()
                }

                override fun isLastPage(): Boolean = viewModel.isLastPage
                override fun isLoading(): Boolean = viewModel.isLoading
            })
        }
    }

    /**
     * Can be called before the view exists, hence the adapter check. It resets paging, counts and
     * local data in the view model, then restarts the load through handleFlow.
     */
    fun reloadTap() {
        if (::consolidationAdapter.isInitialized)
            consolidationAdapter.clear()
        viewModel.apply {
            currentPage = 0
            consolidationItemsCount = 0
            isLastPage = false
            localConsolidationData.clear()
            isNeedToShowLoading = false
            handleFlow()
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The base fragment uses this layout as its loading indicator.
     */
    override fun getProgressBarView(): View = binding.loadingProgressLayout.root
}
