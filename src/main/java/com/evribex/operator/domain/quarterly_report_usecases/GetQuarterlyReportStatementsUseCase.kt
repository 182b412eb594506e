/*
 * Loads a paginated list of Statement records by forwarding a StatementsParametersWrapper to the
 * repository's loadStatements and returning the nested Retrofit, BaseResponse and
 * BasePaginationResponse layers intact.
 */
package com.evribex.operator.domain.quarterly_report_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.QuarterlyReportRepository
import com.evribex.operator.model.Statement
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.StatementsParametersWrapper
import retrofit2.Response

/**
 * Takes the same wrapper type as DownloadStatementUseCase, so one parameter object can drive both
 * listing and downloading.
 */
class GetQuarterlyReportStatementsUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<StatementsParametersWrapper, BaseResponse<BasePaginationResponse<Statement>>>(baseErrorHandlerHandler) {

    private val quarterlyReportRepository by lazy { QuarterlyReportRepository() }

    override suspend fun executeRequest(parameters: StatementsParametersWrapper): Response<BaseResponse<BasePaginationResponse<Statement>>> =
        quarterlyReportRepository.loadStatements(parameters)
}
