/*
 * Implements the home contract in three parts. A first-login flag is kept in SharedPrefManager.
 * Pending-operation listing and search go through the home API. Device registration sends a token
 * map. addDevice and updateDevice build the same map, and updateDevice also needs a "device_id"
 * integer already stored in preferences, which this class does not write.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.model.CustomerProfile;
import com.evribex.operator.model.DeviceData;
import com.evribex.operator.model.body.PendingOperationsBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;

public class HomeInteractorImpl extends HomeInteractor {

    @Override
    public boolean isUserFirstLogin(Context context) {
        // Defaults to true when nothing is stored, so a fresh install counts as a first login
        // until setUserFirstLogin(false) is called.
        return SharedPrefManager.instance.getBoolean("is_user_first_login", true);
    }

    @Override
    public void setUserFirstLogin(Context context, boolean firstLogin) {
        SharedPrefManager.instance.putBoolean("is_user_first_login", firstLogin);
    }

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<CustomerProfile>>>> customerPendingOperationsCount(String query, PendingOperationsBody searchBody) {
        // The body is unpacked in this order: sort field, sort order, operation-id filter, then
        // page. searchBody must not be null.
        return RetrofitProvider.instance.provideHomeApi().getPendingOperations(query,
                searchBody.getSortBy(), searchBody.getSortOrder(), searchBody.getFilterOperationIds(),
                searchBody.getPage());
    }

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<CustomerProfile>>>> searchOperations(String query, PendingOperationsBody searchBody, String accountId) {
        return RetrofitProvider.instance.provideHomeApi().searchOperations(query,
                searchBody.getSortBy(), searchBody.getSortOrder(), searchBody.getFilterOperationIds(),
                searchBody.getPage(), accountId);
    }

    @Override
    public Observable<Response<BaseResponse<DeviceData>>> addDevice(String deviceToken) {
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            // The device type is sent as the integer 2 in both the add and update maps. The
            // double-brace initializer creates an anonymous HashMap subclass that captures
            // deviceToken.
            put("device_token", deviceToken);
            put("device_type", 2);
        }};
        return RetrofitProvider.instance.provideHomeApi().addDevice(map);
    }

    @Override
    public Observable<Response<BaseResponse<DeviceData>>> updateDevice(Context context, String deviceToken) {
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("device_token", deviceToken);
            put("device_type", 2);
        }};

        // Reads the device id saved earlier under "device_id". What comes back when none is stored
        // depends on SharedPrefManager.
        int deviceId = SharedPrefManager.instance.getInt("device_id");
        return RetrofitProvider.instance.provideHomeApi().updateDevice(deviceId, map);
    }

}
