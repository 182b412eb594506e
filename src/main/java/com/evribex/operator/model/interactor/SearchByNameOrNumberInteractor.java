/*
 * Declares a user search by name or number text within one service site, with an extra integer
 * argument, returning the users that match.
 */
package com.evribex.operator.model.interactor;

import com.evribex.operator.model.response.SearchUserResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class SearchByNameOrNumberInteractor extends BaseInteractor{

    public abstract Observable<Response<SearchUserResponse>> search(String searchQuery, int i, int serviceSiteId);
}
