/*
 * Shows a paged list of local pickup customers that can be searched and sorted, and opens a
 * customer's items screen when a row is tapped. onCreate wires the views in order and starts the
 * first load. Results arrive through the view model's LiveData: a first page replaces the list and
 * later pages are appended. Typing in the search box, applying the drawer's sort choice, or coming
 * back from the items screen with result code 7 all go through reloadData. reloadData calls
 * resetRequestValues and then loadItems again.
 */
package com.evribex.operator.ui.local_pickup_customer_screen.view

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.databinding.ActivityLocalPickupCustomersBinding
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.local_pickup_customer_screen.adapter.LocalPickupCustomersAdapter
import com.evribex.operator.ui.local_pickup_customer_screen.view_model.LocalPickupCustomerViewModel
import com.evribex.operator.ui.local_pickup_items_screen.view.LocalPickupItemsActivity
import com.evribex.operator.util.Constants
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.Utils
import com.evribex.operator.util.ValidationUtils
import java.util.Timer
import java.util.TimerTask

class LocalPickupCustomersActivity : BaseKotlinActivity() {
    private val viewModel: LocalPickupCustomerViewModel by viewModels()
    private lateinit var binding: ActivityLocalPickupCustomersBinding
    private lateinit var customersAdapter: LocalPickupCustomersAdapter
    /**
     * Holds the pending search debounce. A new Timer replaces it on every text change, so only one
     * search can be waiting.
     */
    private var timer: Timer? = null

