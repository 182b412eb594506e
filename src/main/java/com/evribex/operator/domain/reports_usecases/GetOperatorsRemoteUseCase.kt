/*
 * Adapts the operator-list repository call to BaseRemoteUseCase. It shares its PagingWrapper input
 * and ReportsOperationsResponse result type with GetCustomersRemoteUseCase but calls getOperators
 * instead.
 */
package com.evribex.operator.domain.reports_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.ReportsRepository
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ReportsOperationsResponse
import com.evribex.operator.model.wrapper.PagingWrapper
import retrofit2.Response

class GetOperatorsRemoteUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<PagingWrapper, BaseResponse<ReportsOperationsResponse>>(
        baseErrorHandlerHandler
    ) {

    /**
     * Lazy, so the repository is built only when a request first runs and is then kept for this
     * instance.
     */
    private val reportRepository by lazy { ReportsRepository() }

    override suspend fun executeRequest(parameters: PagingWrapper): Response<BaseResponse<ReportsOperationsResponse>> {
        return reportRepository.getOperators(parameters)
    }
}
