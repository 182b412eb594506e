/*
 * Uses the same status, errors and validation envelope as the settings reply, but carries
 * ShipmentCarrier entries in data.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.ShipmentCarrier
import com.evribex.operator.model.Validation

data class ShipmentCarrierResponse (
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,

    @SerializedName("validation")
    val validation: Validation? = null,

    @SerializedName("data")
    var data: ArrayList<ShipmentCarrier>,

    var maxShippingMargin: String? = null
)
