/*
 * Declares the Retrofit calls that create, page through, update and delete operator accounts.
 * Create and update send a HashMap as the request body, serialized by the Retrofit instance's
 * converter, so key names and value types are not checked at compile time.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.EditUser
import com.evribex.operator.model.User
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OperatorApi {

    @POST("operators")
    suspend fun addOperator(@Body params:HashMap<String,Any>) :
            Response<BaseResponse<EditUser>>

    @GET("operators")
    suspend fun getOperator(@Query("page")page:Int) :  Response<BaseResponse<BasePaginationResponse<User>>>

    /**
     * updateOperator and editOperator issue the same PUT and differ only in whether the reply is
     * parsed as User or EditUser.
     */
    @PUT("operators/{operator-id}")
    suspend fun updateOperator(@Path("operator-id")operatorId:Int,
                               @Body params: HashMap<String,Any>): Response<BaseResponse<User>>


    @PUT("operators/{operator-id}")
    suspend fun editOperator(@Path("operator-id")operatorId:Int,
                             @Body params: HashMap<String,Any>): Response<BaseResponse<EditUser>>

    @DELETE("operators/{operator-id}")
    suspend fun deleteOperator(@Path("operator-id")operatorId: Int):Response<BaseResponse<Any>>
}
