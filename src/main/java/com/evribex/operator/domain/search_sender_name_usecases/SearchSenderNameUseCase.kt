/*
 * Passes a sender-name search body to the repository and returns the raw Retrofit response; the
 * network error handler is only forwarded to the base use case.
 */
package com.evribex.operator.domain.search_sender_name_usecases

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseRemoteUseCase
import com.evribex.operator.data.repository.SearchSenderRepository
import com.evribex.operator.model.SenderData
import com.evribex.operator.model.body.SearchSenderNameBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class SearchSenderNameUseCase(baseNetworkErrorHandler: BaseNetworkErrorHandler) : BaseRemoteUseCase<SearchSenderNameBody,BaseResponse<SenderData>>(
    baseNetworkErrorHandler
) {

    /**
     * Built lazily on the first executeRequest call and then reused for every later call on this
     * instance.
     */
    private val searchSenderRepository by lazy { SearchSenderRepository() }

    override suspend fun executeRequest(parameters: SearchSenderNameBody): Response<BaseResponse<SenderData>> {
        return searchSenderRepository.searchSenderName(parameters)
    }

}
