/*
 * Holds the local pickup API from the NetworkManager singleton. Customer listing and pickable-item
 * counts both call the same customers endpoint with a parameter map and differ only in the keys
 * set. Pickup requests and mail-item lookups pass arguments straight through.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.api.LocalPickupApi;
import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.ItemsResponse;
import com.evribex.operator.model.response.LocalPickupCustomersResponse;
import com.evribex.operator.model.response.LocalPickupResponse;
import com.evribex.operator.model.response.body.LocalPickupBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class LocalPickupInteractorImpl extends LocalPickupInteractor {

    LocalPickupApi localPickupApi;

    public LocalPickupInteractorImpl() {
        localPickupApi = NetworkManager.getInstance().provideLocalPickupApi();
    }

    @Override
    public Observable<Response<LocalPickupResponse>> sendLocalPickupRequest(LocalPickupBody localPickupBody) {
        return localPickupApi.sendLocalPickupRequest(localPickupBody);
    }

    @Override
    public Observable<Response<LocalPickupCustomersResponse>> getLocalPickupCustomers(int localPickupId, int page, String search,
                                                                                      String sortOrder, int sortBy) {

        // Page is always sent. sort_order and sort_by go only when sortOrder is non-null, and then
        // sort_by is sent even if 0. Search goes only when non-empty. For example, page 2, a null
        // sortOrder and search "" give {page=2}.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        if (sortOrder != null) {
            params.put("sort_order", sortOrder);
            params.put("sort_by", String.valueOf(sortBy));
        }

        if (search != null && !search.isEmpty())
            params.put("search", search);

        return localPickupApi.getLocalPickupCustomers(localPickupId, params);
    }

    @Override
    public Observable<Response<ItemsResponse>> getMailItems(int localPickupId, ArrayList<Integer> mailTypeIds, String search, int page) {
        return localPickupApi.getMailItems(localPickupId, mailTypeIds, search, page);
    }

    @Override
    public Observable<Response<LocalPickupCustomersResponse>> getPickableItemsCount(int localPickupId, int page, String accountNumber) {

        // Reuses the customers endpoint with only page and account_number. The account number is
        // put unconditionally, unlike search above.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("page", String.valueOf(page));
            put("account_number", accountNumber);
        }};

        return localPickupApi.getLocalPickupCustomers(localPickupId, params);
    }
}
