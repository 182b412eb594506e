/*
 * Shows a paged list of approve-form requests for one account and opens each request in a details
 * activity, sliding between neighbouring requests as results come back. The view model holds the
 * shared state: the selected position, paging flags, the local list and the local count. The
 * adapter shows what the list LiveData delivers, and a scroll listener asks for more pages.
 * Results from the details screen remove the handled item, update the tab count, and may reopen
 * details at a new position, so the selected position must match the list order.
 */
package com.evribex.operator.ui.approve_forms_requests_screen.view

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
import com.evribex.operator.databinding.FragmentApproveFormsBinding
import com.evribex.operator.model.ApproveFormsData
import com.evribex.operator.ui.approve_forms_details_screen.view.ApproveFormDetailsActivity
import com.evribex.operator.ui.approve_forms_requests_screen.adapter.ApproveFormsAdapter
import com.evribex.operator.ui.approve_forms_requests_screen.view_model.ApproveFormsViewModel
import com.evribex.operator.util.TabLayoutUtils

class ApproveFormsFragment : BaseFragment() {

    companion object {
        fun newInstance() = ApproveFormsFragment()
    }

    internal val viewModel: ApproveFormsViewModel by viewModels()
    private lateinit var binding: FragmentApproveFormsBinding
    private lateinit var approveFormsAdapter: ApproveFormsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApproveFormsBinding.inflate(inflater, container, false)

        // If no arguments are set, accountId keeps the view model's own value. A bundle without
        // the key gives 0.
        arguments?.let {
            viewModel.accountId = it.getInt("account_id", 0)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setupObservers()
        setupRecyclerView()
        viewModel.getApproveFormsCount()
    }

    private fun initAdapter() {
        // The fragment instance can outlive its view, so the adapter and its rows are kept when
        // the view is rebuilt.
        if (::approveFormsAdapter.isInitialized) {
            return
        }

        approveFormsAdapter =
            ApproveFormsAdapter(
                { item, selectedItemPosition ->
                    viewModel.currentSelectedFormPosition = selectedItemPosition
                    moveToApproveFormDetails(item)
                },
                requireContext()
            )
    }

