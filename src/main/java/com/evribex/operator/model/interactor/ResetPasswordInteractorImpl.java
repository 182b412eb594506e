/*
 * Sends the password reset through the login API, taken from the network singleton on each call.
 * It passes the user name, code and password in that order and returns the Observable
 * unsubscribed.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class ResetPasswordInteractorImpl extends ResetPasswordInteractor{

    @Override
    public Observable<Response<BaseResponse>>
    resetPasswordRequest(String userName, String code, String password) {
        return NetworkManager.getInstance().provideLoginApi()
                .resetPasswordRequest(userName, code, password);
    }
}
