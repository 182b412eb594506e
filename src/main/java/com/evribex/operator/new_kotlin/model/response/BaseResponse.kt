/*
 * Gson envelope for a JSON reply, wrapping a data payload typed by O, an optional list of errors
 * and an optional validation object.
 */
package com.evribex.operator.new_kotlin.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.response.Validation

open class BaseResponse<O> {
    @SerializedName("data")
    val data: O? = null

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null

    @SerializedName("validation")
    val validation: Validation? = null

    val status: Int = 0
}
