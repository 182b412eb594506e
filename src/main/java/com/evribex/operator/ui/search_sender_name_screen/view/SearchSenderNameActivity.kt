/*
 * Lets the user search sender names as they type and hands the chosen text back to the calling
 * screen. Each text change restarts a 700 ms timer. When it fires on the UI thread,
 * handleSearchText validates the query and then either shows an error or resets the view model's
 * request values and loads results. Results arrive through senderNamesListLiveData and fill the
 * adapter, and the scroll listener asks for further pages. The choose button returns the field's
 * text as "sender_name" with RESULT_OK.
 */
package com.evribex.operator.ui.search_sender_name_screen.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.databinding.ActivitySearchSenderBinding
import com.evribex.operator.ui.search_sender_name_screen.adapter.SearchSenderNameAdapter
import com.evribex.operator.ui.search_sender_name_screen.view_model.SearchSenderNameViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.ValidationUtils
import java.util.Timer
import java.util.TimerTask

class SearchSenderNameActivity : BaseKotlinActivity() {

    private val viewModel: SearchSenderNameViewModel by viewModels()
    /**
     * Holds the pending debounce timer. Each keystroke cancels it and replaces it with a new one,
     * so only the last pause in typing triggers a search.
     */
    private var timer: Timer? = null

    private lateinit var binding: ActivitySearchSenderBinding
    private lateinit var senderNameAdapter: SearchSenderNameAdapter
    private lateinit var textWatcherListener: CustomTextWatcherListener

