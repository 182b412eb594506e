/*
 * Generic Gson envelope that wraps a single O payload under "data", next to status, errors and
 * validation.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.Validation

/**
 * Every field has a default: status is 0 and all other fields are null.
 */
data class BaseResponse<out O>(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,

    @SerializedName("validation")
    val validation: Validation? = null,

    @SerializedName("data")
    val data: O? = null
)
