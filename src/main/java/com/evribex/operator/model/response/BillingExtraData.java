/*
 * Holds the plan name attached to a billing statement's extra data.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class BillingExtraData {

    @SerializedName("plan_name") String planName;

    public String getPlanName() {
        return planName;
    }
}
