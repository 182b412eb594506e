/*
 * Holds one label's id, the id of its shipment and its name, as decoded by Gson; the class has no
 * setters.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class Label {

    @SerializedName("id")
    int id;

    @SerializedName("shipment_id")
    int shipmentId;

    @SerializedName("name")
    String name;

    public int getId() {
        return id;
    }

    public int getShipmentId() {
        return shipmentId;
    }

    public String getName() {
        return name;
    }

}
