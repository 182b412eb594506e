/*
 * Declares RxJava Retrofit calls that read one mail operation or one shipment at a service site
 * and lock or unlock operations and shipments. All four lock calls take a LockBody. Operation
 * calls answer with LockedMail pages and shipment calls with LockedShipment pages. Every call
 * wraps its result in Response, so HTTP errors come back as values.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.LockedMail
import com.evribex.operator.model.LockedShipment
import com.evribex.operator.model.ShipmentDetails
import com.evribex.operator.model.body.LockBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LockApi {

    /**
     * item_nr fills the item_operation_id segment, so "9" at site "3" requests
     * service-sites/3/operations/9.
     */
    @GET("service-sites/{service_site_id}/operations/{item_operation_id}")
    fun getItem(@Path("service_site_id") serviceSiteId: String,
                  @Path(value = "item_operation_id")
                  item_nr: String): Observable<Response<BasePaginationResponse<LockedMail>>>

    @GET("service-sites/{service_site_id}/shipments/{shipment_operation_id}")
    fun getShipment(@Path("service_site_id") serviceSiteId: String,
                      @Path("shipment_operation_id")
                      shipment_nr: String
    ): Observable<Response<BaseResponse<ShipmentDetails>>>

    @POST("operations/actions/lock")
    fun lock(@Body lockBody: LockBody): Observable<Response<BasePaginationResponse<LockedMail>>>

    @POST("operations/actions/unlock")
    fun unlock(@Body lockBody: LockBody): Observable<Response<BasePaginationResponse<LockedMail>>>

    @POST("shipments/actions/lock")
    fun lockShipment(@Body lockBody: LockBody): Observable<Response<BasePaginationResponse<LockedShipment>>>

    @POST("shipments/actions/unlock")
    fun unlockShipment(@Body lockBody: LockBody): Observable<Response<BasePaginationResponse<LockedShipment>>>

}
