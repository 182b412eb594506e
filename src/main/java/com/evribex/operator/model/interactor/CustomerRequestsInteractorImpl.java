/*
 * Breaks a ScanRecycleOperationsBody into separate query arguments for the operations API, so the
 * body object itself is never sent. The two listing calls read the account id, status ids, account
 * statuses, date range, ordering and page. The two first-operation calls read only the statuses, a
 * last-seen account id and a first-operation date.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.FirstOperationResponse;
import com.evribex.operator.model.response.OperationsCountResponse;
import com.evribex.operator.model.response.ScanRecycleResponse;
import com.evribex.operator.model.response.ShipmentResponse;
import com.evribex.operator.model.response.body.ScanRecycleOperationsBody;

import io.reactivex.Observable;

import retrofit2.Response;

public class CustomerRequestsInteractorImpl extends CustomerRequestsInteractor {

    /**
     * @param customerId
     * @param body
     * @return Information of a service operation of a customer based on the different filters
     */
    @Override
    public Observable<Response<ScanRecycleResponse>> scanRecycleOperation(String customerId, ScanRecycleOperationsBody body) {
        // body must not be null, because every argument comes from one of its getters. Each value
        // is passed as it is, and page picks which slice of results is requested.
        return NetworkManager.getInstance().provideOperationsApi().scanRecycleOperations(customerId,
                body.getAccountId(), body.getStatusIds(), body.getAccountStatuses(), body.getFromDate(), body.getToDate(),
                body.getAccountIdsOrder(), body.getPage());
    }

    @Override
    public Observable<Response<ShipmentResponse>> shipmentOperation(String customerId, ScanRecycleOperationsBody body) {
        // Sends the same eight arguments in the same order as scanRecycleOperation, but to the
        // shipment endpoint, and the reply is parsed as ShipmentResponse.
        return NetworkManager.getInstance().provideOperationsApi().shipmentOperations(customerId,
                body.getAccountId(), body.getStatusIds(), body.getAccountStatuses(), body.getFromDate(), body.getToDate(),
                body.getAccountIdsOrder(), body.getPage());
    }

    @Override
    public Observable<Response<OperationsCountResponse>> getOperationsCount(String customerId) {
        return NetworkManager.getInstance().provideOperationsApi().operationsCounts(customerId);
    }

    @Override
    public Observable<Response<FirstOperationResponse>> getFirstOperation(String customerId, ScanRecycleOperationsBody body) {
        // The account id, page and date range in the body are ignored here. The last-seen account
        // id and first-operation date are sent in their place.
        return NetworkManager.getInstance().provideOperationsApi().getFirstOperation(customerId,
                body.getStatusIds(), body.getAccountStatuses(), body.getLastSeenAccountId(), body.getFirstOperationDate());
    }

    @Override
    public Observable<Response<FirstOperationResponse>> getFirstShipmentOperation(String customerId, ScanRecycleOperationsBody body) {
        // Sends the same five arguments as getFirstOperation to the shipment version of the
        // endpoint.
        return NetworkManager.getInstance().provideOperationsApi().getFirstShipmentOperation(customerId,
                body.getStatusIds(), body.getAccountStatuses(), body.getLastSeenAccountId(), body.getFirstOperationDate());
    }
}
