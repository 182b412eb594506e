/*
 * Extends BaseResponse with the paginated ScanRecycleDataObject that Gson reads from "data"; it is
 * null if that key is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ScanRecycleResponse extends BaseResponse {

    @SerializedName("data")
    private ScanRecycleDataObject scanRecycleDataObject;

    public ScanRecycleDataObject getScanRecycleDataObject() {
        return scanRecycleDataObject;
    }
}
