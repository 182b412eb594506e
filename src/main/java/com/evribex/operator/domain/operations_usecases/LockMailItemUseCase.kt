/*
 * Locks a mail item on the server by passing the LockBody to OperationRepository.lock and
 * returning the paginated LockedMail result inside the raw Retrofit Response.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.LockedMail
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import retrofit2.Response

class LockMailItemUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):BaseRemoteUseCase<LockBody, BasePaginationResponse<LockedMail>>(baseErrorHandlerHandler){
    /**
     * The repository is lazy, so it is not built until the first request on this instance.
     */
    private val operationRepository: OperationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: LockBody): Response<BasePaginationResponse<LockedMail>> {
        return operationRepository.lock(parameters)
    }
}
