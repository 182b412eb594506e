package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.ItemsResponse;
import com.evribex.operator.model.response.LocalPickupCustomersResponse;
import com.evribex.operator.model.response.LocalPickupResponse;
import com.evribex.operator.model.response.body.LocalPickupBody;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Contract for local pickup: sending a pickup request, and listing a pickup's customers with
 * paging, search and sorting. It also covers listing mail items of given types and counting
 * pickable items for one account number.
 */
public abstract class LocalPickupInteractor extends BaseInteractor {
    public abstract Observable<Response<LocalPickupResponse>> sendLocalPickupRequest(LocalPickupBody localPickupBody);

    public abstract Observable<Response<LocalPickupCustomersResponse>> getLocalPickupCustomers(int localPickupId, int page, String search,
                                                                                               String sortOrder, int sortBy);

    /**
     * The implementation forwards the first argument as a local pickup id and the third as a
     * search string.
     */
    public abstract Observable<Response<ItemsResponse>> getMailItems(int siteId, ArrayList<Integer> mailTypeIds,
                                                                     String customerId, int page);

    public abstract Observable<Response<LocalPickupCustomersResponse>> getPickableItemsCount(int localPickupId, int page,
                                                                                             String accountNumber);
}
