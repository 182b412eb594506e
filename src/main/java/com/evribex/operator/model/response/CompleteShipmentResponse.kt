/*
 * Gson reply for completing a shipment, which reads the "data" boolean into isData.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.Validation

/**
 * isData defaults to false, so a reply without a "data" key reads as false.
 */
data class CompleteShipmentResponse(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,

    @SerializedName("validation")
    val validation: Validation? = null,

    @SerializedName("data")
    val isData: Boolean = false
)
