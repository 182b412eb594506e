/*
 * Declares the coroutine Retrofit calls for local pickup. One reads a paged count of pickable
 * items per customer at a service site, one reads a customer's mail items by account number and
 * last status, and one posts the pickup described by a LocalPickupBody.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.Item
import com.evribex.operator.model.LocalPickupCustomer
import com.evribex.operator.model.body.LocalPickupBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.LocalPickupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LocalPickupApi {

    /**
     * Each queryString entry is appended as a query parameter, so the caller chooses filters and
     * paging by key.
     */
    @GET("service-sites/{id}/items/actions/customers-pickable-items-count")
    suspend fun getLocalPickupCustomers(@Path("id") serviceSiteId: Int,
                                        @QueryMap queryString: HashMap<String, String>
    ): Response<BaseResponse<BasePaginationResponse<LocalPickupCustomer>>>

    /**
     * lastStatuses repeats per element, so [2, 5] sends
     * item_mail_last_status_id[]=2&item_mail_last_status_id[]=5.
     */
    @GET("service-sites/{service_site_id}/items")
    suspend fun getMailItems(@Path("service_site_id") serviceSiteId: Int,
                               @Query("item_mail_last_status_id[]") lastStatuses:ArrayList<Int>,
                               @Query("account_number") accountNumber: String,
                               @Query("page") mailboxNumber: Int
    ): Response<BaseResponse<BasePaginationResponse<Item>>>

    @POST("items/actions/local-pick-up")
    suspend fun sendLocalPickupRequest(@Body localPickupBody: LocalPickupBody): Response<LocalPickupResponse>

}
