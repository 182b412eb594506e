/*
 * Builds the JSON request body that sends each carrier's id, is_active value and markup as a
 * ShipmentCarrierRequest entry under "store_shipment_carriers".
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShipmentCarrierBody {

    @SerializedName("store_shipment_carriers")
    ArrayList<ShipmentCarrierRequest> shipmentCarriers = new ArrayList<>();

    /**
     * Copies the values at construction, so later changes to the carriers do not reach this body;
     * an empty list gives an empty array, and a null list throws NullPointerException.
     */
    public ShipmentCarrierBody(ArrayList<ShipmentCarrier> shipmentCarriers1) {
        for (ShipmentCarrier shipmentCarrier : shipmentCarriers1) {
            shipmentCarriers.add(new ShipmentCarrierRequest(shipmentCarrier.getId(), shipmentCarrier.getIsActive(), shipmentCarrier.getMarkup()));
        }
    }

    public class ShipmentCarrierRequest {
        @SerializedName("id")
        int id;
        @SerializedName("is_active")
        int isActive;
        @SerializedName("markup")
        String markup;

        public ShipmentCarrierRequest(int id, int isActive, String markup) {
            this.id = id;
            this.isActive = isActive;
            this.markup = markup;
        }
    }
}
