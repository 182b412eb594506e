/*
 * Decodes the "data" object into one ShipmentDetails, exposed through a single getter.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class GetShipmentResponse extends BaseResponse {
    @SerializedName("data")
    private ShipmentDetails shipmentDetails;

    public ShipmentDetails getShipmentDetails() {
        return shipmentDetails;
    }
}
