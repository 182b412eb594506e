/*
 * Open base class for error replies, holding a status, an error list and validation details.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.Validation

/**
 * status has no annotation, so Gson maps it by its field name to the JSON key "status".
 */
open class BaseErrorResponse(
    val status: Int = 0,
    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,
    @SerializedName("validation")
    val validation: Validation? = null
)
