/*
 * Fetches pickup data from the server: executeRequest passes the PickupRequestBody unchanged to
 * OperationRepository.getPickupsData and returns the Retrofit Response as is, with the pickups
 * wrapped in a paginated BaseResponse.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.PickupData
import com.evribex.operator.model.body.PickupRequestBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetPickupRemoteUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler):BaseRemoteUseCase<PickupRequestBody, BaseResponse<BasePaginationResponse<PickupData>>>(baseErrorHandlerHandler){
    /**
     * Built on the first executeRequest call and then reused by this instance; each use case
     * creates its own repository rather than sharing one.
     */
    private val operationRepository: OperationRepository by lazy { OperationRepository() }

    override suspend fun executeRequest(parameters: PickupRequestBody): Response<BaseResponse<BasePaginationResponse<PickupData>>> {
        return operationRepository.getPickupsData(parameters)
    }
}
