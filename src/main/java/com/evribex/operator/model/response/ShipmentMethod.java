/*
 * Holds only the shipment method title that Gson reads from the "title" key.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ShipmentMethod {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
