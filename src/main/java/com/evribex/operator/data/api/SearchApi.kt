/*
 * Declares two paged search calls for a service site: senders by name, and user aliases by free
 * text.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.Alias
import com.evribex.operator.model.SenderData
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApi {

    @GET("service-sites/{service_site_id}/senders")
    suspend fun searchSenderName(@Path("service_site_id") siteId:Int,
                                   @Query("filter_sender_name") senderName:String,
                                   @Query("page") pageNumber:Int):
            Response<BaseResponse<SenderData>>


    /**
     * Unlike the suspend call, this returns an RxJava Observable. The Retrofit instance therefore
     * needs an RxJava call adapter, and the request runs only when something subscribes.
     */
    @GET("service-sites/{service_site_id}/users-aliases")
    fun searchUser(
        @Path("service_site_id") siteId:Int,
        @Query("search") searchQuery:String,
        @Query("page") pageNumber:Int):
            Observable<Response<BaseResponse<BasePaginationResponse<Alias>>>>
}
