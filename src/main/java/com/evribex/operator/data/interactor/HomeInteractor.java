/*
 * Declares home-screen operations: a locally stored first-login flag, paged listing and search of
 * pending operations, and registering or updating this device's token with the server.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.model.CustomerProfile;
import com.evribex.operator.model.DeviceData;
import com.evribex.operator.model.body.PendingOperationsBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class HomeInteractor extends BaseInteractor {
    public abstract boolean isUserFirstLogin(Context context);

    public abstract void setUserFirstLogin(Context context, boolean firstLogin);

    public abstract Observable<Response<BaseResponse<BasePaginationResponse<CustomerProfile>>>> customerPendingOperationsCount(String token, PendingOperationsBody body);

    /**
     * The implementation sends the third argument as an account id, after the sort, filter and
     * page values.
     */
    public abstract Observable<Response<BaseResponse<BasePaginationResponse<CustomerProfile>>>> searchOperations(String token, PendingOperationsBody body, String query);

    public abstract Observable<Response<BaseResponse<DeviceData>>> addDevice(String deviceToken);

    public abstract Observable<Response<BaseResponse<DeviceData>>> updateDevice(Context context, String deviceToken);
}
