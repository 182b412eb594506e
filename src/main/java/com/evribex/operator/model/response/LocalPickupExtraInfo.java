/*
 * Holds a single pickup charge type code from JSON, which is zero when the key is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class LocalPickupExtraInfo {

    @SerializedName("pickup_charge_type")
    int pickupChargeType;

    public int getPickupChargeType() {
        return pickupChargeType;
    }

}
