/*
 * Locks a pickup: executeRequest forwards the LockBody to OperationRepository.lockPickup and
 * returns the Retrofit Response that holds paginated PickupLock data.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.PickupLock
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import retrofit2.Response

class LockPickupUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):BaseRemoteUseCase<LockBody, BasePaginationResponse<PickupLock>>(baseErrorHandlerHandler){
    /**
     * The type is inferred from the lazy block; the repository is created on the first request and
     * kept for the life of this use case.
     */
    private val operationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: LockBody): Response<BasePaginationResponse<PickupLock>> {
        return operationRepository.lockPickup(parameters)
    }
}
