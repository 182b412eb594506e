/*
 * Adapts the customer-list repository call to BaseRemoteUseCase, taking a PagingWrapper and
 * returning the Retrofit response of a ReportsOperationsResponse inside a BaseResponse.
 */
package com.evribex.operator.domain.reports_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.ReportsRepository
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ReportsOperationsResponse
import com.evribex.operator.model.wrapper.PagingWrapper
import retrofit2.Response

class GetCustomersRemoteUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<PagingWrapper, BaseResponse<ReportsOperationsResponse>>(baseErrorHandlerHandler) {

    private val reportRepository by lazy { ReportsRepository() }

    /**
     * Passes the paging parameters unchanged to the repository and returns its Response as is,
     * without reading the status or body here.
     */
    override suspend fun executeRequest(parameters: PagingWrapper): Response<BaseResponse<ReportsOperationsResponse>> {
        return reportRepository.getCustomers(parameters)
    }
}
