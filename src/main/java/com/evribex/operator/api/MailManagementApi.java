/*
 * Declares the Retrofit calls for single mail items and for a service site's item and shipment
 * lists. Each call returns an RxJava Observable of a Retrofit Response, so an HTTP error status
 * still arrives as a Response for the caller to check. Only network or conversion failures reach
 * the error path. Paths are relative to the Retrofit base URL, and list parameters are sent as
 * repeated bracketed keys.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.ItemResponse;
import com.evribex.operator.model.response.ItemsResponse;
import com.evribex.operator.model.response.PastShipmentResponse;
import com.evribex.operator.model.response.ReturnResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MailManagementApi {

    /**
     * Each map entry is sent as a query parameter on the PUT, not in a body, so {"note":"x"}
     * becomes items/7?note=x. Retrofit throws IllegalArgumentException for a null key or value in
     * the map.
     */
    @PUT("items/{id}")
    Observable<Response<ItemResponse>> editField(@Path("id") int id,
                                                 @QueryMap HashMap<String,String> data);

    @POST("items/{id}/actions/download")
    Observable<Response<ResponseBody>> downloadMailItems(@Path("id") Integer id);

    /**
     * The no-cache header asks any HTTP cache to revalidate rather than return a stored copy.
     * documentTypeId selects which of the shipment's documents comes back.
     */
    @GET("shipments/{id}/actions/download-documents")
    @Headers("Cache-control: no-cache")
    Observable<Response<ResponseBody>> downloadShipmentLabel(@Path("id") Integer id,
                                                             @Query("document_type_id") int documentTypeId);

    /**
     * Filters on item_mail_status_id[] and shipment_delivery_ date names, where getMailItems uses
     * item_mail_last_status_id[] and from_date/to_date. A null String or list argument is left out
     * of the URL.
     */
    @GET("service-sites/{service_site_id}/shipments")
    Observable<Response<PastShipmentResponse>> getPastShipments(@Path("service_site_id") int service_site_id,
                                                                @Query("item_mail_status_id[]") ArrayList<Integer> statusList,
                                                                @Query("per_page") int perPage,
                                                                @Query("page") int page,
                                                                @Query("sort_by") int sort_by,
                                                                @Query("sort_order") String sort_order,
                                                                @Query("shipment_delivery_from_date") String fromDate,
                                                                @Query("shipment_delivery_to_date") String toDate,
                                                                @Query("search") String searchQuery);

    @GET("service-sites/{service_site_id}/items")
    Observable<Response<ItemsResponse>> getMailItems(@Path("service_site_id") int service_site_id,
                                                     @Query("item_mail_last_status_id[]") ArrayList<Integer> statusList,
                                                     @Query("per_page") int perPage,
                                                     @Query("page") int page,
                                                     @Query("sort_by") int sort_by,
                                                     @Query("sort_order") String sort_order,
                                                     @Query("from_date") String from_date,
                                                     @Query("to_date") String to_date,
                                                     @Query("search") String searchQuery,
                                                     @Query("item_type") String itemType);

    /**
     * The comment and every id go in the query string with an empty POST body, so ids [3, 8] give
     * ids[]=3&ids[]=8.
     */
    @POST("items/actions/return")
    Observable<Response<ReturnResponse>> returnMail(
            @Query("comment") String comment,
            @Query("ids[]") ArrayList<Integer> itemList);
}
