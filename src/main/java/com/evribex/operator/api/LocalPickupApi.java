/*
 * Retrofit calls for local pickup. They list a service site's mail items filtered by status ids
 * and account number, count pickable items per customer, and post a LocalPickupBody to record a
 * pickup. Each call emits the full Response.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.ItemsResponse;
import com.evribex.operator.model.response.LocalPickupCustomersResponse;
import com.evribex.operator.model.response.LocalPickupResponse;
import com.evribex.operator.model.response.body.LocalPickupBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LocalPickupApi {
    /**
     * Each status id is sent as a repeated item_mail_last_status_id[] key. If account_number is
     * null, Retrofit leaves that parameter out.
     */
    @GET("service-sites/{service_site_id}/items")
    Observable<Response<ItemsResponse>> getMailItems(@Path("service_site_id") int service_site_id, @Query("item_mail_last_status_id[]") ArrayList<Integer> item_mail_last_status_id, @Query("account_number") String account_number, @Query("page") int page);

    /**
     * Every entry of queryParams becomes a query parameter on the count request.
     */
    @GET("service-sites/{id}/items/actions/customers-pickable-items-count")
    Observable<Response<LocalPickupCustomersResponse>> getLocalPickupCustomers(@Path("id") int id, @QueryMap HashMap<String, String> queryParams);

    /**
     * The pickup details travel only in the request body.
     */
    @POST("items/actions/local-pick-up")
    Observable<Response<LocalPickupResponse>> sendLocalPickupRequest(@Body LocalPickupBody localPickupBody);

}
