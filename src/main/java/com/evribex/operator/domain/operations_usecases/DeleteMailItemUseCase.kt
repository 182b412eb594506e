/*
 * Deletes a mail item by forwarding a DeleteMailBody to OperationRepository.deleteMailRequest and
 * returning the Retrofit Response of a DeleteDataResponse.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.DeleteMailBody
import com.evribex.operator.model.response.DeleteDataResponse
import retrofit2.Response

class DeleteMailItemUseCase(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<DeleteMailBody, DeleteDataResponse>(baseNetworkErrorHandler) {

    private val operationRepository by lazy { OperationRepository() }

    /**
     * The body goes to the repository unchanged, and the response is not unwrapped or checked
     * here.
     */
    override suspend fun executeRequest(parameters: DeleteMailBody): Response<DeleteDataResponse> {
        return operationRepository.deleteMailRequest(parameters)
    }

}
