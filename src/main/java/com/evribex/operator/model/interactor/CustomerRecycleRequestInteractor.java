package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.RecycleResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Builds on the concrete customer request calls and adds recycle and shred for several mails at
 * once.
 */
public abstract class CustomerRecycleRequestInteractor extends CustomerRequestsInteractorImpl {
    /**
     * @param mailIds
     * @return Recycles a list of Mails
     */
    public abstract Observable<Response<RecycleResponse>> recycleOperation(ArrayList<Integer> mailIds);

    /**
     * @param mailIds
     * @return Shreds a list of Mails
     */
    public abstract Observable<Response<RecycleResponse>> shredOperation(ArrayList<Integer> mailIds);
}
