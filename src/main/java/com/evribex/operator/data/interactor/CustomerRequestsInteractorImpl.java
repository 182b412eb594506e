/*
 * Implements the customer requests contract by unpacking a ScanRecycleOperationsBody into separate
 * arguments for each operations API call. The listing calls and the first-operation calls read
 * different fields of the body. A body built for one kind of call may therefore carry values the
 * other kind ignores. Every method reads searchBody without a null check.
 */
package com.evribex.operator.data.interactor;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.model.CustomersData;
import com.evribex.operator.model.OperationsCounts;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.ShipmentData;
import com.evribex.operator.model.body.ScanRecycleOperationsBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class CustomerRequestsInteractorImpl extends CustomerRequestsInteractor {

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<ScanRecycleData>>>> scanRecycleOperation(String query, ScanRecycleOperationsBody searchBody) {
        // The arguments go in a fixed order: account id, status ids, account statuses, from and to
        // dates, account ordering, then page. They must line up by position with the API method,
        // so swapping two arguments of the same type would still compile but send the wrong
        // filter.
        return RetrofitProvider.instance.provideOperationsApi().scanRecycleOperations(
                query, searchBody.getAccountId(), searchBody.getStatusIds(),
                searchBody.getAccountStatuses(), searchBody.getFromDate(), searchBody.getToDate(),
                searchBody.getAccountIdsOrder(), searchBody.getPage());
    }

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<ShipmentData>>>> shipmentOperation(String query, ScanRecycleOperationsBody searchBody) {
        // Uses the same argument order as the scan/recycle listing, but sends the request to the
        // shipment endpoint.
        return RetrofitProvider.instance.provideOperationsApi().shipmentOperations(
                query, searchBody.getAccountId(), searchBody.getStatusIds(),
                searchBody.getAccountStatuses(), searchBody.getFromDate(), searchBody.getToDate(),
                searchBody.getAccountIdsOrder(), searchBody.getPage());
    }

    @Override
    public Observable<Response<BaseResponse<OperationsCounts>>> getOperationsCount(String query) {
        return RetrofitProvider.instance.provideOperationsApi().operationsCounts(query);
    }

    @Override
    public Observable<Response<BasePaginationResponse<CustomersData>>> getFirstOperation(String query, ScanRecycleOperationsBody searchBody) {
        // Paging here uses the last-seen account id and the first-operation date instead of a page
        // number and date range. The account id and account ordering are not sent.
        return RetrofitProvider.instance.provideOperationsApi().getFirstOperation(query,
                searchBody.getStatusIds(), searchBody.getAccountStatuses(), searchBody.getLastSeenAccountId(),
                searchBody.getFirstOperationDate());
    }

    @Override
    public Observable<Response<BasePaginationResponse<CustomersData>>> getFirstShipmentOperation(String query, ScanRecycleOperationsBody searchBody) {
        return RetrofitProvider.instance.provideOperationsApi().getFirstShipmentOperation(query,
                searchBody.getStatusIds(), searchBody.getAccountStatuses(), searchBody.getLastSeenAccountId(),
                searchBody.getFirstOperationDate());
    }
}
