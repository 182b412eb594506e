/*
 * Adapts the mail-history repository call to BaseRemoteUseCase, mapping a PagingWrapper to the
 * Retrofit response of a paginated BaseResponse of MailHistory entries. The error handler goes
 * straight to the base class.
 */
package com.evribex.operator.domain.reports_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.ReportsRepository
import com.evribex.operator.model.MailHistory
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.wrapper.PagingWrapper
import retrofit2.Response

class GetMailHistoryRemoteUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<PagingWrapper, BaseResponse<BasePaginationResponse<MailHistory>>>(
        baseErrorHandlerHandler
    ) {

    /**
     * Created lazily on the first executeRequest call and then reused for this instance.
     */
    private val reportRepository by lazy { ReportsRepository() }

    override suspend fun executeRequest(parameters: PagingWrapper): Response<BaseResponse<BasePaginationResponse<MailHistory>>> {
        return reportRepository.getMailHistory(parameters)
    }
}
