/*
 * Forwards recycle and shred requests for a list of ids to the operations API from the shared
 * Retrofit provider, and returns the raw Observable with no scheduling, mapping or error handling
 * added.
 */
package com.evribex.operator.data.interactor;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.model.ScanRecycleData;
import com.evribex.operator.model.response.BasePaginationResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class CustomerRecycleRequestInteractorImpl extends CustomerRecycleRequestInteractor {

    @Override
    public Observable<Response<BasePaginationResponse<ScanRecycleData>>> recycleOperation(ArrayList<Integer> ids) {
        // Both methods ask RetrofitProvider.instance for the operations API on every call instead
        // of keeping it in a field.
        return RetrofitProvider.instance.provideOperationsApi().recycleOperation(ids);
    }

    @Override
    public Observable<Response<BasePaginationResponse<ScanRecycleData>>> shredOperation(ArrayList<Integer> ids) {
        return RetrofitProvider.instance.provideOperationsApi().shredOperation(ids);
    }
}
