/*
 * Lets an operator look up one mail item by typed text, then shows its details, its image and a
 * paged history list. Text edits are debounced by a timer, validated, and a valid string is passed
 * to the view model's getMailById. The view model answers through LiveData observed here, which
 * fills the detail panel or shows a not-found error. History pages arrive through a further
 * LiveData and are appended to the adapter. More pages are requested when scrolling down reaches
 * the list's end, or when the adapter's own callback fires.
 */
package com.evribex.operator.ui.mail_management_screen.view

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evribex.operator.R
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.databinding.ActivitySearchMailBinding
import com.evribex.operator.model.Item
import com.evribex.operator.ui.mail_management_screen.adapter.MailHistoryAdapter
import com.evribex.operator.ui.mail_management_screen.view_model.SearchMailViewModel
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.ImageUtils
import com.evribex.operator.util.Utils
import com.evribex.operator.util.ValidationUtils
import java.util.Timer
import java.util.TimerTask

class SearchMailFragment : BaseFragment() {
    private lateinit var binding: ActivitySearchMailBinding
    private val viewModel by viewModels<SearchMailViewModel>()
    private lateinit var mailHistoryAdapter: MailHistoryAdapter
    /**
     * Holds the pending debounce timer; each keystroke cancels it and schedules a new one, so only
     * the last text typed within 600 ms is searched.
     */
    private var timer: Timer? = null

