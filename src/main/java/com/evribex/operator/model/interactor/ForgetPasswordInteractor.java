/*
 * Contract for asking the backend to start a password reset for an email address, as an
 * Observable.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class ForgetPasswordInteractor extends BaseInteractor {
    public abstract Observable<Response<BaseResponse>> resetPasswordRequest(String email);
}
