/*
 * Retrofit calls for operator sign-in. authenticateRequest posts an AuthenticateBody. The
 * forgot-password and reset-password calls send url-encoded form fields. Each call emits the full
 * Response.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.LoginResponse;
import com.evribex.operator.model.response.body.AuthenticateBody;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    String AUTHENTICATE = "operators/actions/auth";
    String FORGET_PASSWORD = "operators/actions/forgot-password";
    String RESET_PASSWORD = "operators/actions/reset-password";

    /**
     * The credentials travel as the serialized request body, not as form fields.
     */
    @POST(AUTHENTICATE)
    Observable<Response<LoginResponse>> authenticateRequest(@Body AuthenticateBody params);

    /**
     * Sends a single email form field.
     */
    @FormUrlEncoded
    @POST(FORGET_PASSWORD)
    Observable<Response<BaseResponse>> forgetPasswordRequest(@Field("email") String emailAddress);

    /**
     * Sends three form fields: password, password_confirm and resetToken.
     */
    @FormUrlEncoded
    @POST(RESET_PASSWORD)
    Observable<Response<BaseResponse>> resetPasswordRequest(@Field("password") String password,
                                                            @Field("password_confirm") String password_confirm,
                                                            @Field("resetToken") String resetToken);
}
