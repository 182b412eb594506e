/*
 * Loads operators page by page and deletes them, publishing results through one-shot LiveData
 * events. getOperators advances currentPage before each request and steps it back on a failure
 * that does not need a token refresh. When a token refresh is needed, the action key is passed to
 * handleRefreshToken, and onRefreshTokenFinished replays that action, using the stored operatorId
 * for a delete.
 */
package com.evribex.operator.ui.operators_screen.view_moodel

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.domain.operator_usecase.DeleteOperatorUseCase
import com.evribex.operator.domain.operator_usecase.GetOperatorsUseCase
import com.evribex.operator.model.User

class OperatorsViewModel : BaseViewModel() {

    var currentPage = 0

    private var operatorId = 0

    var editOperatorPosition = 0

    private val getOperatorUseCase by lazy {
        GetOperatorsUseCase(BaseNetworkErrorHandler())
    }

    private val deleteOperatorUseCase by lazy {
        DeleteOperatorUseCase(BaseNetworkErrorHandler())
    }

    val operatorsListLiveData by lazy {
        SingleLiveEvent<List<User>>()
    }

    val deletedOperatorIdLiveData by lazy {
        SingleLiveEvent<Int>()
    }

    var isLastPage = false

    var isLoading = false

    fun getOperators(needToClearData: Boolean = false) {

        // Offline calls return before touching the page counter. Comparing with false means a null
        // connection value does not block the request.
        if (networkConnected.value == false) {
            return
        }

        if (needToClearData) {
            currentPage = 0
            isLastPage = false
        }

        // Pages are 1-based: the first call after clearing requests page 1.
        currentPage++

        getOperatorUseCase.sendRequest(currentPage) {

            it.onComplete {
                val data = it.data
                // A null payload leaves isLastPage and the published list unchanged.
                data ?: return@onComplete

                // For example, receiving page 3 when lastPageCount is 3 sets isLastPage to true.
                isLastPage = currentPage == data.lastPageCount

                operatorsListLiveData.value = data.dataList
            }

            it.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(GET_OPERATORS)
                } else {
                    // Undoing the increment makes the next call request the same page again.
                    currentPage--
                    handleErrorFlow(it)
                }
            }

            it.isLoading {
                isLoading = it
                dataLoading.value = it
            }
        }
    }

    fun deleteOperator(operatorId: Int) {

        // Kept so onRefreshTokenFinished can retry this delete after a token refresh.
        this.operatorId = operatorId

        deleteOperatorUseCase.sendRequest(operatorId) {
            it.onComplete {
                // Only a status of 1 publishes the id, so other statuses are silently ignored.
                if (it.status == 1) {
                    deletedOperatorIdLiveData.value = operatorId
                }
            }

            it.onError {
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(DELETE_OPERATOR)
                } else {
                    handleErrorFlow(it)
                }
            }

            it.isLoading {
                dataLoading.value = it
            }
        }
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)

        when (action) {
            GET_OPERATORS -> {
                // step back so the same page is requested again
                currentPage--
                getOperators()
            }

            DELETE_OPERATOR -> {
                deleteOperator(operatorId)
            }
        }
    }

    companion object {
        /**
         * Action keys handed to handleRefreshToken and matched in onRefreshTokenFinished.
         */
        private const val GET_OPERATORS = "get_operators"

        private const val DELETE_OPERATOR = "delete_operator"
    }
}
