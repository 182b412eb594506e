/*
 * Releases a pickup lock by forwarding the LockBody to OperationRepository.unlockPickup and
 * returning its Retrofit Response of paginated PickupLock, the same shape LockPickupUseCase
 * returns.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.PickupLock
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import retrofit2.Response

class UnlockPickupUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):BaseRemoteUseCase<LockBody,BasePaginationResponse<PickupLock>>(baseErrorHandlerHandler) {
    /**
     * Built lazily on the first executeRequest call and reused afterwards by this instance.
     */
    private val operationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: LockBody):  Response<BasePaginationResponse<PickupLock>> {
        return operationRepository. unlockPickup(parameters)
    }
}
