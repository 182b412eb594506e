/*
 * Declares the Retrofit calls that count, list and complete a service site's pending operations.
 * Scan and rescan upload files, recycle and shred take item ids, and shipments are completed and
 * given tracking numbers. The path strings are interface constants, so they are implicitly static
 * final and can be used as annotation values. RECYCLE and SHRED each serve two overloads. Every
 * call returns an Observable of a Retrofit Response, so the caller checks the HTTP status itself.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.CompleteShipment;
import com.evribex.operator.model.response.FirstOperationResponse;
import com.evribex.operator.model.response.GetShipmentResponse;
import com.evribex.operator.model.response.OperationsCountResponse;
import com.evribex.operator.model.response.RecycleResponse;
import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.ScanResponse;
import com.evribex.operator.model.response.ShipmentResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OperationsApi {
    String OPERATIONS_COUNTS = "service-sites/{service_site_id}/operations/actions/pending-operations-counts";
    String CUSTOMER_PENDING_OPERATIONS = "service-sites/{service_site_id}/operations";
    String CUSTOMER_SHIPMENT_OPERATIONS = "service-sites/{service_site_id}/shipments";
    String RECYCLE = "operations/actions/complete-recycle";
    String SHRED = "operations/actions/complete-shred";
    String RESCAN = "operations/actions/complete-rescan";
    String SCAN = "operations/actions/complete-scan";
    String SHIPMENT = "shipments/actions/complete-shipment";
    String SHIPMENTS = "shipments/{shipment-id}";
    String SHIPMENT_LABEL = "shipments/{shipment-id}/labels";
    String FIRST_SHIPMENT_OPERATION = "service-sites/{service_site_id}/shipments/accounts/actions/first-operation";
    String FIRST_OPERATION = "service-sites/{service_site_id}/operations/accounts/actions/first-operation";

    @GET(OPERATIONS_COUNTS)
    Observable<Response<OperationsCountResponse>> operationsCounts(@Path("service_site_id") String service_site_id);

    /**
     * In this multipart POST, the id travels as a query parameter and each prebuilt
     * MultipartBody.Part becomes one body part. The caller therefore sets each part's name and
     * content type.
     */
    @Multipart
    @POST(SCAN)
    Observable<Response<ScanResponse>> scanOperation(
            @Query("id") String id,
            @Part List<MultipartBody.Part> file
    );

    @Multipart
    @POST(RESCAN)
    Observable<Response<ScanResponse>> rescanOperation(
            @Query("id") String id,
            @Part List<MultipartBody.Part> file
    );

    /**
     * Only the tracking number is sent, as a query parameter on the PUT to the shipment's path.
     */
    @PUT(SHIPMENTS)
    Observable<Response<GetShipmentResponse>> addTrackingNumberToShipment(
            @Path("shipment-id") String id,
            @Query("tracking_number") String trackingNumber
    );

    /**
     * Both values go in the query string. shipmentIds is a single String and is sent unchanged as
     * one id value.
     */
    @POST(SHIPMENT)
    Observable<Response<CompleteShipment>> shipOperation(
            @Query("postage_fees") String postageFees,
            @Query("id") String shipmentIds
    );

    /**
     * This int overload and the list overload share one path, and Java picks between them at
     * compile time. A single id 5 is sent as ids[]=5, the same as a one-element list.
     */
    @POST(RECYCLE)
    Observable<Response<RecycleResponse>> recycleOperation(
            @Query("ids[]") int ids
    );

    @POST(SHRED)
    Observable<Response<RecycleResponse>> shredOperation(
            @Query("ids[]") int ids
    );

    /**
     * An empty list adds no ids[] parameter at all, so the POST carries no ids.
     */
    @POST(SHRED)
    Observable<Response<RecycleResponse>> shredOperation(
            @Query("ids[]") ArrayList<Integer> ids
    );

    @POST(RECYCLE)
    Observable<Response<RecycleResponse>> recycleOperation(
            @Query("ids[]") ArrayList<Integer> ids
    );

    /**
     * Takes the same parameters as shipmentOperations but calls the operations path. A null
     * accountId, list or date is dropped from the query. account_ids_order[] repeats once per
     * string, in list order.
     */
    @GET(CUSTOMER_PENDING_OPERATIONS)
    Observable<Response<ScanRecycleResponse>> scanRecycleOperations(
            @Path("service_site_id") String serviceSiteId,
            @Query("account_id") Integer accountId,
            @Query("status_ids[]") ArrayList<Integer> statusIds,
            @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
            @Query("from_date") String fromDate,
            @Query("to_date") String toDate,
            @Query("account_ids_order[]") ArrayList<String> queryIds,
            @Query("page") int pageCount);

    @GET(CUSTOMER_SHIPMENT_OPERATIONS)
    Observable<Response<ShipmentResponse>> shipmentOperations(
            @Path("service_site_id") String serviceSiteId,
            @Query("account_id") Integer accountId,
            @Query("status_ids[]") ArrayList<Integer> statusIds,
            @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
            @Query("from_date") String fromDate,
            @Query("to_date") String toDate,
            @Query("account_ids_order[]") ArrayList<String> queryIds,
            @Query("page") int pageCount);

    /**
     * Differs from getFirstOperation only in calling the shipments path. last_seen_account_id and
     * first_operation_date are passed through as the given strings, and null ones are omitted.
     */
    @GET(FIRST_SHIPMENT_OPERATION)
    Observable<Response<FirstOperationResponse>> getFirstShipmentOperation(
            @Path("service_site_id") String serviceSiteId,
            @Query("status_ids[]") ArrayList<Integer> statusIds,
            @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
            @Query("last_seen_account_id") String accountId,
            @Query("first_operation_date") String firstOperationDate
    );

    @GET(FIRST_OPERATION)
    Observable<Response<FirstOperationResponse>> getFirstOperation(
            @Path("service_site_id") String serviceSiteId,
            @Query("status_ids[]") ArrayList<Integer> statusIds,
            @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
            @Query("last_seen_account_id") String accountId,
            @Query("first_operation_date") String firstOperationDate
    );
}
