/*
 * Reply to a confirm-assign call whose errors list holds ConfirmError entries.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

data class ConfirmAssignResponse(

    val status: Int = 0,

    @SerializedName("errors")
    val errors: ArrayList<ConfirmError>? = null
)
