/*
 * Decodes the "data" object into one Item, read through getData.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ItemResponse extends BaseResponse {
    @SerializedName("data")
    Item data;

    public Item getData() {
        return data;
    }
}
