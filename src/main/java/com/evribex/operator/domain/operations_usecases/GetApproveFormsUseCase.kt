/*
 * Requests a paginated list of ApproveFormsData for an ApproveFormsRequestBody, the same body type
 * the details use case takes. The page is nested inside BaseResponse and then
 * BasePaginationResponse. Error handling is left to BaseRemoteUseCase through the handler passed
 * to it.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.ApproveFormsData
import com.evribex.operator.model.body.ApproveFormsRequestBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetApproveFormsUseCase constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<ApproveFormsRequestBody, BaseResponse<BasePaginationResponse<ApproveFormsData>>>(
    baseNetworkErrorHandler
) {

    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * Returns the repository's Response as is, without unwrapping either layer.
     */
    override suspend fun executeRequest(parameters: ApproveFormsRequestBody): Response<BaseResponse<BasePaginationResponse<ApproveFormsData>>> {
        return operationRepository.getApproveFormsData(parameters)
    }
}
