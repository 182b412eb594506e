/*
 * Releases a mail item lock: executeRequest passes the LockBody to OperationRepository.unlock and
 * returns the Retrofit Response with paginated LockedMail, the same shape LockMailItemUseCase
 * returns.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.LockedMail
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import retrofit2.Response

class UnlockMailItemUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler): BaseRemoteUseCase<LockBody, BasePaginationResponse<LockedMail>>(baseErrorHandlerHandler){
    private val operationRepository by lazy { OperationRepository() }

    /**
     * Any failure status stays inside the returned Response for the caller to read.
     */
    override suspend fun executeRequest(parameters: LockBody): Response<BasePaginationResponse<LockedMail>> {
        return operationRepository.unlock(parameters)
    }

}
