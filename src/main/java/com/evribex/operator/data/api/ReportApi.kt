/*
 * Declares read-only report lookups: per-operator and per-customer operation summaries for a
 * service site, a single item fetched by barcode, and the paged history of one item.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.Item
import com.evribex.operator.model.MailHistory
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ReportsOperationsResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReportApi {

    /**
     * Each map entry becomes one query parameter sent through its value's toString, so the caller
     * sets the filters. Both summary calls parse the same ReportsOperationsResponse.
     */
    @GET("service-sites/{service-site-id}/operations/operators")
    suspend fun getOperators(@Path("service-site-id") serviceId:Int,@QueryMap queryMap:HashMap<String,Any>):
            Response<BaseResponse<ReportsOperationsResponse>>

    @GET("service-sites/{service-site-id}/operations/accounts")
    suspend fun getCustomers(
        @Path("service-site-id") serviceId:Int,
        @QueryMap queryMap:HashMap<String,Any>):
            Response<BaseResponse<ReportsOperationsResponse>>


    /**
     * The barcode is sent as a query parameter, so Retrofit URL-encodes it.
     */
    @GET("items/actions/barcode")
     suspend fun getMail(@Query("barcode") id:String):
            Response<BaseResponse<Item>>


    @GET("items/{item_id}/actions/history")
    suspend fun loadMailHistory(@Path("item_id")id:Int,
                                @Query("page")page:Int):Response<BaseResponse<BasePaginationResponse<MailHistory>>>

}