    // Result code 7 from the items screen means the customer list has to be refreshed
    private val resultIntent: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 7) {
            reloadData()
        }
    }

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root
    override fun getProgressBarView(): View = binding.loadingProgressLayout.root
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNavigationOption(): Constants.NavigationOption = Constants.NavigationOption.LOCAL_PICKUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalPickupCustomersBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // drawer and toolbar are inherited fields. They must be set here, before the setup calls
        // below, because those calls read them.
        drawer = binding.navigationDrawer
        toolbar = binding.toolbar
        setupToolbar()
        // The observer can read the lateinit adapter even though the adapter is created later.
        // LiveData only delivers once the activity is started, which is after onCreate has
        // finished.
        initObservers()
        initClickListeners()
        initSearchBar()
        initSortsAndFilters()
        // The adapter must exist before initRecyclerView attaches it to the list.
        initAdapter()
        initRecyclerView()
        addSearchTextChangeListener()
        viewModel.loadItems()
        registerPermissionResultsActivityLauncher()
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.local_pickup)

        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.filter) {
                UiUtils.hideKeyboard(this@LocalPickupCustomersActivity, binding.root)
                // The drawer is preset from the view model's applied sort. Choices that were made
                // earlier but never applied are therefore not shown when the drawer reopens.
                drawer.selectSortOrder(viewModel.getSortOrderPosition())
                drawer.selectSortBy(viewModel.getSortByPosition())
                drawer.openDrawer(GravityCompat.END)
            }
            // Returning false leaves the menu click unconsumed.
            false
        }
    }

    private fun initObservers() {
        viewModel.pickupCustomersListLiveData.observe(this) { customers: List<LocalPickupCustomer> ->
            run {
                // Page 1 marks a fresh query, so the old rows are dropped first. Later pages are
                // added below the existing rows.
                if (viewModel.currentPage == 1) {
                    customersAdapter.clear()
                }
                if (customers.isEmpty()) {
                    showNoResultData(true)
                } else {
                    showNoResultData(false)
                    customersAdapter.addToList(customers)
                }
            }
        }
    }

    private fun initClickListeners() {
        binding.icClearSearch.setOnClickListener {
            binding.editTextSearch.setText("")
            setTextError("", false)
            // Sets the query to empty without calling reloadData here.
            viewModel.searchQuery = ""
        }

        binding.navigationDrawerFilter.textViewApply.setOnClickListener {
            drawer.closeDrawers()
            // The sort choice reaches the view model only on Apply. Closing the drawer any other
            // way leaves the current sort unchanged.
            viewModel.sortBy = drawer.selectedSortBy
            viewModel.sortOrder = drawer.selectedSortOrder
            reloadData()
        }

        binding.navigationDrawerFilter.textViewReset.setOnClickListener {
            // Passing -1 clears the selection in the drawer only. The view model keeps its sort
            // until Apply is pressed.
            drawer.selectSortBy(-1)
            drawer.selectSortOrder(-1)
        }
    }

    private fun initSearchBar() {
        binding.editTextSearch.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = v.context
                    .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this@LocalPickupCustomersActivity.currentFocus!!.windowToken, 0)
                // Returning true consumes the Done action after the keyboard has been hidden.
                handled = true
            }
            handled
        }
    }

    private fun initSortsAndFilters() {
        drawer.setSortOrder(viewModel.sortOrderList, -1)
        drawer.setSortBy(viewModel.sortByList, -1)
    }

    private fun initAdapter() {
        // The guard keeps a single adapter, so a second call does not swap out the list's existing
        // rows.
        if (!::customersAdapter.isInitialized) {
            customersAdapter = LocalPickupCustomersAdapter { customer: LocalPickupCustomer ->
                val intent: Intent = Intent(this@LocalPickupCustomersActivity, LocalPickupItemsActivity::class.java)
                intent.putExtra("customer", customer)
                resultIntent.launch(intent)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewCustomers.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewCustomers.adapter = customersAdapter
        // The pagination listener asks the view model whether more pages exist and whether a load
        // is running.
        binding.recyclerViewCustomers.addOnScrollListener(object : BasePaginationScrollListener(
            (binding.recyclerViewCustomers.layoutManager as LinearLayoutManager?)!!
        ) {
            override fun loadMoreItems() {
                // Setting loadingNextPage before loading makes isLoading report true. That blocks
                // repeat scroll triggers until the flag is cleared again.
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

    private fun addSearchTextChangeListener() {
        binding.editTextSearch.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                // Debounce typing: only the last change within 600 ms triggers a search
                if (timer != null) timer!!.cancel()
                timer = Timer()
                // Example: typing "a" at 0 ms and "ab" at 300 ms cancels the first timer. A single
                // search for "ab" then runs at about 900 ms.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread. The views can only be touched
                        // on the UI thread, so the work is posted there.
                        runOnUiThread { handleSearchText(text) }
                    }
                }, 600L)
            }
        })
    }

    fun handleSearchText(searchText: String) = with(ValidationUtils) {
        // The validator reports whether the text is valid and, if not, a string resource for the
        // error.
        isValidSearchString(searchText) { isValid: Boolean, errorStringRes: Int? ->
            binding.icClearSearch.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
            // Empty text is accepted too, so clearing the box lists every customer again.
            if (isValid || searchText.isEmpty()) {
                setTextError("", false)
                viewModel.searchQuery = searchText
                reloadData()
                UiUtils.hideKeyboard(this@LocalPickupCustomersActivity, binding.root)
            } else if (searchText.isNotEmpty()) {
                // This branch expects a non-null error resource whenever the validator rejects
                // non-empty text.
                setTextError(getString(errorStringRes!!), true)
            }
        }
    }

    private fun setTextError(errorText: String, isVisible: Boolean) {
        binding.textViewError.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.textViewError.text = errorText
    }

    private fun showNoResultData(isVisible: Boolean) {
        binding.textViewNoResultMatching.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Back returns to the home screen and closes the other open screens, instead of simply
     * finishing this one.
     */
    override fun onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so the hamburger icon and drawer state are rebuilt each time the
        // screen becomes visible again.
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener { v: View ->
            Utils.hideKeyboard(
                this,
                v
            )
            drawer.openDrawer(GravityCompat.START)
        }
        // The drawer content depends on whether the user is an admin. A logged-in user must be
        // present, because user is force-unwrapped.
        drawer.reloadView(viewModel.user!!.isAdminUser())
    }

    private fun reloadData() {
        // Hides any earlier "no results" message so it does not linger while the new request is
        // loading.
        showNoResultData(false)
        viewModel.resetRequestValues()
        viewModel.loadItems()
    }
}
