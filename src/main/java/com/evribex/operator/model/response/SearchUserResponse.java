/*
 * Extends BaseResponse with the paged alias search result that Gson reads from the "data" key.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class SearchUserResponse extends BaseResponse {

    @SerializedName("data")
    private SearchDataResponse searchDataResponse;

    public SearchDataResponse getSearchDataResponse() {
        return searchDataResponse;
    }


}
