/*
 * Declares the Retrofit calls that edit a service site, a store and its settings, operator
 * accounts and a store's shipment carriers. Updates go out in three ways: form fields from a map,
 * multipart parts, or a body serialized by the configured converter. The annotation on each method
 * decides which way is used. Store reads and writes share the stores/{id} path, so the HTTP method
 * tells them apart.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.OperatorsResponse;
import com.evribex.operator.model.response.ServiceSiteResponse;
import com.evribex.operator.model.response.SettingsResponse;
import com.evribex.operator.model.response.ShipmentCarrierBody;
import com.evribex.operator.model.response.ShipmentCarrierResponse;
import com.evribex.operator.model.response.StoreResponse;
import com.evribex.operator.model.response.UserResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UpdateOperatorApi {
    String SERVICE_SITE = "service-sites/{id}";
    String EDIT_OPERATOR = "operators/{operator-id}";
    String GET_OPERATOR = "operators";
    String GET_STORE_SETTINGS = "stores/{id}";

    @FormUrlEncoded
    @PUT(SERVICE_SITE)
    Observable<Response<ServiceSiteResponse>> updateServiceSite(
            @Path("id") int service_site_id,
            @FieldMap HashMap<String, Object> updatedFields
    );

    /**
     * Uses a multipart POST on the same stores/{id} path that updateStore reaches with a form PUT.
     * The method and encoding, not the URL, separate the two calls.
     */
    @Multipart
    @POST(GET_STORE_SETTINGS)
    Observable<Response<StoreResponse>> updateMailboxSettings(
            @Path("id") int store_id,
            @Part ArrayList<MultipartBody.Part> updatedFields
    );

    @FormUrlEncoded
    @PUT(GET_STORE_SETTINGS)
    Observable<Response<StoreResponse>> updateStore(
            @Path("id") int store_id,
            @FieldMap HashMap<String, Object> updatedFields
    );

    /**
     * Both flags are plain ints sent as given, for example 1 to ask for extra details and 0 to
     * leave business days out.
     */
    @GET(GET_STORE_SETTINGS)
    Observable<Response<StoreResponse>> getStoreResponse(
            @Path("id") int store_id,
            @Query("with_extra_details") int with_extra_details,
            @Query("with_business_days") int with_business_days
    );

    @GET(GET_OPERATOR)
    Observable<Response<OperatorsResponse>> getAllOperators(
            @Query("page") int PageCount
    );

    @DELETE(EDIT_OPERATOR)
    Observable<Response<BaseResponse>> deleteOperator(
            @Path("operator-id") int user_id
    );

    /**
     * The converter writes the map as the request body, not as form fields as updateServiceSite
     * does.
     */
    @PUT(EDIT_OPERATOR)
    Observable<Response<UserResponse>> updateOperator(
            @Path("operator-id") int user_id,
            @Body HashMap<String, Object> updatedFields
    );

    @POST(GET_OPERATOR)
    Observable<Response<UserResponse>> addOperator(
            @Body HashMap<String, Object> updatedFields
    );

    /**
     * Each setting id repeats app_setting_id[] in the query, so [4, 9] gives two parameters.
     * fallback is sent as an int.
     */
    @GET("stores/{store_id}/settings")
    Observable<Response<SettingsResponse>> getSettings(
            @Path("store_id") int store_id,
            @Query("app_setting_id[]") ArrayList<Integer> app_setting_id,
            @Query("fallback") int fallback
    );

    @GET("stores/{id}/store-shipment-carrier")
    Observable<Response<ShipmentCarrierResponse>> getShipmentCarriers(
            @Path("id") int id
    );

    /**
     * Replaces the carriers with a ShipmentCarrierBody serialized as the body. The reply is parsed
     * into the same type as getShipmentCarriers.
     */
    @PUT("stores/{id}/store-shipment-carrier")
    Observable<Response<ShipmentCarrierResponse>> updateShipmentCarriers(
            @Path("id") int id,
            @Body ShipmentCarrierBody body
    );
}
