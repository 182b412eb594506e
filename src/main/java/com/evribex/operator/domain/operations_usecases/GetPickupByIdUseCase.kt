/*
 * Fetches a single PickupData using a PickupRequestBody and returns the repository's Retrofit
 * response wrapped in BaseResponse.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.PickupData
import com.evribex.operator.model.body.PickupRequestBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetPickupByIdUseCase constructor(
    baseErrorHandlerHandler: BaseNetworkErrorHandler
) :
    BaseRemoteUseCase<PickupRequestBody, BaseResponse<PickupData>>(
        baseErrorHandlerHandler
    ) {

    /**
     * Created on first use and kept for this instance's later requests.
     */
    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * The body is passed on as given; none of its fields are checked here.
     */
    override suspend fun executeRequest(parameters: PickupRequestBody): Response<BaseResponse<PickupData>> {
        return operationRepository.getPickupById(parameters)
    }

}