    companion object {
        fun newInstance() = SearchMailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivitySearchMailBinding.inflate(inflater, container, false)
        // Observer callbacks run only once the view lifecycle is started, after onViewCreated has
        // built the adapter that the history observer appends to.
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMailAdapter()
        setupRecyclerView()
        setupClickListeners()
        addTextChangeListeners()
        handleLoadNextPage()
        registerPermissionResultsActivityLauncher()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View {
        return binding.progressBar
    }

    private fun setupObservers() {
        viewModel.mailItemLiveData.observe(viewLifecycleOwner) { mailItem ->
            setMailItemData(mailItem!!)
        }

        viewModel.mailItemNotFoundLiveData.observe(viewLifecycleOwner) {
            setTextError(getString(R.string.item_not_found_error))
        }

        viewModel.mailHistoryLiveData.observe(viewLifecycleOwner) { mailHistoryList ->
            mailHistoryAdapter.addToList(mailHistoryList)
        }
    }

    private fun setupMailAdapter() {
        // Keeps an existing adapter, with the rows it already holds, when the view is recreated
        // but the fragment instance survives.
        if (!(::mailHistoryAdapter.isInitialized)) {
            // The adapter calls back here to ask the view model for the next history page.
            mailHistoryAdapter = MailHistoryAdapter { viewModel.loadMailHistory() }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerViewMailHistory.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = mailHistoryAdapter
        }
    }

    private fun setupClickListeners() {
        // Nothing happens when the current drawable is not a BitmapDrawable, for example before
        // any image has loaded.
        binding.imageViewMail.setOnClickListener {
            (binding.imageViewMail.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                Utils.showImageDialog(
                    requireActivity(),
                    bitmap
                )
            }
        }
        binding.icClearSearch.setOnClickListener {
            // Clears both the search text and any shown error message.
            binding.editTextSearch.setText("")
            setTextError("")
        }
    }

    private fun addTextChangeListeners() {
        binding.editTextSearch.addTextChangedListener(
            object : CustomTextWatcherListener() {
                override fun getTextWhileChange(text: String) {
                    // Debounce: search only after typing pauses for 600 ms
                    timer?.cancel()
                    timer = Timer()
                    // TimerTask runs on the timer's background thread, so the search is posted to
                    // the UI thread, and isAdded drops it if the fragment has been detached
                    // meanwhile. Typing "AB12" quickly searches only "AB12", 600 ms after the last
                    // key.
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread {
                                if (isAdded) {
                                    handleSearch(text)
                                }
                            }
                        }
                    }, 600)
                }
            }
        )
    }

    fun handleSearch(searchText: String) {
        // Every search first clears the error and hides the detail panel. Valid text fetches the
        // item. Invalid non-empty text shows the returned message, and empty text only leaves the
        // panel hidden.
        ValidationUtils.isValidSearchString(searchText) { isValid: Boolean, errorStringRes: Int? ->
            setTextError("")
            binding.layoutMailItem.visibility = View.GONE
            binding.icClearSearch.visibility = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
            if (isValid) {
                viewModel.getMailById(searchText)
            } else {
                if (searchText.isNotEmpty()) {
                    setTextError(getString(errorStringRes!!))
                }
            }
        }
    }

    private fun setTextError(errorText: String) {
        binding.textViewError.text = errorText
    }

    private fun setMailItemData(mailItem: Item) {
        binding.layoutMailItem.visibility = View.VISIBLE
        // Missing or empty fields show "N/A".
        binding.textViewRecipientValue.text = mailItem.user?.fullName?.takeIf { it.isNotEmpty() } ?: "N/A"
        binding.textViewMailboxValue.text = mailItem.user?.mailboxNumber?.takeIf { it.isNotEmpty() } ?: "N/A"
        binding.textViewMailIdValue.text = mailItem.barcode?.takeIf { it.isNotEmpty() } ?: "N/A"

        // Parses the received date with the pattern yyyy-MM-dd HH:mm:ss and shows it as
        // MM/dd/yyyy.
        val formattedDate = mailItem.receivedDate?.takeIf { it.isNotEmpty() }?.let { receivedDate ->
            DateFormatConverter.formatDateWithTimeZone(
                receivedDate,
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd/yyyy"
            )
        } ?: "N/A"

        binding.textViewReceivedValue.text = formattedDate
        binding.textViewSenderValue.text = mailItem.itemMail.senderName?.takeIf { it.isNotEmpty() } ?: "N/A"
        // Unlike the other fields, this falls back to "N/A" only when the user is missing, not
        // when the name parts are empty.
        binding.textViewCustomerNameValue.text = mailItem.user?.let { user ->
            String.format("%s %s", user.firstName, user.lastName)
        } ?: "N/A"
        loadMailImage(mailItem)
        // Empties the history list each time an item is displayed, so pages appended afterwards
        // start from an empty list.
        mailHistoryAdapter.clear()
    }

    private fun handleLoadNextPage() {
        // Load the next history page when scrolling down reaches the end of the list
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    // The list sits inside a NestedScrollView, so paging is driven by the scroll
                    // view's events, and only by downward scrolls.
                    val listLayoutManager = binding.recyclerViewMailHistory.layoutManager!!
                    val visibleItemCount = listLayoutManager.childCount
                    val totalItemCount = listLayoutManager.itemCount
                    val pastVisibleItems = (binding.recyclerViewMailHistory.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // With the first visible position at 15, 5 visible children and 20 items, 15 +
                    // 5 >= 20 requests the next page.
                    if ((pastVisibleItems + visibleItemCount >= totalItemCount)) {
                        viewModel.loadMailHistory()
                    }
                }
            }
        )
    }

    /**
     * Only the alias of the first page of the first content entry is used; if any link in that
     * chain is missing, no image is loaded. Glide.with(this) ties the request to this fragment's
     * lifecycle.
     */
    private fun loadMailImage(mailItem: Item) {
        mailItem.itemMail.itemMailContents?.getOrNull(0)?.let { it ->
            it.itemMailContentPages?.getOrNull(0)?.let { page ->
                page.alias?.let { alias ->
                    ImageUtils.getRequestOptionForImage(
                        mailItem.itemId,
                        alias
                    ) { url, requestOptions ->
                        Glide.with(this)
                            .setDefaultRequestOptions(requestOptions)
                            .load(url)
                            .into(binding.imageViewMail)
                    }
                }
            }
        }
    }
}
