/*
 * Removes a flag from a mail item: the FlagBody goes to OperationRepository.unflag, and the
 * paginated Int payload comes back unchanged in the Retrofit Response.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.FlagBody
import com.evribex.operator.model.response.BasePaginationResponse
import retrofit2.Response

class UnflagMailItemUseCase(baseNetworkErrorHandler: BaseNetworkErrorHandler):BaseRemoteUseCase<FlagBody, BasePaginationResponse<Int>>(baseNetworkErrorHandler) {
    private val operationRepository by lazy { OperationRepository() }

    /**
     * Returns whatever the repository gives, without reading or checking the body.
     */
    override suspend fun executeRequest(parameters: FlagBody): Response<BasePaginationResponse<Int>> {
       return operationRepository.unflag(parameters)

    }
}
