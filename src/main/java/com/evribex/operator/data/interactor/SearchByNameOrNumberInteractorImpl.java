/*
 * Performs the alias search by forwarding to the search-user API from RetrofitProvider.
 */
package com.evribex.operator.data.interactor;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class SearchByNameOrNumberInteractorImpl extends SearchByNameOrNumberInteractor {

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<Alias>>>> search(String input, int page, int limit) {
        // The API method takes limit, input, page, so the arguments are reordered from search's
        // input, page, limit.
        return RetrofitProvider
                .instance
                .provideSearchUserApi()
                .searchUser(limit, input, page);
    }
}
