/*
 * Declares the Retrofit calls behind the operator home screen and session. They cover paged lists
 * of customers with pending-operation counts, the current operator's User data, logout, device
 * registration, and barcode generation and release at a service site. Most calls return
 * Observable<Response<...>>, which emits the response for any HTTP status. The two barcode calls
 * return only the body, so a non-2xx status reaches the subscriber as an error instead. Service
 * site ids are Strings here and fill the path segment as given.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.CustomerProfile
import com.evribex.operator.model.DeviceData
import com.evribex.operator.model.User
import com.evribex.operator.model.body.BarcodeBody
import com.evribex.operator.model.body.ReleaseBarcodeBody
import com.evribex.operator.model.response.BarcodeResponse
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.LogoutResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {
    @GET("service-sites/{service_site_id}/operations/actions/customers-pending-operations-counts")
    fun getPendingOperations(@Path("service_site_id") serviceSiteId:  String,
                                                             @Query("sort_by") sortType:Int,
                                                             @Query("sort_order") sortOrder: String,
                             @Query("filter_operation_id[]") filters:ArrayList<Int>,
                                                             @Query("page") page: Int
    ): Observable<Response<BaseResponse<BasePaginationResponse<CustomerProfile>>>>

    /**
     * Same endpoint as getPendingOperations with one more filter,
     * filter_full_name_or_mailbox_number, taken from search. filters repeats per element, so [4,
     * 7] gives filter_operation_id[]=4&filter_operation_id[]=7.
     */
    @GET("service-sites/{service_site_id}/operations/actions/customers-pending-operations-counts")
    fun searchOperations(@Path("service_site_id") serviceSiteId:  String,
                                                             @Query("sort_by") sortType:Int,
                                                             @Query("sort_order") sortOrder: String,
                         @Query("filter_operation_id[]") filters:ArrayList<Int>,
                                                             @Query("page") page: Int,
                                                             @Query("filter_full_name_or_mailbox_number") search: String
    ): Observable<Response<BaseResponse<BasePaginationResponse<CustomerProfile>>>>


    @GET("operators/actions/me")
    fun getUserDataRequest(): Observable<Response<BaseResponse<User>>>

    /**
     * Two overloads reach the same logout URL: this one adds device_id as a query parameter, and
     * the other sends none.
     */
    @POST("operators/actions/logout")
    fun logout(@Query("device_id") deviceId: Int): Observable<Response<LogoutResponse>>

    @POST("operators/actions/logout")
    fun logout(): Observable<Response<LogoutResponse>>

    /**
     * params is serialized as the request body by the configured converter. updateDevice sends the
     * same kind of map to an existing device's path.
     */
    @POST("devices")
    fun addDevice(@Body params: HashMap<String, Any>): Observable<Response<BaseResponse<DeviceData>>>

    @PUT("devices/{device-id}")
    fun updateDevice(@Path("device-id") deviceId: Int,
                        @Body params: HashMap<String, Any>
    ): Observable<Response<BaseResponse<DeviceData>>>

    @POST("service-sites/{service_site_id}/barcodes/actions/generate")
    fun generateBarcodeRequest(@Path("service_site_id") service_site_id: String,
                               @Body barcodeBody: BarcodeBody
    ): Observable<BarcodeResponse>

    @POST("service-sites/{service_site_id}/barcodes/actions/release_barcodes")
    fun releaseBarcodeRequest(@Path("service_site_id") service_site_id: String,
                              @Body releaseBarcodeBody: ReleaseBarcodeBody
    ): Observable<BarcodeResponse>
}
