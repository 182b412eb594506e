/*
 * Adds one ScanRecycleData record, read by Gson from the "data" key, to BaseResponse.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ScanResponse extends BaseResponse {

    @SerializedName("data")
    private ScanRecycleData requests;

    public ScanRecycleData getRequests() {
        return requests;
    }
}
