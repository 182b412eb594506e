/*
 * Recycles or shreds several mails in a single server request, passing the whole id list to the
 * operations API. Because it extends CustomerRequestsInteractorImpl, it also inherits the customer
 * listing, count and first-operation requests.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.RecycleResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class CustomerRecycleRequestInteractorImpl extends CustomerRecycleRequestInteractor {
    /**
     * @param mailIds
     * @return Recycles a list of Mails
     */
    @Override
    public Observable<Response<RecycleResponse>> recycleOperation(ArrayList<Integer> mailIds) {
        return NetworkManager.getInstance().provideOperationsApi().recycleOperation(mailIds);
    }

    /**
     * @param mailIds
     * @return Shreds a list of Mails
     */
    @Override
    public Observable<Response<RecycleResponse>> shredOperation(ArrayList<Integer> mailIds) {
        return NetworkManager.getInstance().provideOperationsApi().shredOperation(mailIds);

    }
}
