/*
 * Declares the Retrofit endpoints for operations and shipments: completing or cancelling recycle,
 * shred, scan and rescan on mail; completing, cancelling and tracking shipments; and paged,
 * site-scoped listings and counts. Each method returns a cold RxJava Observable, so no request
 * goes out until something subscribes. The body is wrapped in a Retrofit Response, so HTTP error
 * statuses arrive as values rather than as stream errors. Interactors reach these methods through
 * RetrofitProvider.
 */
package com.evribex.operator.data.api;

import com.evribex.operator.model.CustomersData;
import com.evribex.operator.model.OperationsCounts;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.ShipmentData;
import com.evribex.operator.model.ShipmentDetails;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.CompleteShipmentResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OperationsApi {

    /**
     * The single-id form sends one ids[] query value, so the server receives the same array
     * parameter as the list overload below.
     */
    @POST("operations/actions/complete-recycle")
    Observable<Response<BasePaginationResponse<ScanRecycleData>>> recycleOperation(@Query("ids[]") int mailId);

    /**
     * Retrofit repeats the query key once per element, so ids 3 and 7 produce ids[]=3&ids[]=7. An
     * empty list sends no ids[] parameter at all.
     */
    @POST("operations/actions/complete-recycle")
    Observable<Response<BasePaginationResponse<ScanRecycleData>>> recycleOperation(@Query("ids[]") ArrayList<Integer> mailIds);

    /**
     * Same request shape as the recycle pair, aimed at the complete-shred action. The two
     * overloads differ only in how many ids[] values are sent.
     */
    @POST("operations/actions/complete-shred")
    Observable<Response<BasePaginationResponse<ScanRecycleData>>> shredOperation(@Query("ids[]") int mailId);

    @POST("operations/actions/complete-shred")
    Observable<Response<BasePaginationResponse<ScanRecycleData>>> shredOperation(@Query("ids[]") ArrayList<Integer> mailIds);

    /**
     * Each MultipartBody.Part in params is added to the body exactly as the caller built it. The
     * operation id travels in the query string, not in a part.
     */
    @Multipart
    @POST("operations/actions/complete-scan")
    Observable<Response<BaseResponse<ScanRecycleData>>> scanOperation(@Query("id") String mailId, @Part List<MultipartBody.Part> params);

    /**
     * The reason is a query value, and Retrofit omits the parameter entirely when the reason is
     * null.
     */
    @POST("operations/actions/cancel-scan")
    Observable<Response<CompleteShipmentResponse>> cancelScanOperation(@Query("id") String mailId, @Query("cancellation_reason") String cancellationReason);

    /**
     * Same multipart contract as scanOperation, but against the complete-rescan action.
     */
    @Multipart
    @POST("operations/actions/complete-rescan")
    Observable<Response<BaseResponse<ScanRecycleData>>> rescanOperation(@Query("id") String mailId, @Part List<MultipartBody.Part> params);

    /**
     * Posts to the same cancel-scan action as cancelScanOperation with identical parameters, so
     * the two calls produce the same request.
     */
    @POST("operations/actions/cancel-scan")
    Observable<Response<CompleteShipmentResponse>> cancelRescanOperation(@Query("id") String mailId, @Query("cancellation_reason") String cancellationReason);

    /**
     * The weight comes first and the shipment id second; CompleteRequestInteractorImpl reorders
     * its own arguments to match.
     */
    @POST("shipments/actions/complete-shipment")
    Observable<Response<CompleteShipmentResponse>> shipOperation(@Query("postage_fees") String weight, @Query("id") String shipmentId);

    /**
     * Cancelling is an HTTP DELETE on the shipment resource, with the id substituted into the path
     * and the reason sent as a query value.
     */
    @DELETE("shipments/{shipment-id}")
    Observable<Response<CompleteShipmentResponse>> cancelShipmentOperation(@Path("shipment-id") String shipmentId, @Query("cancellation_reason") String cancellationReason);

    /**
     * A PUT on the shipment resource that carries the tracking number as a query value and returns
     * the updated ShipmentDetails.
     */
    @PUT("shipments/{shipment-id}")
    Observable<Response<BaseResponse<ShipmentDetails>>> addTrackingNumberToShipment(@Path("shipment-id") String shipmentId, @Query("tracking_number") String trackingNumber);

    /**
     * Filters that are null, such as accountNumber, fromDate or toDate, are left out of the URL.
     * Each list filter expands into one repeated key per element. The page number is always sent
     * because it is a primitive int.
     */
    @GET("service-sites/{service_site_id}/operations")
    Observable<Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>>> scanRecycleOperations(@Path("service_site_id") String serviceSiteId,
                                                    @Query("account_number") Integer accountNumber,
                                                    @Query("status_ids[]") ArrayList<Integer> statusIds,
                                                    @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
                                                    @Query("from_date") String fromDate,
                                                    @Query("to_date") String toDate,
                                                    @Query("account_ids_order[]") ArrayList<String> accountIdsOrder,
                                                    @Query("page") int page);

    /**
     * Same filters and paging as scanRecycleOperations, but over the site's shipments and
     * returning ShipmentData pages.
     */
    @GET("service-sites/{service_site_id}/shipments")
    Observable<Response<BaseResponse<BasePaginationResponse<ShipmentData>>>> shipmentOperations(@Path("service_site_id") String serviceSiteId,
                                                                                                @Query("account_number") Integer accountNumber,
                                                                                                @Query("status_ids[]") ArrayList<Integer> statusIds,
                                                                                                @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
                                                                                                @Query("from_date") String fromDate,
                                                                                                @Query("to_date") String toDate,
                                                                                                @Query("account_ids_order[]") ArrayList<String> accountIdsOrder,
                                                                                                @Query("page") int page);

    /**
     * lastSeenAccountId and firstOperationDate are plain query values, and Retrofit drops each one
     * when it is null.
     */
    @GET("service-sites/{service_site_id}/operations/accounts/actions/first-operation")
    Observable<Response<BasePaginationResponse<CustomersData>>> getFirstOperation(@Path("service_site_id") String serviceSiteId,
                                                                                  @Query("status_ids[]") ArrayList<Integer> statusIds,
                                                                                  @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
                                                                                  @Query("last_seen_account_id") String lastSeenAccountId,
                                                                                  @Query("first_operation_date") String firstOperationDate);

    /**
     * Fetches the site's pending operation counts in one call, with no filters.
     */
    @GET("service-sites/{service_site_id}/operations/actions/pending-operations-counts")
    Observable<Response<BaseResponse<OperationsCounts>>> operationsCounts(@Path("service_site_id") String serviceSiteId);

    /**
     * Shipment counterpart of getFirstOperation, with the same query parameters, aimed at the
     * shipments accounts path.
     */
    @GET("service-sites/{service_site_id}/shipments/accounts/actions/first-operation")
    Observable<Response<BasePaginationResponse<CustomersData>>> getFirstShipmentOperation(@Path("service_site_id") String serviceSiteId,
                                                                                  @Query("status_ids[]") ArrayList<Integer> statusIds,
                                                                                  @Query("account_statuses[]") ArrayList<Integer> accountStatuses,
                                                                                  @Query("last_seen_account_id") String lastSeenAccountId,
                                                                                  @Query("first_operation_date") String firstOperationDate);

}
