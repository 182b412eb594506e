/*
 * Decodes the "data" object into a LocalPickupCustomerData page, alongside BaseResponse's fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class LocalPickupCustomersResponse extends BaseResponse {
    @SerializedName("data")
    LocalPickupCustomerData data;

    public LocalPickupCustomerData getData() {
        return data;
    }
}
