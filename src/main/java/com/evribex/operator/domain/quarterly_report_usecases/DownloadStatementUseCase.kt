/*
 * Downloads a statement by handing a StatementsParametersWrapper to the quarterly report
 * repository and returning the raw OkHttp ResponseBody rather than a BaseResponse, so the caller
 * must read the bytes itself.
 */
package com.evribex.operator.domain.quarterly_report_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.QuarterlyReportRepository
import com.evribex.operator.model.wrapper.StatementsParametersWrapper
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadStatementUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<StatementsParametersWrapper, ResponseBody>(baseErrorHandlerHandler) {

    /**
     * Built lazily on the first request.
     */
    private val quarterlyReportRepository by lazy { QuarterlyReportRepository() }

    override suspend fun executeRequest(parameters: StatementsParametersWrapper): Response<ResponseBody> =
        quarterlyReportRepository.downloadStatement(parameters)
}
