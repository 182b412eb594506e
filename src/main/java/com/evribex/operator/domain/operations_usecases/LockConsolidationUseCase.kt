/*
 * Sends a lock request for a consolidation: executeRequest hands the LockBody to
 * OperationRepository.lockConsolidation and returns its Retrofit Response unchanged.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.ConsolidationLockResponse
import retrofit2.Response

/**
 * The error handler goes straight to BaseRemoteUseCase; this class keeps no reference to it.
 */
class LockConsolidationUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):BaseRemoteUseCase<LockBody, BasePaginationResponse<ConsolidationLockResponse>>(baseErrorHandlerHandler){
    private val operationRepository: OperationRepository by lazy { OperationRepository() }

    /**
     * Nothing here checks the status, so an HTTP error reaches the caller inside the Response.
     */
    override suspend fun executeRequest(parameters: LockBody): Response<BasePaginationResponse<ConsolidationLockResponse>> {
        return operationRepository.lockConsolidation(parameters)
    }
}
