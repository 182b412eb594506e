/*
 * Abstract extension that adds batch recycle and shred operations taking a list of mail ids. These
 * match the ArrayList overloads in OperationsApi, which send one ids[] value per element.
 */
package com.evribex.operator.data.interactor;

import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.response.BasePaginationResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public abstract class CustomerRecycleRequestInteractor extends CustomerRequestsInteractorImpl {

    public abstract Observable<Response<BasePaginationResponse<ScanRecycleData>>> recycleOperation(ArrayList<Integer> mailId);

    public abstract Observable<Response<BasePaginationResponse<ScanRecycleData>>> shredOperation(ArrayList<Integer> mailId);
}
