/*
 * Response body whose data key is a single boolean result, which is false when the key is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class CompleteShipment extends BaseResponse {

    @SerializedName("data") private boolean data;

    public boolean isData() {
        return data;
    }
}
