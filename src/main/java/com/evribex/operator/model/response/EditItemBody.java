/*
 * Holds the id and barcode returned in an edit response. Both are set only by Gson, since the
 * class has no setters.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class EditItemBody {

    public int getId() {
        return id;
    }

    public String getBarcode() {
        return barcode;
    }

    @SerializedName("id")
    private int id;

    @SerializedName("barcode")
    private String barcode;
}
