/*
 * Declares the password reset request, which sends a user name, a code and a new password and
 * yields the server's base response.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class ResetPasswordInteractor extends BaseInteractor{

    public abstract Observable<Response<BaseResponse>>
    resetPasswordRequest(String userName, String code, String password);

}
