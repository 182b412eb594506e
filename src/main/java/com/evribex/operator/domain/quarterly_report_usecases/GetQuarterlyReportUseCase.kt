/*
 * Adapts the quarterly-report repository call to BaseRemoteUseCase, taking a
 * ReportParametersWrapper and yielding the raw Retrofit response of a paginated BaseResponse of
 * QuarterlyReport items.
 */
package com.evribex.operator.domain.quarterly_report_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.QuarterlyReportRepository
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.QuarterlyReport
import com.evribex.operator.model.wrapper.ReportParametersWrapper
import retrofit2.Response

class GetQuarterlyReportUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<ReportParametersWrapper, BaseResponse<BasePaginationResponse<QuarterlyReport>>>(
        baseErrorHandlerHandler
    ) {

    /**
     * Built on first access by lazy, which synchronizes creation by default, so each use case
     * instance makes at most one repository.
     */
    private val quarterlyReportRepository by lazy { QuarterlyReportRepository() }

    override suspend fun executeRequest(parameters: ReportParametersWrapper): Response<BaseResponse<BasePaginationResponse<QuarterlyReport>>> {
        return quarterlyReportRepository.getReports(parameters)
    }
}
