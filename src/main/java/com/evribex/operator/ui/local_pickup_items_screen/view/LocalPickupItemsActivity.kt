/*
 * Shows one local-pickup customer's items in a paged list and lets the operator select some or all
 * of them and open the pickup screen for them. The customer arrives as an intent extra and is
 * stored in the view model, whose LiveData streams fill the adapter and the header counters. A
 * scroll listener asks the view model for further pages, while selection state lives in the
 * adapter and is reported back through its callback. When the pickup screen returns result code 7,
 * the header is reset and the count refreshed. A later back press then returns 7 to the caller
 * instead of 0.
 */
package com.evribex.operator.ui.local_pickup_items_screen.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityLocalPickupItemsBinding
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.ui.local_pickup_items_screen.adapter.LocalPickupItemsAdapter
import com.evribex.operator.ui.local_pickup_items_screen.view_model.LocalPickItemVIewModel
import com.evribex.operator.ui.local_pickup_screen.view.LocalPickupActivity
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils

class LocalPickupItemsActivity : BaseKotlinActivity() {

    private val viewModel: LocalPickItemVIewModel by viewModels()

    private lateinit var binding: ActivityLocalPickupItemsBinding
    private lateinit var itemsAdapter: LocalPickupItemsAdapter

    /**
     * Registered as a property initializer so it exists before the activity starts. Only result
     * code 7 acts: selection state and header are reset, the change flag is set so
     * onBackPressedCustomized reports 7, and the pickup count is reloaded. Any other code is
     * ignored.
     */
    private val resultIntent: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 7) {
            initViews()
            itemsAdapter.selectionCount = 0
            viewModel.isAnyItemDataChange = true
            // refresh the available pickup items count
            viewModel.getPicksCount()
        }
    }

    /**
     * Rebuilt on every read from the adapter's current list, so only items already loaded count.
     * Example: loaded ids 4, 9 and 12 with 4 and 12 selected give [4, 12].
     */
    private val selectedItemsIds: ArrayList<Int>
        get() {
            val itemIds = ArrayList<Int>()
            val items = itemsAdapter.currentList
            for (item in items) {
                if (item.isSelected)
                    itemIds.add(item.itemId)
            }
            return itemIds
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalPickupItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing the customer is null and initAdapter throws on its non-null
        // assertion.
        viewModel.customer = intent.getParcelableExtra<LocalPickupCustomer>("customer")

        // The toolbar field is inherited and must be set before initToolbar uses it.
        toolbar = binding.toolbar
        initToolbar()
        initObservers()
        initAdapter()
        initRecyclerView()
        initViews()
        initClickListeners()

        // The fetched status is read by checkAccountStatus when the first page of items is
        // delivered.
        viewModel.getAccountStatus()
    }

    private fun initToolbar() {
        toolbar.title = viewModel.customer?.customMailBoxNumber
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initObservers() {
        // Page 1 means a fresh load, so the list is cleared and the account warning re-evaluated.
        // Later pages only append.
        viewModel.mailItemsListLiveData.observe(this) { mailItem ->
            if (viewModel.currentPage == 1) {
                checkAccountStatus()
                itemsAdapter.clear()
            }
            itemsAdapter.addToList(mailItem)
        }

        viewModel.pickupsCustomerCountLiveData.observe(this) { count ->
            if (count == -1) {
                finishActivity()
            } else {
                binding.textViewAvailableForPickup.text = count.toString()
                itemsAdapter.setPicksItemsCount(count)
            }
        }

        viewModel.showPendingShipmentsCountLiveData.observe(this) {
            binding.textViewPendingShipments.text = it.toString()
        }
    }

    private fun checkAccountStatus() {
        // Show the account warning only for account statuses 2 and 3
        val isAccountSuspendedOrFrozen =
                viewModel.accountStatus == 2 || viewModel.accountStatus == 3
        binding.localPickupAccountWarningContainer.visibility = if (isAccountSuspendedOrFrozen) View.VISIBLE else View.GONE
    }

    private fun initAdapter() {
        if (this::itemsAdapter.isInitialized) return

        // Called with the new selection count after each change. The count is compared with the
        // customer's pickableItemsCount, not the refreshed count. Example: with 5 pickable items,
        // 5 selected hides Select all and shows Deselect all, and 0 selected disables Mark as
        // picked up.
        itemsAdapter = LocalPickupItemsAdapter { itemsSelectionCount ->
            binding.textViewSelectedNumber.text = String.format("%d Selected", itemsSelectionCount)
            binding.textViewMarkAsPickedUp.isEnabled = itemsSelectionCount != 0
            binding.textViewSelectAll.visibility =
                    if (itemsSelectionCount == viewModel.customer?.pickableItemsCount) View.GONE else View.VISIBLE
            binding.textViewDeselectAll.visibility =
                    if (itemsSelectionCount == viewModel.customer?.pickableItemsCount) View.VISIBLE else View.GONE
        }

        // Uses the count from the intent until the view model's count LiveData replaces it.
        itemsAdapter.setPicksItemsCount(viewModel.customer!!.pickableItemsCount)
    }

    private fun initRecyclerView() {
        binding.recyclerViewItems.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewItems.adapter = itemsAdapter

        val layoutManager = binding.recyclerViewItems.layoutManager
        // The cast holds because the manager was set just above.
        binding.recyclerViewItems.addOnScrollListener(object : BasePaginationScrollListener(layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // Setting the flag before loading makes isLoading return true, so further scrolls
                // don't start duplicate page requests.
                viewModel.loadingNextPage = true
                viewModel.loadItems()
            }

            override fun isLastPage(): Boolean {
                return viewModel.isLastPage
            }

            override fun isLoading(): Boolean {
                return viewModel.loadingNextPage
            }
        })
    }

    /**
     * Puts the header in its non-selecting state. It also runs after the pickup screen returns,
     * which leaves selection mode visually off.
     */
    private fun initViews() {
        binding.textViewSelect.visibility = View.VISIBLE
        binding.textViewSelectAll.visibility = View.GONE
        binding.textViewDeselectAll.visibility = View.GONE
        // INVISIBLE rather than GONE keeps these views' space in the layout.
        binding.textViewCancel.visibility = View.INVISIBLE
        binding.textViewSelectedNumber.visibility = View.INVISIBLE
        binding.textViewMarkAsPickedUp.visibility = View.GONE
        binding.textViewCustomer.text = viewModel.customer?.fullName
        binding.textViewAvailableForPickup.text = viewModel.customer?.pickableItemsCount.toString()
    }

    private fun initClickListeners() {
        binding.textViewSelect.setOnClickListener {
            binding.textViewSelect.visibility = View.GONE
            binding.textViewSelectAll.visibility = View.VISIBLE
            binding.textViewCancel.visibility = View.VISIBLE
            binding.textViewSelectedNumber.visibility = View.VISIBLE
            binding.textViewSelectedNumber.text =
                    String.format("%d Selected", itemsAdapter.selectionCount)
            binding.textViewMarkAsPickedUp.visibility = View.VISIBLE
            binding.textViewMarkAsPickedUp.isEnabled = false
            itemsAdapter.setSelectionMode(true)
        }

        binding.textViewCancel.setOnClickListener {
            binding.textViewSelect.visibility = View.VISIBLE
            binding.textViewSelectAll.visibility = View.GONE
            binding.textViewDeselectAll.visibility = View.GONE
            binding.textViewCancel.visibility = View.INVISIBLE
            binding.textViewSelectedNumber.visibility = View.INVISIBLE
            binding.textViewMarkAsPickedUp.visibility = View.GONE
            itemsAdapter.setSelectionMode(false)
            // Clears the selection with the second argument true, unlike the Deselect all button,
            // which passes false.
            itemsAdapter.handleSelectAll(false, true)
            viewModel.isAllItemSelected = false
        }

        binding.textViewSelectAll.setOnClickListener {
            itemsAdapter.handleSelectAll(true, false)
            viewModel.isAllItemSelected = true
        }

        binding.textViewDeselectAll.setOnClickListener {
            itemsAdapter.handleSelectAll(false, false)
            viewModel.isAllItemSelected = false
        }

        binding.textViewMarkAsPickedUp.setOnClickListener {
            // Only the explicitly selected ids are sent.
            openLocalPickupScreen(selectedItemsIds)
        }

        binding.textViewPickupAllItems.setOnClickListener {
            // Pickup of all items passes null ids, so the pickup screen receives a null item_ids
            // extra.
            openLocalPickupScreen(null)
        }
    }

    private fun openLocalPickupScreen(selectedItemsIds: ArrayList<Int>?) {
        val intent = Intent(this, LocalPickupActivity::class.java)
        intent.putExtra("customer", viewModel.customer)
        intent.putExtra("item_ids", selectedItemsIds)
        // The selection count is sent even when ids are null.
        intent.putExtra("selection_count", itemsAdapter.selectionCount)
        resultIntent.launch(intent)
    }

    private fun finishActivity() {
        UiUtils.showToast(this, "This Customer has no items.")
        // Result 7 lets the caller treat this as a data change.
        setResult(7)
        finish()
    }


    // region OVERRIDE
    override fun onBackPressedCustomized() {
        // Reports 7 only if a pickup returned 7 during this visit, otherwise 0.
        if (viewModel.isAnyItemDataChange) setResult(7)
        else setResult(0)
        finish()
    }

    /**
     * These hooks give the base activity the view model and the views it shows for lost connection
     * and loading. No navigation option is supplied.
     */
    override fun getNavigationOption(): Constants.NavigationOption? = null

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    override fun getBaseViewModel(): BaseViewModel = viewModel
    // end region
}
