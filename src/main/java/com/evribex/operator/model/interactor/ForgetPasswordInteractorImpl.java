/*
 * Sends the email to the login API's forget-password endpoint via the NetworkManager singleton.
 * The Observable is returned for the caller to subscribe to.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class ForgetPasswordInteractorImpl extends ForgetPasswordInteractor {
    @Override
    public Observable<Response<BaseResponse>> resetPasswordRequest(String email) {
        return NetworkManager.getInstance().provideLoginApi().forgetPasswordRequest(email);
    }
}
