/*
 * Retrofit calls that lock and unlock operations and shipments, and read a single shipment or item
 * operation for a service site. Each lock and unlock call posts a LockBody; the shipment variants
 * use separate routes and parse a ShipmentLockResponse. Each call emits the full Response.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.GetShipmentResponse;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.ShipmentLockResponse;
import com.evribex.operator.model.response.body.LockBody;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LockApi {
    /**
     * Operation lock and unlock share LockResponse and differ only by route.
     */
    String LOCK = "operations/actions/lock";
    String UNLOCK = "operations/actions/unlock";
    String GET_SHIPMENT = "service-sites/{service_site_id}/shipments/{shipment_operation_id}";
    String SHIPMENT_LOCK = "shipments/actions/lock";
    String SHIPMENT_UNLOCK = "shipments/actions/unlock";
    String GET_ITEM = "service-sites/{service_site_id}/operations/{item_operation_id}";


    @POST(LOCK)
    Observable<Response<LockResponse>> lock(@Body LockBody lockBody);

    @POST(UNLOCK)
    Observable<Response<LockResponse>> unlock(@Body LockBody lockBody);

    /**
     * Both ids are Strings that fill the two placeholders of GET_SHIPMENT.
     */
    @GET(GET_SHIPMENT)
    Observable<Response<GetShipmentResponse>> getShipment(@Path("service_site_id") String service_site_id, @Path("shipment_operation_id") String shipment_operation_id);

    /**
     * Reuses the LockBody type for shipments, posted to the shipment lock route.
     */
    @POST(SHIPMENT_LOCK)
    Observable<Response<ShipmentLockResponse>> lockShipment(@Body LockBody shipmentLockBody);

    @POST(SHIPMENT_UNLOCK)
    Observable<Response<ShipmentLockResponse>> unlockShipment(@Body LockBody shipmentLockBody);

    /**
     * Reads one item operation, filling service_site_id and item_operation_id from the two String
     * arguments.
     */
    @GET(GET_ITEM)
    Observable<Response<GetItemResponse>> getItem(@Path("service_site_id") String service_site_id, @Path("item_operation_id") String item_operation_id);
}
