/*
 * Declares the contract for searching aliases by text: given the input, a page number and a page
 * size, return an Observable of the HTTP response holding one page of Alias results.
 */
package com.evribex.operator.data.interactor;

import com.evribex.operator.model.Alias;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public abstract class SearchByNameOrNumberInteractor extends BaseInteractor {

    public abstract Observable<Response<BaseResponse<BasePaginationResponse<Alias>>>> search(String input, int page,
                                                                                             int limit);


}
