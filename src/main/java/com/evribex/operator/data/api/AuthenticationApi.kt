/*
 * Declares the Retrofit call that posts an empty request to the operator token-refresh endpoint
 * and returns the full HTTP response.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.response.BaseResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.POST

interface AuthenticationApi {
    @POST("operators/actions/refresh")
    fun refreshTokenRequest(): Observable<Response<BaseResponse<Boolean>>>

}
