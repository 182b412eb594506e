/*
 * Response wrapper exposing the recycle requests from the "data" array as ScanRecycleData items;
 * the list is null when the key is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecycleResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<ScanRecycleData> requests;

    public ArrayList<ScanRecycleData> getRequests() {
        return requests;
    }
}
