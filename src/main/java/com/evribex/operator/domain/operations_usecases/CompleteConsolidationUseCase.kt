/*
 * Completes a consolidation by forwarding a CompleteConsolidationBody to OperationRepository and
 * returning the Retrofit Response of BaseResponse<Boolean>, with the error handler passed to
 * BaseRemoteUseCase.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.CompleteConsolidationBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class CompleteConsolidationUseCase(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<CompleteConsolidationBody, BaseResponse<Boolean>>(baseNetworkErrorHandler) {

    private val operationRepository by lazy { OperationRepository() }

    /**
     * The body is forwarded unchanged, so any checks on it belong to the caller or the repository.
     */
    override suspend fun executeRequest(parameters: CompleteConsolidationBody): Response<BaseResponse<Boolean>> {
        return operationRepository.completeConsolidation(parameters)
    }

}