    private fun setupObservers() {
        with(viewModel) {
            // A null count is ignored, so the tab keeps its last value.
            approveFormsCountLiveData.observe(viewLifecycleOwner) { count ->
                count?.let {
                    TabLayoutUtils.notifyPagerWithCount(
                        requireActivity(),
                        true,
                        count,
                        accountId,
                        "Approve Forms"
                    )
                }
            }

            approveFormsListLiveData.observe(viewLifecycleOwner) { list ->
                list?.let {
                    // The first page replaces the rows and later pages are appended. With
                    // currentPage 1 the adapter is cleared first.
                    if (currentPage == 1)
                        approveFormsAdapter.clear()

                    approveFormsAdapter.addToList(it)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.fragmentApproveFormsRecyclerview.apply {
            setHasFixedSize(true)
            adapter = approveFormsAdapter
        }

        // This cast needs the RecyclerView's layout manager to be a LinearLayoutManager, set
        // before this call.
        val linearLayoutManager = binding.fragmentApproveFormsRecyclerview.layoutManager
        binding.fragmentApproveFormsRecyclerview.addOnScrollListener(
            object :
                BasePaginationScrollListener(linearLayoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    // isLoading is set before the request so the listener does not start a second
                    // load while this one runs.
                    viewModel.isLoading = true
                    viewModel.getApproveFormsData()
                }

                override fun isLastPage(): Boolean {
                    return viewModel.isLastPage
                }

                override fun isLoading(): Boolean {
                    return viewModel.isLoading
                }
            }
        )
    }

    private fun moveToApproveFormDetails(item: ApproveFormsData) {
        val intent = Intent(
            requireActivity(),
            ApproveFormDetailsActivity::class.java
        )

        intent.putExtra(
            "approve_form_item_key",
            item
        )

        intent.putExtra(
            "is_first_request",
            viewModel.currentSelectedFormPosition == 0
        )

        // Example: with a local count of 5, position 4 marks the request as last and position 0
        // marks it as first.
        intent.putExtra(
            "is_last_request",
            viewModel.currentSelectedFormPosition == viewModel.localApproveFormsCount - 1
        )

        resultIntent.launch(intent)
    }

    /**
     * The launcher is created as a property initializer, during construction, because
     * registerForActivityResult must be called before the fragment is created. A result with no
     * extras is ignored.
     */
    private val resultIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data

            data?.extras?.let {
                if (result.resultCode == Activity.RESULT_OK) {
                    handleResultOk(it)
                } else {
                    handleResultCanceled(it)
                }
            }
        }

    private fun handleResultOk(it: Bundle) = with(viewModel) {
        removeItemFromList(it.getInt("approve_form_request_id_key"))
        // Removing the item moves the next one into the current index, so the same position now
        // opens the following request. Example: with 4 items at position 1, 3 remain and index 1
        // is the old index 2. If the removed item was last, the position equals the size and
        // nothing opens. An empty list also opens nothing.
        when {
            // Only one item left
            localApproveFormsList.size == 1 -> {
                currentSelectedFormPosition = 0
                moveToApproveFormDetails(localApproveFormsList[currentSelectedFormPosition])
            }
            currentSelectedFormPosition < localApproveFormsList.size -> {
                moveToApproveFormDetails(localApproveFormsList[currentSelectedFormPosition])
            }
        }
    }

    private fun handleResultCanceled(it: Bundle) = with(viewModel) {
        if (it.getBoolean("approve_form_request_removed_key", false)
        ) {
            removeItemFromList(it.getInt("approve_form_request_id_key"))
        }
        // The check runs after the removal, so it sees the shortened list.
        checkToLoadNextPage()

        val swipeToNext =
            it.getBoolean("swipe_to_next_request")
        val swipeToPrevious =
            it.getBoolean("swipe_to_previous_request")

        if (swipeToNext || swipeToPrevious) {
            // The removed flag is left at its default here, so the no-change path runs even when
            // an item was just removed.
            handleSwipeBetweenData(swipeToNext, swipeToPrevious)
        }
    }

    private fun removeItemFromList(itemId: Int) =
        with(viewModel) {
            removeItemFromList(itemId)
            approveFormsAdapter.removeItemById(itemId)
            // The count is tracked locally and not fetched again, so it shrinks by one for each
            // removal.
            localApproveFormsCount = localApproveFormsCount - 1
            // Prevent showing a negative count of items
            if (localApproveFormsCount < 0) {
                localApproveFormsCount = 0
            }

            TabLayoutUtils.notifyPagerWithCount(
                requireContext(),
                localApproveFormsList.isEmpty(),
                localApproveFormsCount,
                accountId,
                "Approve Forms"
            )
        }

    private fun handleSwipeBetweenData(
        swipeToNext: Boolean,
        swipeToPrevious: Boolean,
        isItemRemoved: Boolean = false
    ) {
        if (isItemRemoved) {
            handleSwipeInCaseItemRemoved()
        } else {
            handleSwipeInCaseNoChange(swipeToNext, swipeToPrevious)
        }
    }

    private fun handleSwipeInCaseNoChange(
        swipeToNext: Boolean,
        swipeToPrevious: Boolean
    ) = with(viewModel) {
        // With a single item, the position is forced to 0 whatever the swipe direction.
        if (localApproveFormsList.size == 1) {
            currentSelectedFormPosition = 0
        } else if (swipeToNext) {
            // The new index is not bounds-checked. Example: a next swipe from position 2 opens
            // index 3, so the details screen must only send a swipe flag when that neighbour
            // exists.
            currentSelectedFormPosition = currentSelectedFormPosition + 1
        } else if (swipeToPrevious) {
            currentSelectedFormPosition = currentSelectedFormPosition - 1
        }
        moveToApproveFormDetails(localApproveFormsList[currentSelectedFormPosition])
    }

    private fun handleSwipeInCaseItemRemoved() = with(viewModel) {
        if (localApproveFormsList.size == 1) {
            currentSelectedFormPosition = 0
        }
        // Once the list is down to one item, the position is reset to 0. A position past the end
        // opens nothing.
        if (currentSelectedFormPosition < localApproveFormsList.size) {
            moveToApproveFormDetails(localApproveFormsList[currentSelectedFormPosition])
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View {
        return binding.loadingProgressLayout.root
    }

    fun reloadTab() {
        with(viewModel) {
            // These resets make the next fetch start over from the beginning. The adapter keeps
            // its rows until a page arrives while currentPage is 1, which clears them.
            currentPage = 0
            localApproveFormsCount = 0
            isLastPage = false
            localApproveFormsList.clear()
            isNeedToShowLoading = false
            viewModel.getApproveFormsCount()
        }
    }

}
