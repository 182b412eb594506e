/*
 * Declares one Retrofit call that reads a store's settings, filtered by a repeated
 * app_setting_id[] key and a fallback flag sent as an int.
 */
package com.evribex.operator.data.api;

import com.evribex.operator.model.response.SettingsResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UpdateOperatorApi {

    @GET("stores/{store_id}/settings")
    Observable<Response<SettingsResponse>> getSettings(@Path("store_id") int storeId,
                                                       @Query("app_setting_id[]") ArrayList<Integer> settingsIds,
                                                       @Query("fallback") int isFallBack);
}
