/*
 * Loads assigned mail for the user's service site one page at a time and posts each page to
 * assignedMailListLiveData. getAssignedMails first advances currentPage and builds a request body
 * from the filter, sort, search and date fields, then sends it. On an error the page counter is
 * stepped back so the same page is requested again. A token-refresh error returns through
 * onRefreshTokenFinished, which retries that page. initDates must run before the first request,
 * and clearData resets paging before the list is loaded again from the start.
 */
package com.evribex.operator.ui.mail_management_screen.view_model

import androidx.lifecycle.viewModelScope
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.mail_management_usecases.GetAssignedMailUseCase
import com.evribex.operator.model.Item
import com.evribex.operator.model.body.MailManagementBody
import com.evribex.operator.util.DateFormatConverter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssignedMailViewModel : BaseViewModel() {

    /**
     * Set by buildRequestBody just before each send; reading it before the first build throws.
     */
    private lateinit var body: MailManagementBody
    /**
     * Number of the last page requested. It is incremented before sending, so 0 means nothing has
     * been requested and the first request after clearData asks for page 1.
     */
    var currentPage: Int = 0

    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    var defaultFromDate: String = ""
    var fromDateString: String? = null
    var defaultToDate: String = ""
    var toDateString: String? = null
    var searchQuery: String = ""
    var sortBy: String = "Date"
    var sortOrderString: String = "Descending"
    var selectedFilter: String = "All"
    var statusIds = ArrayList<Int>().apply {
        add(60)
        add(1)
        add(3)
        add(4)
        add(8)
        add(9)
        add(11)
        add(12)
        add(13)
        add(17)
        add(19)
        add(16)
        add(20)
        add(43)
        add(45)
        add(46)
        add(67)
        add(69)
        add(70)
    }
    private val getAssignedMailUseCase: GetAssignedMailUseCase by lazy {
        GetAssignedMailUseCase(
            BaseNetworkErrorHandler()
        )
    }
    private var deletedIdList = ArrayList<Int>().apply {
        add(12)
        add(16)
        add(20)
        add(46)
    }
    val assignedMailListLiveData by lazy { SingleLiveEvent<List<Item>>() }


    fun getAssignedMails() {
        // Only an explicit false stops the request, so a null value still sends it; no page is
        // consumed when it stops.
        if (networkConnected.value == false) return
        buildRequestBody()
        getAssignedMailUseCase.sendRequest(body) { requestState ->
            requestState.onComplete {
                it.data?.let {
                    assignedMailListLiveData.value = it.dataList
                    // For example, with lastPageCount 3, loading page 3 sets isLastPage to true.
                    isLastPage = currentPage == it.lastPageCount
                }
            }

            requestState.onError { error ->
                if (error.isNeedToRefreshToken) {
                    handleRefreshToken(GET_ASSIGNED_MAIL_ACTION)
                } else {
                    // Undoes the increment from buildRequestBody so the next call asks for the
                    // same page.
                    currentPage--
                    handleErrorFlow(error)
                }
            }

            requestState.isLoading {
                viewModelScope.launch {
                    // A false state is applied 200 ms late, while true is applied at once.
                    if (!it) {
                        delay(200)
                    }
                    isLoading = it
                    dataLoading.value = it
                }
            }
        }
    }

    private fun buildRequestBody() {
        // Throws if no user is set; a user without a service site sends 0.
        val serviceSiteId = user!!.serviceSite?.id ?: 0
        currentPage++
        val body = MailManagementBody(serviceSiteId)
        body.lastStatusIds = statusIds
        body.page = currentPage
        body.perPage = 10
        body.sortBy = getSortByCode()
        body.sortOrder = getSortOrder()
        // Both dates are parsed as MM/dd/yyyy, and the last argument differs between the from and
        // to dates; either being null throws, so initDates must run first.
        body.fromDate = DateFormatConverter.changeDateToUtc(
            fromDateString!!,
            "MM/dd/yyyy",
            false
        )
        body.toDate = DateFormatConverter.changeDateToUtc(toDateString!!, "MM/dd/yyyy", true)
        body.search = searchQuery
        body.itemType = getItemTypeId()
        body.withDeleted = "1"
        body.deletedIds = deletedIdList
        this.body = body
    }

    private fun getSortByCode(): Int {
        // "Date" and any unlisted label fall through to the else code.
        return when (sortBy) {
            "Sender" -> 42
            "Mail ID" -> 44
            "Status" -> 41
            "Mail Type" -> 52
            "Customer" -> 2
            else -> 78
        }
    }

    private fun getSortOrder(): String {
        return if (sortOrderString == "Ascending") "asc" else "desc"
    }


    private fun getItemTypeId(): String {
        // "All" and any unlisted label send an empty item type.
        return when (selectedFilter) {
            "Envelope" -> "1"
            "Package" -> "2"
            "Magazine" -> "3"
            "Postcard" -> "4"
            else -> ""
        }
    }

    /**
     * Stores both the defaults and the current values, so the defaults stay available after the
     * user changes the range.
     */
    fun initDates(
        currentDate: String,
        dateMonthAgo: String
    ) {
        defaultToDate = currentDate
        toDateString = currentDate
        defaultFromDate = dateMonthAgo
        fromDateString = dateMonthAgo
    }

    /**
     * Resets paging only; filters, dates and the posted list are left as they are.
     */
    fun clearData() {
        isLastPage = false
        currentPage = 0
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        // getAssignedMails increments the page again, so this decrement makes the retry request
        // the page that failed.
        if (action == GET_ASSIGNED_MAIL_ACTION) {
            // Request the same page again after the token refresh
            currentPage--
            getAssignedMails()
        }
    }

    companion object {
        private const val GET_ASSIGNED_MAIL_ACTION = "get_assigned_mail_action"
    }
}
