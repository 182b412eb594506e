/*
 * Shows a paged, searchable list of past shipments whose labels can be downloaded or printed.
 * onCreateView seeds the view model's dates and registers observers, and onViewCreated builds the
 * adapter, the scroll pager and the search bar, then asks for the first page. Search text, filter
 * choices and scrolling all change fields on PastShipmentViewModel and then call getPastShipment.
 * Results come back through two LiveData streams: one feeds the adapter, and the other carries a
 * file response handled according to viewModel.action. The observers deliver only once the view
 * lifecycle is started, which is after onViewCreated has created shipmentAdapter.
 */
package com.evribex.operator.ui.mail_management_screen.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.print.PrintHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseFragment
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.databinding.FragmentAssignedMailBinding
import com.evribex.operator.ui.mail_management_screen.adapter.PastShipmentAdapter
import com.evribex.operator.ui.mail_management_screen.view_model.PastShipmentViewModel
import com.evribex.operator.ui.past_shipment_detail_screen.view.PastShipmentDetailsActivity
import com.evribex.operator.util.DateFormatConverter
import com.evribex.operator.util.FileUtils
import com.evribex.operator.util.UiUtils
import com.evribex.operator.util.ValidationUtils
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import okhttp3.ResponseBody

class PastShipmentFragment : BaseFragment() {

