/*
 * Gson model for a barcode reply, where every field has a default, so keys missing from the JSON
 * keep status 0 and null lists.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.Validation

/**
 * The JSON key "data" fills barcode, a list of strings.
 */
data class BarcodeResponse(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,

    @SerializedName("validation")
    val validation: Validation? = null,

    @SerializedName("data")
    val barcode: ArrayList<String>? = null
)
