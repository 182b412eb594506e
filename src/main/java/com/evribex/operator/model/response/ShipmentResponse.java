/*
 * Wraps the paged shipment requests found under the data key of a BaseResponse reply.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ShipmentResponse extends BaseResponse {


    @SerializedName("data")
    private ShipmentRequestsData data;

    public ShipmentRequestsData getData() {
        return data;
    }
}
