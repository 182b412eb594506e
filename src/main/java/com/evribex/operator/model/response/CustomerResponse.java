/*
 * Response body whose data key holds a single customer.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class CustomerResponse extends BaseResponse {

    @SerializedName("data") Customer data;

    public Customer getData() {
        return data;
    }
}
