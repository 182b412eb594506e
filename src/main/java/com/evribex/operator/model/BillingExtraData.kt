/*
 * Holds the plan name that Gson reads from plan_name, and stays null when the key is absent.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class BillingExtraData {
    @SerializedName("plan_name")
    var planName: String? = null
}
