/*
 * Response wrapper that exposes one page of past shipments under "data" alongside BaseResponse's
 * fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class PastShipmentResponse extends BaseResponse {
    @SerializedName("data")
    PastShipmentData data;

    public PastShipmentData getData() {
        return data;
    }

}
