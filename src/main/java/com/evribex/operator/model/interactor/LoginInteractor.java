/*
 * Contract for authenticating an operator by email and password, returning the login response as
 * an Observable.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.LoginResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class LoginInteractor extends BaseInteractor {
    public abstract Observable<Response<LoginResponse>> loginRequest(String email, String password);
}
