/*
 * Declares the server queries behind the customer request screens, each keyed by a customer id
 * string. The scan/recycle and shipment listings share one filter body. The two first-operation
 * queries use the same body type but read a different subset of its fields. The operations count
 * needs only the customer id.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.FirstOperationResponse;
import com.evribex.operator.model.response.OperationsCountResponse;
import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.ShipmentResponse;
import com.evribex.operator.model.response.body.ScanRecycleOperationsBody;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class CustomerRequestsInteractor extends BaseInteractor {

    /**
     * @param customerId
     * @param body
     * @return Information of a service operation of a customer based on the different filters
     */

    public abstract Observable<Response<ScanRecycleResponse>> scanRecycleOperation(String customerId, ScanRecycleOperationsBody body);

    public abstract Observable<Response<ShipmentResponse>> shipmentOperation(String customerId, ScanRecycleOperationsBody body);

    public abstract Observable<Response<OperationsCountResponse>> getOperationsCount(String customerId);

    public abstract Observable<Response<FirstOperationResponse>> getFirstOperation(String customerId, ScanRecycleOperationsBody body);

    /**
     * Shipment counterpart of getFirstOperation, with the same parameters and the same
     * FirstOperationResponse result.
     */
    public abstract Observable<Response<FirstOperationResponse>> getFirstShipmentOperation(String customerId, ScanRecycleOperationsBody body);
}
