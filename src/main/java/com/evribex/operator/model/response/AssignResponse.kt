/*
 * Gson model for an assign call: integer status and a boolean result.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

data class AssignResponse(
    @SerializedName("status")
    val status: Int,

    @SerializedName("data")
    val data: Boolean
)
