/*
 * Drives a paged, sortable list of statements and single-statement downloads for the signed-in
 * user's store, and publishes the results through one-shot live events. Each request first builds
 * a new parameters wrapper and stores it in a shared field. After a token refresh,
 * onRefreshTokenFinished reads that field to repeat the same load or download. The page counter is
 * raised before a load is sent and lowered again on failure, so the next attempt asks for the same
 * page.
 */
package com.evribex.operator.ui.statements_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.quarterly_report_usecases.DownloadStatementUseCase
import com.evribex.operator.domain.quarterly_report_usecases.GetQuarterlyReportStatementsUseCase
import com.evribex.operator.model.Statement
import com.evribex.operator.model.wrapper.StatementsParametersWrapper
import okhttp3.ResponseBody
import retrofit2.Response

class StatementsViewModel : BaseViewModel() {
    companion object {
        /**
         * Action tags passed to handleRefreshToken and matched in onRefreshTokenFinished to choose
         * which request to repeat.
         */
        private const val LOAD_STATEMENTS = "load_statements"
        private const val DOWNLOAD_STATEMENTS = "download_statement"
    }

    /**
     * Number of the last requested page; 0 means nothing has loaded yet, so the first call
     * requests page 1.
     */
    var currentPage = 0
    var isLoading = false
    var isLastPage = false
    lateinit var statisticsDate: String
    private lateinit var statementsWrapper: StatementsParametersWrapper
    /**
     * Display labels of the last successful load; they change only in onComplete, never when a
     * request is sent.
     */
    var sortBy = "Date"
    var sortOrder = "Descending"
    var sortOrderArray = ArrayList<String>().apply {
        add("Ascending")
        add("Descending")
    }

    private val quarterlyReportStatementsUseCase by lazy {
        GetQuarterlyReportStatementsUseCase(
            BaseNetworkErrorHandler()
        )
    }
    private val downloadStatementUseCase by lazy {
        DownloadStatementUseCase(
            BaseNetworkErrorHandler()
        )
    }
    val statementsListLiveData by lazy { SingleLiveEvent<List<Statement>>() }
    val downloadStatementsLiveData by lazy { SingleLiveEvent<Response<ResponseBody>>() }
    val clearDataLiveData by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Does nothing when the user has no store id. With isClearData true, paging restarts: after
     * pages 1 to 3, the call requests page 1 again. clearDataLiveData is set on every call, so
     * observers can tell whether to drop the shown list.
     */
    fun loadStatements(newSortBy: String, newSortOrder: String, isClearData: Boolean = false) {
        user?.serviceSite?.store?.id?.let { storeId ->
            if (isClearData) {
                currentPage = 0
                isLastPage = false
            }
            clearDataLiveData.value = isClearData

            currentPage += 1
            statementsWrapper = StatementsParametersWrapper(storeId).apply {
                page = currentPage
                originalSortBy = newSortBy
                originalSortOrder = newSortOrder
                sortBy = getSortById(newSortBy)
                sortOrder = getSortOrderId(newSortOrder)
            }
            quarterlyReportStatementsUseCase.sendRequest(statementsWrapper) {
                onComplete {
                    sortBy = newSortBy
                    sortOrder = newSortOrder

                    // A lastPageCount of 1 marks the final page; only a clear-data reload resets
                    // isLastPage.
                    val isLoadLastPage = it.data?.lastPageCount?.equals(1) == true
                    if (isLoadLastPage) {
                        isLastPage = true
                    }

                    statementsListLiveData.value = it.data?.dataList
                }

                onError {
                    if (it.isNeedToRefreshToken) {
                        handleRefreshToken(LOAD_STATEMENTS)
                    } else {
                        // Undoes the earlier increment so a retry asks for the same page; after a
                        // refresh-token error, onRefreshTokenFinished undoes it instead.
                        currentPage -= 1
                        handleErrorFlow(it)
                    }
                }

                isLoading {
                    isLoading = it
                    dataLoading.value = it
                }
            }
        }
    }

    // Maps the displayed sort label to the numeric sort id sent with the request
    private fun getSortById(sortBy: String): Int {
        // For example, "Revenue" gives 35, while any unlisted label, including "Date", gives 36.
        return when (sortBy) {
            "Revenue" -> {
                35
            }
            "Active Customers" -> {
                30
            }
            "Store Payout" -> {
                28
            }
            "License Fee" -> {
                27
            }
            else -> {
                36
            }
        }
    }

    fun downloadStatement(date: String) {
        user?.serviceSite?.store?.id?.let { storeId ->
            statementsWrapper = StatementsParametersWrapper(storeId).apply {
                this.date = date
            }
            downloadStatementUseCase.sendRequest(statementsWrapper) {
                onCompleteWithResponse {
                    downloadStatementsLiveData.value = it
                }

                onError {
                    if (it.isNeedToRefreshToken) {
                        handleRefreshToken(DOWNLOAD_STATEMENTS)
                    } else {
                        handleErrorFlow(it)
                    }
                }

                isLoading {
                    dataLoading.value = it
                }
            }
        }
    }

    /**
     * Any value other than exactly "Descending" maps to "asc".
     */
    private fun getSortOrderId(sortOrder: String) =
        if (sortOrder == "Descending") "desc" else "asc"


    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        if (action == LOAD_STATEMENTS) {
            // loadStatements adds one before sending, so a failed page 3 drops to 2 here and is
            // requested again as 3. The retry uses the wrapper's original labels because the
            // sortBy and sortOrder fields change only on success, and it runs with isClearData
            // false.
            currentPage -= 1
            loadStatements(statementsWrapper.originalSortBy, statementsWrapper.originalSortOrder)
        } else if (action == DOWNLOAD_STATEMENTS) {
            downloadStatement(statementsWrapper.date)
        }
    }

}
