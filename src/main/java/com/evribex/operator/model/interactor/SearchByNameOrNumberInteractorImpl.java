/*
 * Runs the search through the search user API from the network singleton. The arguments are
 * reordered so the site id comes first, then the query, then i.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.response.SearchUserResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class SearchByNameOrNumberInteractorImpl extends SearchByNameOrNumberInteractor{
    @Override
    public Observable<Response<SearchUserResponse>> search(String searchQuery, int i, int serviceSiteId) {
        return NetworkManager.getInstance().provideSearchUserApi()
                .search(serviceSiteId, searchQuery, i);
    }
}
