/*
 * Response body whose data key holds one page of customers together with its paging numbers.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class AccountsReponse extends BaseResponse {

    @SerializedName("data") AccountsResponseData data;

    public AccountsResponseData getData() {
        return data;
    }
}
