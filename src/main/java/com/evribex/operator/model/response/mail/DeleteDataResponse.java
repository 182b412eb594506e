/*
 * Extends BaseResponse with a single boolean result read from the data key.
 */
package com.evribex.operator.model.response.mail;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.response.BaseResponse;

public class DeleteDataResponse extends BaseResponse {

    @SerializedName("data")
    private boolean data;

    public boolean getData() {
        return data;
    }
}
