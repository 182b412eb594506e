/*
 * Forwards a sender-name search to the search API by unpacking the body's service site, name and
 * page into separate arguments, and returns the raw Retrofit response.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.SearchApi
import com.evribex.operator.model.SenderData
import com.evribex.operator.model.body.SearchSenderNameBody
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response

class SearchSenderRepository {
    /**
     * Resolved through the provider on first use, so constructing the repository does not touch
     * the provider.
     */
    private val searchApi: SearchApi by lazy {
        RetrofitProvider.getInstance().provideSearchApi()
    }

    suspend fun searchSenderName(body: SearchSenderNameBody): Response<BaseResponse<SenderData>> {
        return searchApi.searchSenderName(
            body.serviceSiteId,
            body.senderName,
            body.page
        )
    }
}
