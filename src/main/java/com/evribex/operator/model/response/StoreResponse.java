/*
 * Wraps a server reply whose data object Gson parses into a Store.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class StoreResponse extends BaseResponse{

    @SerializedName("data")
    Store data;

    public Store getData() {
        return data;
    }
}
