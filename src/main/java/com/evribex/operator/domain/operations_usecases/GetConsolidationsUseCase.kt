/*
 * Retrieves a paged list of ConsolidationData for a ConsolidationRequestBody, and the repository
 * call is the only work done here. The result comes back nested as Response, then BaseResponse,
 * then BasePaginationResponse, so callers unwrap three layers to reach the items.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.model.body.ConsolidationRequestBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetConsolidationsUseCase constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) : BaseRemoteUseCase<ConsolidationRequestBody, BaseResponse<BasePaginationResponse<ConsolidationData>>>(
    baseNetworkErrorHandler
) {

    /**
     * One repository per use-case instance, created on first access.
     */
    private val operationRepository by lazy {
        OperationRepository()
    }

    override suspend fun executeRequest(parameters: ConsolidationRequestBody): Response<BaseResponse<BasePaginationResponse<ConsolidationData>>> {
        return operationRepository.getConsolidationsData(parameters)
    }
}
