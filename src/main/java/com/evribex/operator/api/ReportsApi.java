/*
 * Declares Retrofit calls for paged item history, barcode lookup and per-operator or per-account
 * operation reports for a service site.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.ItemResponse;
import com.evribex.operator.model.response.MailHistoryResponse;
import com.evribex.operator.model.response.ReportsOperationsResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ReportsApi {

    /**
     * Fetches the history one page at a time, selected by pageNum.
     */
    @GET("items/{item_id}/actions/history")
    Observable<Response<MailHistoryResponse>> loadMailHistory(
            @Path("item_id") int item_id,
            @Query("page") int pageNum
    );

    /**
     * The barcode is sent as given in the query string, and a null barcode omits the parameter.
     */
    @GET("items/actions/barcode")
    Observable<Response<ItemResponse>> getMail(
            @Query("barcode") String barcode
    );

    /**
     * Retrofit turns each options value into text by string conversion, so Integer 2 becomes "2".
     * A null key or value throws IllegalArgumentException before any request is made.
     */
    @GET("service-sites/{service-site-id}/operations/operators")
    Observable<Response<ReportsOperationsResponse>> getOperators(
            @Path("service-site-id") int service_site_id,
            @QueryMap HashMap<String, Object> options
    );

    @GET("service-sites/{service-site-id}/operations/accounts")
    Observable<Response<ReportsOperationsResponse>> getCustomers(
            @Path("service-site-id") int service_site_id,
            @QueryMap HashMap<String, Object> options
    );
}
