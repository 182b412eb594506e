/*
 * Queries the status of a consolidation described by a ConsolidationItemWrapper and yields a
 * BaseResponse<ConsolidationData>. GetConsolidationsUseCase returns the same data type in paged
 * form. The network error handler is only passed on to BaseRemoteUseCase.
 */
package com.evribex.operator.domain.operations_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.OperationRepository
import com.evribex.operator.model.ConsolidationData
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.ConsolidationItemWrapper
import retrofit2.Response

class GetConsolidationStatusUseCase constructor(
    baseNetworkErrorHandler: BaseNetworkErrorHandler
) :
    BaseRemoteUseCase<ConsolidationItemWrapper, BaseResponse<ConsolidationData>>(
        baseNetworkErrorHandler
    ) {

    private val operationRepository by lazy {
        OperationRepository()
    }

    /**
     * Delegates to the repository and returns its Response unchanged.
     */
    override suspend fun executeRequest(parameters: ConsolidationItemWrapper): Response<BaseResponse<ConsolidationData>> {
        return operationRepository.getConsolidationStatus(parameters)
    }

}
