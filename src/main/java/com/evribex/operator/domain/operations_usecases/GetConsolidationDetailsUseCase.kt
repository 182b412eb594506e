/*
 * Fetches one consolidation's details by an Int parameter that is handed straight to
 * OperationRepository. The result is the unmodified Retrofit response carrying
 * BaseResponse<ConsolidationDetails>.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ConsolidationDetails
import retrofit2.Response

class GetConsolidationDetailsUseCase constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) :
    BaseRemoteUseCase<Int, BaseResponse<ConsolidationDetails>>(
        baseNetworkErrorHandler
    ) {

    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * There is no range check on parameters, so zero or negative values reach the repository
     * unchanged.
     */
    override suspend fun executeRequest(parameters: Int): Response<BaseResponse<ConsolidationDetails>> {
        return operationRepository.getConsolidationDetails(parameters)
    }

}
