/*
 * Wraps email and password in an AuthenticateBody and sends it to the login API's authenticate
 * endpoint. The Observable is returned for the caller to subscribe to.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.LoginResponse;
import com.evribex.operator.model.response.body.AuthenticateBody;

import io.reactivex.Observable;

import retrofit2.Response;

public class LoginInteractorImpl extends LoginInteractor {
    @Override
    public Observable<Response<LoginResponse>> loginRequest(String email, String password) {
        return NetworkManager.getInstance().provideLoginApi().authenticateRequest(new AuthenticateBody(email, password));
    }
}
