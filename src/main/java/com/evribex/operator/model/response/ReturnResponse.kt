/*
 * Reply envelope with a list of integers as data, plus errors, a status code and validation
 * details.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.Validation

class ReturnResponse {

    @SerializedName("data")
    var data: ArrayList<Int>? = null

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null

    @SerializedName("status")
    val status: Int = 0

    @SerializedName("validation")
    val validation: Validation? = null
}
