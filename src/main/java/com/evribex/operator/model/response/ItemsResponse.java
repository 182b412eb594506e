/*
 * Decodes the "data" object into an ItemsData page, alongside BaseResponse's fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ItemsResponse extends BaseResponse {

    @SerializedName("data")
    ItemsData data;

    public ItemsData getData() {
        return data;
    }
}
