/*
 * Gets OperationsCounts from the repository for a String parameter. The constructor argument is
 * passed on to BaseRemoteUseCase under the name baseErrorHandlerHandler.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.OperationsCounts
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetOperationsCountUseCase constructor(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) :
    BaseRemoteUseCase<String, BaseResponse<OperationsCounts>>(
        baseErrorHandlerHandler
    ) {

    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * Nothing is validated here; the string goes to the repository exactly as given.
     */
    override suspend fun executeRequest(parameters: String): Response<BaseResponse<OperationsCounts>> {
        return operationRepository.getOperationCount(parameters)
    }

}
