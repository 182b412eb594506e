/*
 * Shows the operator's assigned mails as a paged list, with a debounced search box, sort and
 * filter settings applied from outside, and a details screen opened for a result. Searches, filter
 * changes and an OK result from details all follow the same path: write the settings into the view
 * model, call clearData, then getAssignedMails. Each page comes back through
 * assignedMailListLiveData into the adapter. Scrolling near the end requests more pages through
 * the same getAssignedMails call.
 */
package com.evribex.operator.ui.mail_management_screen.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.databinding.FragmentAssignedMailBinding
import com.evribex.operator.model.Item
import com.evribex.operator.ui.assigned_mail_details_screen.view.AssignedMailDetailsActivity
import com.evribex.operator.ui.mail_management_screen.adapter.AssignedMailAdapter
import com.evribex.operator.ui.mail_management_screen.view_model.AssignedMailViewModel
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils
import java.util.Timer
import java.util.TimerTask

class AssignedMailFragment : BaseFragment() {

    private lateinit var binding: FragmentAssignedMailBinding
    private lateinit var assignedMailAdapter: AssignedMailAdapter
    internal val viewModel: AssignedMailViewModel by viewModels()
    /**
     * Holds the pending debounce task. Each keystroke cancels it and replaces it, so only the last
     * pause in typing leads to a search.
     */
    private var timer: Timer? = null

    companion object {
        fun newInstance() = AssignedMailFragment()
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. An OK result reloads the whole list from scratch. Any other
     * result that carries an Item under "mail_key" updates only that row through editItem, without
     * a reload.
     */
    private val resultIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.clearData()
                viewModel.getAssignedMails()
            } else if (result.data != null && result.data!!.extras!!.getParcelable<Parcelable>("mail_key") != null) {
                val mail =
                    result.data!!.extras!!.getParcelable<Parcelable>("mail_key") as Item?
                assignedMailAdapter.editItem(mail!!)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAssignedMailBinding.inflate(inflater, container, false)
        // Passes today and the date one month earlier as the starting date range, before any data
        // is requested.
        viewModel.initDates(DateFormatConverter.getCurrentDate(), DateFormatConverter.getDateMonthAgo())
        // Observation starts here, but LiveData delivers only once the view lifecycle is started.
        // That is after onViewCreated has built the adapter the observer writes into.
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setupRecyclerView()
        initSearchBar()
        addTextChangeListeners()
        // Fetched last, so the adapter and scroll listener already exist when the first page
        // arrives.
        viewModel.getAssignedMails()
    }

    private fun setupObservers() {
        viewModel.assignedMailListLiveData.observe(viewLifecycleOwner) { items ->
            if (viewModel.currentPage == 1) {
                assignedMailAdapter.clear()
            }
            // An empty result shows the no-results label and adds nothing. A non-empty result
            // hides the label and appends its items.
            items.takeIf { it.isEmpty() }?.let {
                showNoResultsMatching(true)
            } ?: run {
                showNoResultsMatching(false)
                assignedMailAdapter.addToList(items)
            }
        }
    }

    override fun getProgressBarView(): View {
        return binding.loadingProgressLayout.root
    }

    private fun initAdapter() {
        // The fragment instance can outlive its view. This guard keeps the existing adapter and
        // its items when the view is rebuilt.
        if (::assignedMailAdapter.isInitialized)
            return
        val context = this.requireContext()
        assignedMailAdapter = AssignedMailAdapter(context) { selectedMail ->
            val intent = Intent(this@AssignedMailFragment.context, AssignedMailDetailsActivity::class.java)
            // Uses the same "mail_key" extra that the result callback reads back.
            intent.putExtra("mail_key", selectedMail)
            resultIntent.launch(intent)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            adapter = assignedMailAdapter

            // The cast requires the layout to assign a LinearLayoutManager. The listener uses it
            // to call loadMoreItems, but only while the view model reports it is neither loading
            // nor on the last page.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            addOnScrollListener(object : BasePaginationScrollListener(layoutManager) {
                override fun loadMoreItems() {
                    viewModel.getAssignedMails()
                }

                override fun isLastPage() = viewModel.isLastPage

                override fun isLoading() = viewModel.isLoading

            })
        }
    }

    private fun initSearchBar() {
        binding.editTextSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == IME_ACTION_DONE) {
                val imm =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.editTextSearch.hint = getString(R.string.mail_managment_search_hint)

        binding.icClearSearch.setOnClickListener {
            // Setting empty text fires the text watcher, which after the debounce runs an empty
            // search that resets the query.
            binding.editTextSearch.setText("")
        }
    }

    private fun addTextChangeListeners() {
        binding.editTextSearch.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                // Debounce: search only after typing pauses for 600 ms
                timer?.cancel()
                // Each keystroke creates a new Timer with its own background thread. Its task
                // fires 600 ms later unless the next keystroke cancels it first.
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Hops back to the UI thread before touching views. If the fragment is
                        // detached, activity is null or isAdded is false, and the search is
                        // skipped.
                        activity?.runOnUiThread(object : TimerTask() {
                            override fun run() {
                                if (isAdded) handleSearch(text)
                            }
                        })
                    }
                }, 600)
            }
        })
    }

    private fun handleSearch(searchText: String) {
        // Empty text counts as a reset: for example, clearing "abc" sets searchQuery to "" and
        // reloads everything. Invalid non-empty text only shows the returned error resource,
        // leaving the previous query and list in place.
        ValidationUtils.isValidSearchString(searchText) { valid, error ->
            setTextError("")
            binding.icClearSearch.visibility = if (searchText.isNotEmpty()) VISIBLE else GONE
            if (valid || searchText.isEmpty()) {
                UiUtils.hideKeyboard(requireContext(), binding.root)
                viewModel.searchQuery = searchText
                viewModel.clearData()
                viewModel.getAssignedMails()
            } else {
                if (searchText.isNotEmpty()) setTextError(getString(error!!))
            }
        }
    }

    private fun setTextError(errorText: String) {
        binding.textViewError.text = errorText
    }

    private fun showNoResultsMatching(isShow: Boolean) {
        binding.textViewNoResultMatching.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Copies all five chosen values into the view model, then reloads from the first page with
     * clearData and getAssignedMails.
     */
    fun onApplyClicked(
        selectedFromDate: String,
        selectedToDate: String,
        selectedSortBy: String,
        selectedSortOrder: String,
        selectedFilter: String
    ) {
        viewModel.sortBy = selectedSortBy
        viewModel.sortOrderString = selectedSortOrder
        viewModel.fromDateString = selectedFromDate
        viewModel.toDateString = selectedToDate
        viewModel.selectedFilter = selectedFilter
        viewModel.clearData()
        viewModel.getAssignedMails()
    }

    /**
     * Exposes the view model's current settings so a caller can show what is already selected.
     */
    fun getSelectedSortBy() = viewModel.sortBy

    fun getSelectedSortOrder() = viewModel.sortOrderString

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Default dates come from the view model, which received them through initDates when the view
     * was created.
     */
    fun getDefaultFromDate() = viewModel.defaultFromDate

    fun getDefaultToDate() = viewModel.defaultToDate

    fun getSelectedFromDate() = viewModel.fromDateString!!

    fun getSelectedToDate() = viewModel.toDateString!!

    fun getSelectedFilter() = viewModel.selectedFilter
}
