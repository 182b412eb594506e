/*
 * Deletes a consolidation request by passing a ConsolidationCancelWrapper to OperationRepository
 * and returning the Retrofit Response of BaseResponse<Boolean>, with the error handler handed to
 * BaseRemoteUseCase.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.ConsolidationCancelWrapper
import retrofit2.Response

class DeleteConsolidationRequestUseCase(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<ConsolidationCancelWrapper, BaseResponse<Boolean>>(baseNetworkErrorHandler) {

    private val operationRepository by lazy { OperationRepository() }

    /**
     * The repository method called here is cancelConsolidationRequest, so a delete through this
     * use case goes to the cancel-request call.
     */
    override suspend fun executeRequest(parameters: ConsolidationCancelWrapper): Response<BaseResponse<Boolean>> {
        return operationRepository.cancelConsolidationRequest(parameters)
    }

}
