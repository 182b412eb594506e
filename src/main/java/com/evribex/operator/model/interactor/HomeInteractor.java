/*
 * Contract for home-screen data: a stored first-login flag, and pending-operation counts and
 * searches built from a token and a PendingOperationsBody. It also covers registering or updating
 * this device's token with the backend. Network calls return Observables of Retrofit Responses.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.response.DevicesResponse;
import com.evribex.operator.model.response.RequestsResponse;
import com.evribex.operator.model.response.body.PendingOperationsBody;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class HomeInteractor extends BaseInteractor {
    public abstract boolean isUserFirstLogin(Context context);

    public abstract void setUserFirstLogin(Context context, boolean firstLogin);

    public abstract Observable<Response<RequestsResponse>> customerPendingOperationsCount(String token, PendingOperationsBody pendingOperationsBody);

    public abstract Observable<Response<RequestsResponse>> searchOperations(String token, PendingOperationsBody pendingOperationsBody, String search);

    public abstract Observable<Response<DevicesResponse>> addDevice(String deviceToken);

    public abstract Observable<Response<DevicesResponse>> updateDevice(Context context, String deviceToken);
}
