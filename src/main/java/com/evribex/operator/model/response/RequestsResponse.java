/*
 * Response wrapper exposing the paged customer profile requests found under "data" alongside
 * BaseResponse's fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class RequestsResponse extends BaseResponse {

    @SerializedName("data")
    private RequestsDataResponse requestsDataResponse;

    public RequestsDataResponse getRequestsDataResponse() {
        return requestsDataResponse;
    }

}
