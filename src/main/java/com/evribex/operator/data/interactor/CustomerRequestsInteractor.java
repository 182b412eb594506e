/*
 * Declares the network contract for listing scan/recycle and shipment operations, counting
 * operations, and fetching customers for the first-operation views. Each call is returned as a
 * Retrofit Response inside an RxJava Observable.
 */
package com.evribex.operator.data.interactor;

import com.evribex.operator.model.CustomersData;
import com.evribex.operator.model.OperationsCounts;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.ShipmentData;
import com.evribex.operator.model.body.ScanRecycleOperationsBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class CustomerRequestsInteractor extends BaseInteractor {
    public abstract Observable<Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>>> scanRecycleOperation(String searchQuery, ScanRecycleOperationsBody searchBody);
    public abstract Observable<Response<BaseResponse<BasePaginationResponse<ShipmentData>>>> shipmentOperation(String searchQuery, ScanRecycleOperationsBody searchBody);
    public abstract Observable<Response<BaseResponse<OperationsCounts>>> getOperationsCount(String searchQuery);
    /**
     * The two getFirst methods return the pagination envelope directly, not inside a BaseResponse
     * as the listing methods do, so callers unwrap the two groups differently.
     */
    public abstract Observable<Response<BasePaginationResponse<CustomersData>>> getFirstOperation(String searchQuery, ScanRecycleOperationsBody searchBody);
    public abstract Observable<Response<BasePaginationResponse<CustomersData>>> getFirstShipmentOperation(String searchQuery, ScanRecycleOperationsBody searchBody);
}