    private lateinit var shipmentAdapter: PastShipmentAdapter
    private lateinit var binding: FragmentAssignedMailBinding
    private val viewModel: PastShipmentViewModel by viewModels()
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerDownloadFileActivityLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAssignedMailBinding.inflate(inflater, container, false)
        // This runs on every view creation, passing the current date first and the date one month
        // back second, before the first fetch in onViewCreated.
        viewModel.initDates(DateFormatConverter.getCurrentDate(), DateFormatConverter.getDateMonthAgo())
        setupObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setupRecyclerView()
        initSearchBar()
        addTextChangeListeners()
        viewModel.getPastShipment()
    }

    override fun onDestroyView() {
        // This cancels a pending debounced search so it cannot fire once the view is gone; the
        // task also checks view for null as a second guard.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        viewModel.shipmentDetailsListLiveData.observe(viewLifecycleOwner) {
            // Page 1 means a fresh result set, from the first load or after clearData, so the old
            // rows are dropped before the new ones are added.
            if (viewModel.currentPage == 1) {
                shipmentAdapter.clear()
            }
            if (it.isEmpty()) {
                showNoResultsMatching(true)
            } else {
                showNoResultsMatching(false)
                shipmentAdapter.addToList(it)
            }
        }

        viewModel.downloadPastShipmentLiveData.observe(viewLifecycleOwner) { response ->

            if (viewModel.action == "download_image_action") {
                downloadUsingResponseBody(response)
            } else {
                // Printing needs the body and both the content-disposition and content-type
                // headers, and each !! throws if one is missing.
                val fileResponseBody = response.body()!!
                val contentDisposition =
                    response.raw().header("content-disposition")!!
                val contentType = response.raw().header("content-type")!!
                printLabel(fileResponseBody, contentDisposition, contentType)
            }
        }
    }


    private fun initAdapter() {
        // The fragment instance outlives its view, so the adapter and its loaded rows are kept
        // across view recreation instead of being rebuilt.
        if (!::shipmentAdapter.isInitialized) {
            shipmentAdapter = PastShipmentAdapter(
                { customerName, mailOperationShipment ->
                    val intent =
                        Intent(
                            requireActivity(),
                            PastShipmentDetailsActivity::class.java
                        )
                    intent.putExtra("customer name", customerName)
                    intent.putExtra(
                        "mail operation shipments",
                        mailOperationShipment as Serializable
                    )
                    requireActivity().startActivity(intent)
                },
                { shipmentId, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadShipment(shipmentId, "download_image_action")
                    } else {
                        grantPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            downloadShipment(shipmentId, "download_image_action")
                        }
                    }
                },
                { shipmentId, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        downloadShipment(shipmentId, "print_image_action")
                    } else {
                        grantPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            downloadShipment(shipmentId, "print_image_action")
                        }
                    }
                }
            ).apply {
                // The automatic_shipment preference is read once, when the adapter is created, and
                // defaults to false.
                isAutomaticShipment = SharedPrefManager.getInstance()
                    .getBoolean("automatic_shipment", false)
            }
        }
    }


    private fun downloadShipment(shipmentId: Int, action: String) {
        // The id and the action must be set on the view model before the call, because the
        // download observer reads viewModel.action later to choose between saving and printing.
        viewModel.shipmentId = shipmentId
        viewModel.action = action
        viewModel.downloadShipment()
    }


    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = shipmentAdapter
            addOnScrollListener(object :
// on below line creating a new scroll and paginating callback interface.
                BasePaginationScrollListener(layoutManager as LinearLayoutManager) {
                // The listener asks for the next page only while the view model reports that it is
                // neither loading nor on the last page.
                override fun loadMoreItems() {
                    viewModel.getPastShipment()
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

    private fun initSearchBar() {
        binding.editTextSearch.apply {
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val inputMethodManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        requireActivity().currentFocus!!.windowToken,
                        0
                    )
                    true
                } else {
                    false
                }
            }

            hint = getString(R.string.mail_managment_search_hint)
        }

        binding.icClearSearch.setOnClickListener {
            binding.editTextSearch.setText("")
        }
    }

    private fun addTextChangeListeners() {
        binding.editTextSearch.addTextChangedListener(object :
            CustomTextWatcherListener() {
            // Each keystroke restarts a 600 ms timer, so one search runs after typing pauses; for
            // example, typing three letters quickly gives a single search on the full text.
            override fun getTextWhileChange(text: String) {
                // Restart the delay so the search only runs once typing pauses
                timer?.cancel()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so the search is posted back
                        // to the UI thread, and activity?. skips it when the fragment is detached.
                        activity?.runOnUiThread {
                            if (view != null) handleSearch(text)

                        }
                    }
                }, 600L)
            }
        })
    }

    private fun handleSearch(searchText: String) {

        ValidationUtils.isValidSearchString(searchText) { isValid, errorStringRes ->
            setTextError("")
            binding.icClearSearch.visibility =
                if (searchText.isNotEmpty()) View.VISIBLE else View.GONE

            // An empty query counts as accepted, so clearing the box resets searchQuery to "",
            // drops the data and fetches the unfiltered list from the start.
            if (isValid || searchText.isEmpty()) {
                UiUtils.hideKeyboard(
                    requireContext(),
                    binding.root
                )
                viewModel.searchQuery = searchText
                viewModel.clearData()
                viewModel.getPastShipment()
            } else {
                // Invalid non-empty text only shows the validator's error message; the previous
                // results and query stay as they are.
                if (searchText.isNotEmpty()) {
                    setTextError(getString(errorStringRes!!))
                }
            }
        }
    }

    private fun setTextError(errorText: String) {
        binding.textViewError.text = errorText
    }

    fun printLabel(
        body: ResponseBody,
        contentDisposition: String,
        contentType: String
    ) {
        // The file name is taken from the first quoted value, with everything from the first dot
        // removed, so filename="label_12.pdf" gives label_12. A header with no quotes makes index
        // 1 throw.
        val fileName = contentDisposition.split("\"")[1].split(".")[0]

        // PDFs are sent to FileUtils; any other content type is decoded as a bitmap and printed
        // scaled to fit the page.
        if (contentType.contains("pdf")) {
            FileUtils.printFileUsingResponseBody(
                requireActivity(),
                body, fileName
            )
        } else {
            val bitmap = BitmapFactory.decodeStream(
                body.byteStream()
            )

            val printHelper = PrintHelper(requireActivity())
            printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT

            printHelper.printBitmap("print", bitmap)
        }
    }

    fun onApplyClicked(
        selectedFromDate: String,
        selectedToDate: String,
        selectedSortBy: String,
        selectedSortOrder: String
    ) {
        // Setting all four filter fields, then clearData, then a fetch restarts paging from page 1
        // with the new sort and date range.
        viewModel.sortBy = selectedSortBy
        viewModel.sortOrderString = selectedSortOrder
        viewModel.fromDateString = selectedFromDate
        viewModel.toDateString = selectedToDate
        viewModel.clearData()
        viewModel.getPastShipment()
    }

    /**
     * These getters expose the view model's default and selected filter values; the selected dates
     * are non-null asserted and throw if they are unset.
     */
    fun getDefaultFromDate(): String {
        return viewModel.defaultFromDate
    }

    fun getDefaultToDate(): String {
        return viewModel.defaultToDate
    }

    fun getSelectedFromDate(): String {
        return viewModel.fromDateString!!
    }

    fun getSelectedToDate(): String {
        return viewModel.toDateString!!
    }

    fun getSelectedSortBy(): String {
        return viewModel.sortBy
    }

    fun getSelectedSortOrder(): String {
        return viewModel.sortOrderString
    }

    private fun showNoResultsMatching(isShow: Boolean) {
        binding.textViewNoResultMatching.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * These overrides give BaseFragment the view model and the loading layout used by its shared
     * handling.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getProgressBarView(): View? {
        return binding.loadingProgressLayout.root
    }

    companion object {
        fun newInstance() =
            PastShipmentFragment()
    }

}
