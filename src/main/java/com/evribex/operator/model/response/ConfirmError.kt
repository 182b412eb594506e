/*
 * One confirm error with a numeric code, a message read from "msg", and an optional list of
 * integers under "data".
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

class ConfirmError(
    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("msg")
    val message: String? = null,

    @SerializedName("data")
    val data: ArrayList<Int>? = null
)