    /**
     * Order matters: the adapter must exist before the recycler view attaches it. The watcher is
     * added last, so the field starts without a search running.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchSenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObservers()
        initClickListeners()
        initSearchBar()
        initAdapter()
        initRecyclerView()
        addSearchTextChangeListener()
    }

    private fun initObservers() {
        viewModel.apply {
            // When currentPage is 1 the list is replaced; later pages are appended. An empty list
            // shows the no-result view only if nothing is listed yet, so an empty third page keeps
            // the rows from pages one and two visible.
            senderNamesListLiveData.observe(this@SearchSenderNameActivity) { list ->
                if (viewModel.currentPage == 1) senderNameAdapter.clear()

                if (list.isEmpty()) {
                    showNoResultData(senderNameAdapter.itemCount == 0)
                } else {
                    showNoResultData(false)
                    senderNameAdapter.addToList(list)
                }
            }
        }
    }

    private fun initClickListeners() {
        // Resets the stored query as well as the field, so a later page load cannot reuse the old
        // search.
        binding.imageViewIcClearSearch.setOnClickListener {
            viewModel.searchQuery = ""
            binding.editTextSearchSenderName.setText("")
            setTextError("", false)
            showNoResultData(false)
            senderNameAdapter.clear()
        }

        binding.chooseSenderNameBtn.setOnClickListener {
            val resultIntent = Intent().apply {
                // Returns whatever text is in the field. That may be a picked row or typed text
                // that passed validation, since the button is enabled only after a valid search.
                putExtra("sender_name", binding.editTextSearchSenderName.text.toString())
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        binding.imageViewCancelChoiceGoBack.setOnClickListener {
            onBackPressedCustomized()
        }
    }

    private fun initSearchBar() {
        Glide.with(this).load(R.drawable.ic_clear_search).into(binding.imageViewCancelChoiceGoBack)
        // Every editor action clears the list. Only IME_ACTION_DONE hides the keyboard and reports
        // the action as handled; other actions return false so the default handling still runs.
        binding.editTextSearchSenderName.setOnEditorActionListener { view, actionId, _ ->
            var inputResponse = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inMan = view.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inMan.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                inputResponse = true
            }
            senderNameAdapter.clear()
            inputResponse
        }
    }

    private fun initAdapter() {
        // Guards against creating a second adapter, which would detach the one the recycler view
        // already holds.
        if (::senderNameAdapter.isInitialized) return

        // Fill in the picked name without triggering a new search
        senderNameAdapter = SearchSenderNameAdapter { senderNameResponse ->
            binding.editTextSearchSenderName.removeTextChangedListener(textWatcherListener)
            binding.editTextSearchSenderName.setText(senderNameResponse.senderName)
            binding.editTextSearchSenderName.addTextChangedListener(textWatcherListener)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerViewSenderNames.apply {
            layoutManager = LinearLayoutManager(this@SearchSenderNameActivity)
            adapter = senderNameAdapter
            // loadMoreItems sets loadingNextPage before loading, so isLoading reports true at once
            // and repeated scroll events do not start the same page twice.
            addOnScrollListener(object :
                BasePaginationScrollListener(binding.recyclerViewSenderNames.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    viewModel.loadingNextPage = true
                    viewModel.loadSenderNames()
                }

                override fun isLastPage(): Boolean = viewModel.isLastPage

                override fun isLoading(): Boolean = viewModel.loadingNextPage
            })
        }

    }

    private fun addSearchTextChangeListener() {
        if (!::textWatcherListener.isInitialized) {
            textWatcherListener = object : CustomTextWatcherListener() {
                override fun getTextWhileChange(text: String) {
                    // Keeps the button disabled while the new text is still unvalidated.
                    // handleSearchText sets it again once the delay has passed.
                    binding.chooseSenderNameBtn.isEnabled = false
                    // Restart the delay so the search runs only after typing pauses
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's own background thread, so the view
                            // work in handleSearchText is posted back to the UI thread.
                            runOnUiThread {
                                handleSearchText(
                                    text
                                )
                            }
                        }
                    }, 700L)
                }
            }
        }
        binding.editTextSearchSenderName.addTextChangedListener(textWatcherListener)
    }

    /**
     * ValidationUtils reports the result through a callback. The clear icon is shown for any
     * non-empty text. A valid query is stored and reloaded; invalid non-empty text shows the error
     * from errorResource; empty text clears the list with no error.
     */
    fun handleSearchText(searchString: String) {
        ValidationUtils.isValidString(searchString) { validSearch, errorResource ->
            binding.imageViewIcClearSearch.visibility = if (searchString.isNotEmpty()) VISIBLE else GONE
            binding.chooseSenderNameBtn.isEnabled = validSearch

            if (validSearch) {
                setTextError("", false)
                showNoResultData(false)
                viewModel.searchQuery = searchString
                reloadData()
            } else {
                if (searchString.isNotEmpty()) {
                    val errorText = getString(errorResource!!)
                    setTextError(errorText, true)
                    showNoResultData(false)
                    senderNameAdapter.clear()
                } else {
                    setTextError("", false)
                    showNoResultData(false)
                    senderNameAdapter.clear()
                }
            }
        }
    }

    /**
     * Also hides the no-result text, so an error and the no-result message never show at the same
     * time.
     */
    private fun setTextError(errorStr: String, isVisible: Boolean) {
        binding.textViewError.visibility = if (isVisible) VISIBLE else GONE
        binding.textViewError.text = errorStr
        binding.textViewNoResultMatching.visibility = GONE
    }

    private fun showNoResultData(isVisible: Boolean) {
        // While an error is visible, the list and no-result views stay as they are. This is why
        // callers clear the error with setTextError before calling this.
        if (binding.textViewError.visibility == VISIBLE) return

        binding.textViewNoResultMatching.visibility = if (isVisible) VISIBLE else GONE
        binding.recyclerViewSenderNames.visibility = if (isVisible) GONE else VISIBLE
    }

    /**
     * Runs once for each new valid query. The view model's request values are reset before
     * loadSenderNames, so the fetch follows the new query instead of continuing the previous
     * request.
     */
    private fun reloadData() {
        showNoResultData(false)
        viewModel.resetRequestValues()
        viewModel.loadSenderNames()
    }

    /**
     * Hooks read by the base activity: the view model, the views for the no-connection and loading
     * states, and no navigation option.
     */
    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    override fun getNavigationOption(): Constants.NavigationOption? = null


}
