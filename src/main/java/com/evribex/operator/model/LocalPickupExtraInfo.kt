/*
 * Holds the pickup charge type, which defaults to 0 when it is not set.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class LocalPickupExtraInfo(
  @SerializedName("pickup_charge_type")
  var pickupChargeType: Int = 0
)
