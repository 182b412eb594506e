/*
 * Response body whose data key holds one page of addresses.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class AddressesResponse extends BaseResponse {

    @SerializedName("data") AddressesData data;

    public AddressesData getData() {
        return data;
    }
}
