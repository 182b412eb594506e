/*
 * Declares the operator session calls: signing in, loading the current operator, resetting a
 * password, registering or updating the device's push token, refreshing, and logging out. The
 * reset and forgot-password requests send form-encoded fields, while authentication and the device
 * calls send converted bodies.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.DeviceData
import com.evribex.operator.model.User
import com.evribex.operator.model.body.AuthenticateBody
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.LoginResponse
import com.evribex.operator.model.response.LogoutResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @POST("operators/actions/auth")
    suspend fun authenticateRequest(@Body authenticateBody: AuthenticateBody): Response<LoginResponse>

    @GET("operators/actions/me")
    suspend fun getUserDataRequest(): Response<BaseResponse<User>>

    @FormUrlEncoded
    @POST("operators/actions/reset-password")
    suspend fun resetPasswordRequest(@Field("password") password:String,
                                     @Field("password_confirm") confirmPassword:String,
                                     @Field("resetToken") resetToken:String):
            Response<BaseResponse<String>>


    @FormUrlEncoded
    @POST("operators/actions/forgot-password")
    suspend fun forgetPasswordRequest(@Field("email") email:String):
            Response<BaseResponse<String>>

    /**
     * addDeviceFCM POSTs a map body to devices, and updateDeviceFCM PUTs a map body to one device
     * by its numeric id.
     */
    @POST("devices")
    suspend fun addDeviceFCM(@Body params:HashMap<String,Any>):
            Response<BaseResponse<DeviceData>>

    @PUT("devices/{device-id}")
    suspend fun updateDeviceFCM(@Path("device-id",) deviceId:Int,
                                @Body params:HashMap<String,Any>) :Response<BaseResponse<DeviceData>>

    /**
     * Sends a POST with an empty body, and the reply wraps only a Boolean.
     */
    @POST("operators/actions/refresh")
    suspend fun refreshTokenRequest(): Response<BaseResponse<Boolean>>

    /**
     * The device id is sent as a query parameter on the logout POST rather than in a body.
     */
    @POST("operators/actions/logout")
    suspend fun logout(@Query("device_id") deviceId:Int): Response<LogoutResponse>

}
