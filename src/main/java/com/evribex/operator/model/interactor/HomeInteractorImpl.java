/*
 * Keeps the first-login flag in shared preferences and makes network calls through the home API.
 * Pending-operation and search requests unpack the same PendingOperationsBody fields, and search
 * adds the query text. Device registration posts the token with a fixed device type. Updating
 * reuses that payload but targets the id stored under "device_id".
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.response.DevicesResponse;
import com.evribex.operator.model.response.RequestsResponse;
import com.evribex.operator.model.response.body.PendingOperationsBody;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;

public class HomeInteractorImpl extends HomeInteractor {

    /**
     * Defaults to true, so with no stored flag the user counts as first login until
     * setUserFirstLogin(false) is called.
     */
    @Override
    public boolean isUserFirstLogin(Context context) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        return sharedPrefManager.getBoolean("is_user_first_login", true);
    }

    @Override
    public void setUserFirstLogin(Context context, boolean firstLogin) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        sharedPrefManager.putBoolean("is_user_first_login", firstLogin);
    }

    @Override
    public Observable<Response<RequestsResponse>> customerPendingOperationsCount(String token, PendingOperationsBody pendingOperationsBody) {
        NetworkManager networkManager = NetworkManager.getInstance();

        return networkManager.provideHomeApi().getPendingOperations(
                token,
                pendingOperationsBody.getSortBy(),
                pendingOperationsBody.getSortOrder(),
                pendingOperationsBody.getFilterOperationIds(),
                pendingOperationsBody.getPage()
        );
    }

    @Override
    public Observable<Response<RequestsResponse>> searchOperations(String token, PendingOperationsBody pendingOperationsBody, String search) {
        NetworkManager networkManager = NetworkManager.getInstance();

        return networkManager.provideHomeApi().searchOperations(
                token,
                pendingOperationsBody.getSortBy(),
                pendingOperationsBody.getSortOrder(),
                pendingOperationsBody.getFilterOperationIds(),
                pendingOperationsBody.getPage(),
                search
        );
    }

    /**
     * The anonymous HashMap subclass builds the body inline, with device_type as the integer 2.
     */
    @Override
    public Observable<Response<DevicesResponse>> addDevice(String deviceToken) {
        NetworkManager networkManager = NetworkManager.getInstance();

        HashMap<String, Object> map = new HashMap<String, Object>(){{
            put("device_token", deviceToken);
            put("device_type", 2);
        }};

        return networkManager.provideHomeApi().addDevice(map);
    }

    /**
     * Same payload as addDevice, addressed to the id read from "device_id" in preferences. That id
     * is assumed stored by earlier code, since it is never written here.
     */
    @Override
    public Observable<Response<DevicesResponse>> updateDevice(Context context, String deviceToken) {
        NetworkManager networkManager = NetworkManager.getInstance();

        HashMap<String, Object> map = new HashMap<String, Object>(){{
            put("device_token", deviceToken);
            put("device_type", 2);
        }};

        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        int id = sharedPrefManager.getInt("device_id");

        return networkManager.provideHomeApi().updateDevice(id,
                map);
    }
}
