/*
 * Holds one barcode value, which Gson reads from the barcode key into number.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class BarCode {

    @SerializedName("barcode") private String number;

    public String getNumber() {
        return number;
    }
}
