/*
 * Declares Retrofit calls that fetch the status of given mail operations at a service site and
 * post the completion of an assignment. Each call has an RxJava form and a coroutine form that
 * reach identical URLs. Both forms keep the whole Response, so the caller checks the HTTP status
 * and reads the body itself.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.ScanRecycleData
import com.evribex.operator.model.body.ConfirmAssignBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ConfirmAssignResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfirmAssignApi {
    /** Rx forms of the two calls below, for the Java interactor. */
    @GET("service-sites/{service_site_id}/operations")
    fun getMailsStatusObservable(@Path("service_site_id") serviceSiteId: String, @Query("status_ids[]") statusIds: ArrayList<Int>, @Query("mail_operations_ids[]") mailOperationsIds: ArrayList<Int>): Observable<Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>>>
    @POST("operations/actions/complete-assign")
    fun confirmAssignMailRequestObservable(@Body confirmAssignBody: ConfirmAssignBody): Observable<Response<ConfirmAssignResponse>>

    /**
     * Each list element becomes its own repeated query parameter, so statusIds [1, 3] gives
     * status_ids[]=1&status_ids[]=3, and an empty list adds nothing.
     */
    @GET("service-sites/{service_site_id}/operations")
    suspend fun getMailsStatus(@Path("service_site_id") serviceSiteId:  String, @Query("status_ids[]") statusIds:ArrayList<Int>,  @Query("mail_operations_ids[]")  mailOperationsIds: ArrayList<Int>): Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>>

    @POST("operations/actions/complete-assign")
    suspend fun confirmAssignMailRequest(@Body confirmAssignBody: ConfirmAssignBody): Response<ConfirmAssignResponse>
}
