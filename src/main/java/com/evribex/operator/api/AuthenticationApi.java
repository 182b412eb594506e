/*
 * A Retrofit endpoint that posts to the operator refresh route with no body and emits the full
 * Response wrapping a BaseResponse.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.POST;

public interface AuthenticationApi {
    String REFRESH_TOKEN = "operators/actions/refresh";

    @POST(REFRESH_TOKEN)
    Observable<Response<BaseResponse>> refreshTokenRequest();
}
