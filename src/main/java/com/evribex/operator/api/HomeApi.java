/*
 * Retrofit calls for the operator home flow. They fetch the current operator's data, per-customer
 * pending operation counts (plain or filtered by name or mailbox number), barcode generation,
 * logout with or without a device id, and device registration and update. Every call but
 * generateBarcodeRequest emits the full Response. generateBarcodeRequest emits only the parsed
 * BarcodeResponse, so with the RxJava adapter a non-2xx status arrives as an error instead of a
 * Response to inspect.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.BarcodeResponse;
import com.evribex.operator.model.response.DevicesResponse;
import com.evribex.operator.model.response.LogoutResponse;
import com.evribex.operator.model.response.RequestsResponse;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.model.response.body.BarcodeBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeApi {
    String CUSTOMER_PENDING_OPERATIONS = "service-sites/{service_site_id}/operations/actions/customers-pending-operations-counts";
    String GET_USER_DATA = "operators/actions/me";
    String GENERATE_BARCODE = "service-sites/{service_site_id}/barcodes/actions/generate";
    String LOGOUT = "operators/actions/logout";

    String DEVICES = "devices";


    @GET(GET_USER_DATA)
    Observable<Response<UserResponse>> getUserDataRequest();

    /**
     * The service site id is passed as a String here. filter_operation_id is repeated once for
     * each list element.
     */
    @GET(CUSTOMER_PENDING_OPERATIONS)
    Observable<Response<RequestsResponse>> getPendingOperations(@Path("service_site_id")String service_site_id,
                                                                @Query("sort_by") int sort_by,
                                                                @Query("sort_order") String sort_order,
                                                                @Query("filter_operation_id[]") ArrayList<Integer> filter_operation_id,
                                                                @Query("page") int page);

    /**
     * Uses the same path as getPendingOperations, with an extra name-or-mailbox filter. Retrofit
     * omits that query parameter when its value is null.
     */
    @GET(CUSTOMER_PENDING_OPERATIONS)
    Observable<Response<RequestsResponse>> searchOperations(@Path("service_site_id") String serviceSiteId,
                                                            @Query("sort_by") int sort_by,
                                                            @Query("sort_order") String sort_order,
                                                            @Query("filter_operation_id[]") ArrayList<Integer> filterOperationIds,
                                                            @Query("page") int page,
                                                            @Query("filter_full_name_or_mailbox_number") String filterNameorMailbox);

    @POST(GENERATE_BARCODE)
    Observable<BarcodeResponse> generateBarcodeRequest(@Path("service_site_id") String service_site_id,
                                                       @Body BarcodeBody barcodeBody);

    /**
     * Sends the device id so the logout can name the device.
     */
    @POST(LOGOUT)
    Observable<Response<LogoutResponse>> logout(@Query("device_id") int device_id);

    /**
     * This overload shares the logout route but sends no device_id parameter.
     */
    @POST(LOGOUT)
    Observable<Response<LogoutResponse>> logout();

    /**
     * The map is sent as the request body, serialized by the converter configured on the Retrofit
     * instance.
     */
    @POST(DEVICES)
    Observable<Response<DevicesResponse>> addDevice(@Body HashMap<String, Object> queryParams);

    /**
     * deviceId fills the {device-id} placeholder, and the map becomes the body as in addDevice.
     */
    @PUT("devices/{device-id}")
    Observable<Response<DevicesResponse>> updateDevice(@Path("device-id") int deviceId, @Body HashMap<String, Object> queryParams);
}
