/*
 * Adapts a single-mail repository lookup to BaseRemoteUseCase, keyed by a plain String and
 * returning the Retrofit response of a BaseResponse that wraps one Item.
 */
package com.evribex.operator.domain.reports_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.ReportsRepository
import com.evribex.operator.model.Item
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class GetMailRemoteUseCase(baseErrorHandlerHandler: BaseNetworkErrorHandler) :
    BaseRemoteUseCase<String, BaseResponse<Item>>(baseErrorHandlerHandler) {

    private val reportRepository by lazy { ReportsRepository() }

    /**
     * The String is forwarded unchanged, and no check is made here for empty input.
     */
    override suspend fun executeRequest(parameters: String): Response<BaseResponse<Item>> {
        return reportRepository.getMails(parameters)
    }
}
