/*
 * Server-down reply whose JSON data object lands in the message property. Every field has a
 * default, so a missing key keeps 0 or null.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.ServerDownMessage
import com.evribex.operator.model.Validation

data class ServerDownResponse(
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,
    @SerializedName("validation")
    val validation: Validation? = null,
    @SerializedName("data")
    val message: ServerDownMessage? = null
)
