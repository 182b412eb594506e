/*
 * Declares the calls that read a store's settings, shipment carriers and details, and write them
 * back. Writes to stores/{id} go out in two encodings: a converted body via updateStore and a
 * multipart POST via updateMailboxSettings. The caller picks the method that matches the data it
 * holds.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.Store
import com.evribex.operator.model.body.ShipmentCarrierBody
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ServiceSiteData
import com.evribex.operator.model.response.SettingsResponse
import com.evribex.operator.model.response.ShipmentCarrierResponse

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SettingsApi {
    /**
     * Each id becomes its own parameter, so [4, 7] gives app_setting_id[]=4&app_setting_id[]=7.
     */
    @GET("stores/{store_id}/settings")
    suspend fun getSettings(@Path("store_id") id:Int,
                            @Query("app_setting_id[]")appSettingId:ArrayList<Int>,
                            @Query("fallback")fallback:Int): Response<SettingsResponse>

    @GET("stores/{id}/store-shipment-carrier")
    suspend fun getShipmentCarriers(@Path("id") id:Int):
            Response<ShipmentCarrierResponse>

    @PUT("stores/{id}/store-shipment-carrier")
    suspend fun updateShipmentCarriers(@Path("id") id:Int,
                                       @Body body:ShipmentCarrierBody):
            Response<ShipmentCarrierResponse>

    @GET("stores/{id}")
    suspend fun getStore(@Path("id") id:Int,
                         @Query("with_extra_details") withExtraDetails:Int,
                         @Query("with_business_days") withBusinessDays:Int):
            Response<BaseResponse<Store>>

    @FormUrlEncoded
    @PUT("service-sites/{id}")
    suspend fun updateServiceSite(@Path("id") id:Int,
                                  @FieldMap params: HashMap<String,Any>): Response<BaseResponse<ServiceSiteData>>

    @PUT("stores/{id}")
    suspend fun updateStore(@Path("id") id:Int,
                            @Body params:HashMap<String,Any>): Response<BaseResponse<Store>>

    /**
     * Each part carries its own headers and content, so field names come from how the caller built
     * the parts.
     */
    @Multipart
    @POST( "stores/{id}")
    suspend fun updateMailboxSettings(@Path("id") id:Int,
                                      @Part parts: ArrayList<MultipartBody.Part>):
            Response<BaseResponse<Store>>
}
