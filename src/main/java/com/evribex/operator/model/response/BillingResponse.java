/*
 * Response body whose data key holds one page of billing statements.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class BillingResponse extends BaseResponse {

    @SerializedName("data") BillingData data;

    public BillingData getData() {
        return data;
    }
}
