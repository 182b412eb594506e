/*
 * Response body whose data key holds a single alias.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class AliasResponse extends BaseResponse {

    @SerializedName("data") Alias data;

    public Alias getData() {
        return data;
    }
}
