/*
 * Loads a page of PendingMailItem for a PendingMailWrapper. It is the pending counterpart of
 * GetFlaggedMailItems, with the same BaseResponse and BasePaginationResponse nesting. Error
 * handling sits with BaseRemoteUseCase, which receives the handler.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.PendingMailWrapper
import retrofit2.Response

class GetPendingMailItems constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<PendingMailWrapper, BaseResponse<BasePaginationResponse<PendingMailItem>>>(
    baseNetworkErrorHandler
) {

    /**
     * Lazy init delays building OperationRepository until the first request.
     */
    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * Returns the repository's Response unchanged.
     */
    override suspend fun executeRequest(parameters: PendingMailWrapper): Response<BaseResponse<BasePaginationResponse<PendingMailItem>>> {
        return operationRepository.getPendingMailItems(parameters)
    }
}
