/*
 * Cancels a pickup by passing a PickupActionBody straight to OperationRepository.cancelPickup and
 * returning its Retrofit Response of BaseResponse<Boolean>.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.body.PickupActionBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class CancelPickupUseCase(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<PickupActionBody, BaseResponse<Boolean>>(baseErrorHandlerHandler) {

    /**
     * Built on first use, so constructing the use case creates no repository, and each use case
     * instance keeps its own one.
     */
    private val operationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: PickupActionBody): Response<BaseResponse<Boolean>> {
        return operationRepository.cancelPickup(parameters)
    }

}
