/*
 * Completes a pickup by forwarding a PickupActionBody to OperationRepository.completePickup and
 * returning its Retrofit Response of BaseResponse<Boolean>; it takes the same body type as the
 * cancel-pickup use case.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.PickupActionBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class CompletePickupUseCase(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<PickupActionBody, BaseResponse<Boolean>>(baseErrorHandlerHandler) {

    private val operationRepository by lazy { OperationRepository() }

    /**
     * The Retrofit Response is returned as is, carrying status and body.
     */
    override suspend fun executeRequest(parameters: PickupActionBody): Response<BaseResponse<Boolean>> {
        return operationRepository.completePickup(parameters)
    }

}
