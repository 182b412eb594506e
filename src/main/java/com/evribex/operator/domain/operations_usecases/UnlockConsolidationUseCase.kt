/*
 * Undoes a consolidation lock by passing the LockBody to OperationRepository.unlockConsolidation;
 * it takes the same body and gives the same response type as LockConsolidationUseCase, so callers
 * can handle both results the same way.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.ConsolidationLockResponse
import retrofit2.Response

class UnlockConsolidationUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):BaseRemoteUseCase<LockBody,BasePaginationResponse<ConsolidationLockResponse>>(baseErrorHandlerHandler){
    /**
     * Created on the first request, one per use case instance.
     */
    private val operationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: LockBody): Response<BasePaginationResponse<ConsolidationLockResponse>> {
        return operationRepository.unlockConsolidation(parameters)
    }
}
