/*
 * Flags a mail item by forwarding a FlagBody to OperationRepository.flag and returning the
 * Retrofit Response of a BasePaginationResponse<Int>, not a plain BaseResponse.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.FlagBody
import com.evribex.operator.model.response.BasePaginationResponse
import retrofit2.Response

class FlagMailItemUseCase(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<FlagBody, BasePaginationResponse<Int>>(baseNetworkErrorHandler) {

    private val operationRepository by lazy { OperationRepository() }

    /**
     * The body is passed through unchanged, so this use case adds no checks of its own.
     */
    override suspend fun executeRequest(parameters: FlagBody): Response<BasePaginationResponse<Int>> {
        return operationRepository.flag(parameters)
    }

}
