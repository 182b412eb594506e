/*
 * Serves the report screens: one mail item, its paged history, and the operator and customer
 * reports. Each suspend method maps its arguments onto the lazily built reportApi and returns the
 * Response untouched.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.ReportApi
import com.evribex.operator.model.Item
import com.evribex.operator.model.MailHistory
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ReportsOperationsResponse
import com.evribex.operator.model.wrapper.PagingWrapper
import retrofit2.Response

class ReportsRepository {

    private val reportApi: ReportApi by lazy {
        RetrofitProvider.getInstance().provideReportApi()
    }

    suspend fun getMails(mailId: String): Response<BaseResponse<Item>> {
        return reportApi.getMail(id = mailId)
    }

    /**
     * Here the wrapper's id goes to the id argument of loadMailHistory; in the two methods below
     * the same field is sent as serviceId.
     */
    suspend fun getMailHistory(wrapper: PagingWrapper): Response<BaseResponse<BasePaginationResponse<MailHistory>>> {
        return reportApi.loadMailHistory(id = wrapper.id, page = wrapper.page)
    }

    /**
     * getOperators and getCustomers differ only in endpoint: both pass the wrapper's params as a
     * query map and read the same ReportsOperationsResponse type.
     */
    suspend fun getOperators(wrapper: PagingWrapper): Response<BaseResponse<ReportsOperationsResponse>> {
        return reportApi.getOperators(
            serviceId = wrapper.id,
            queryMap = wrapper.params
        )
    }

    suspend fun getCustomers(wrapper: PagingWrapper): Response<BaseResponse<ReportsOperationsResponse>> {
        return reportApi.getCustomers(
            serviceId = wrapper.id,
            queryMap = wrapper.params
        )
    }
}
