/*
 * Generates a quarterly report from a ReportParametersWrapper through the quarterly report
 * repository; like DownloadStatementUseCase it returns an unwrapped ResponseBody, so the caller
 * gets raw content rather than a parsed BaseResponse.
 */
package com.evribex.operator.domain.quarterly_report_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.QuarterlyReportRepository
import com.evribex.operator.model.wrapper.ReportParametersWrapper
import okhttp3.ResponseBody
import retrofit2.Response

class GenerateQuarterlyReportUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<ReportParametersWrapper, ResponseBody>(baseErrorHandlerHandler) {

    private val quarterlyReportRepository by lazy { QuarterlyReportRepository() }

    /**
     * The wrapper passes through unchanged.
     */
    override suspend fun executeRequest(parameters: ReportParametersWrapper): Response<ResponseBody> =
        quarterlyReportRepository.generateQuarterlyReport(parameters)
}
