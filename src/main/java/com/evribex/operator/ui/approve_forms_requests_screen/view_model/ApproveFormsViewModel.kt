/*
 * Holds the state behind a paged list of approve forms: it fetches the pending count for the
 * stored site, then loads pages one at a time. Each loaded page is posted on
 * approveFormsListLiveData, while localApproveFormsList gathers every page so far and drives the
 * next-page check. currentPage, isLastPage and isLoading are changed only by page requests. When a
 * request fails on an invalid token, its action name is handed to handleRefreshToken, and
 * onRefreshTokenFinished reruns the matching request.
 */
package com.evribex.operator.ui.approve_forms_requests_screen.view_model

import androidx.lifecycle.MutableLiveData
import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.GetApproveFormsUseCase
import com.evribex.operator.domain.operations_usecases.GetOperationsCountUseCase
import com.evribex.operator.model.ApproveFormsData
import com.evribex.operator.model.body.ApproveFormsRequestBody
import com.evribex.operator.util.Constants

class ApproveFormsViewModel : BaseViewModel() {

    private val getOperationsCountUseCase: GetOperationsCountUseCase by lazy {
        GetOperationsCountUseCase(BaseNetworkErrorHandler())
    }
    private val getApproveFormsUseCase: GetApproveFormsUseCase by lazy {
        GetApproveFormsUseCase(BaseNetworkErrorHandler())
    }
    /**
     * Set once the server's lastPageCount equals the page just loaded, which stops
     * checkToLoadNextPage from requesting more.
     */
    var isLastPage = false
    var isLoading = false
    /**
     * Number of the last page requested; it starts at 0, so the first request asks for page 1.
     */
    var currentPage = 0
    var localApproveFormsList: MutableList<ApproveFormsData> = mutableListOf()
    var isNeedToShowLoading = false
    val approveFormsCountLiveData: MutableLiveData<Int> = MutableLiveData()
    var localApproveFormsCount: Int = 0
    val approveFormsListLiveData: MutableLiveData<List<ApproveFormsData>> = MutableLiveData()
    var currentSelectedFormPosition: Int = 0

    companion object {
        const val GET_APPROVE_FORMS_COUNT_ACTION = "get_approve_forms_count_action"
        const val GET_APPROVE_FORMS_ACTION = "get_approve_forms_action"
    }

    /**
     * Built once, on first use, so the site id is read from preferences only then; later calls
     * change only its page field.
     */
    private val approveFormsRequestBody: ApproveFormsRequestBody by lazy {
        ApproveFormsRequestBody(
            null,
            SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID),
            currentPage,
            mutableListOf(1, 2, 3, -1),
            null,
            null
        )
    }

    var accountId: Int = 0

    /**
     * Loads the first page only when the count is above zero, so an empty queue makes no list
     * request.
     */
    fun getApproveFormsCount() {
        val siteId = SharedPrefManager.getInstance().getString(Constants.SERVICE_SITE_ID)
        getOperationsCountUseCase.sendRequest(siteId) {
            onComplete {
                localApproveFormsCount = it.data?.approveFormsCount!!
                approveFormsCountLiveData.value = localApproveFormsCount
                if (localApproveFormsCount > 0) {
                    getApproveFormsData()
                }
            }
            onError {
                if (it.isInvalidToken) {
                    handleRefreshToken(GET_APPROVE_FORMS_COUNT_ACTION)
                } else {
                    handleErrorFlow(it)
                }
            }
            isLoading { isLoading ->
                dataLoading.value = isLoading
            }

        }
    }

    /**
     * The page is raised before the request and lowered again on error, so a retry after a token
     * refresh asks for the same page again.
     */
    fun getApproveFormsData() {
        currentPage++
        approveFormsRequestBody.page = currentPage
        getApproveFormsUseCase.sendRequest(approveFormsRequestBody) {
            onComplete {
                if (it.data?.lastPageCount == currentPage) {
                    isLastPage = true
                }
                // Only the new page is posted here; the full list is kept in
                // localApproveFormsList.
                approveFormsListLiveData.value = it.data?.dataList!!
                addItemsToLocal(it.data?.dataList)
            }
            onError {
                currentPage--
                if (it.isInvalidToken) {
                    handleRefreshToken(GET_APPROVE_FORMS_ACTION)
                } else {
                    handleErrorFlow(it)
                }
            }
            isLoading { isLoading ->
                this@ApproveFormsViewModel.isLoading = isLoading
                dataLoading.value = isLoading
            }
        }
    }

    /**
     * Loads more once the selection is within the last three items; with 20 items, position 17
     * passes because 17 >= 20 - 3.
     */
    fun checkToLoadNextPage() {
        if (currentSelectedFormPosition >= localApproveFormsList.size - 3 && !isLastPage) {
            getApproveFormsData()
        }
    }

    private fun addItemsToLocal(approveList: List<ApproveFormsData>?) {
        if (approveList.isNullOrEmpty()) {
            return
        }
        localApproveFormsList.addAll(approveList)
    }

    /**
     * Removes the item from the local list only and posts nothing to the LiveData. If several
     * items share the id, the loop keeps the last match, so only that one is removed.
     */
    fun removeItemFromList(itemId: Int) {
        if (localApproveFormsList.isEmpty()) {
            return
        }
        var removeIndex = -1
        localApproveFormsList.forEachIndexed { index, approveFormsData ->
            if (approveFormsData.id == itemId) {
                removeIndex = index
            }
        }
        if (removeIndex != -1 && localApproveFormsList.size > removeIndex) {
            localApproveFormsList.removeAt(removeIndex)
        }
    }

    /**
     * Matches the action string that was passed to handleRefreshToken and reruns that same
     * request.
     */
    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        if (action == GET_APPROVE_FORMS_COUNT_ACTION) {
            getApproveFormsCount()
        } else if (action == GET_APPROVE_FORMS_ACTION) {
            getApproveFormsData()
        }
    }
}
