package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.LocalPickupExtraInfo
import com.evribex.operator.model.Validation

/**
 * Class contains response for local pickup request.
 */
data class LocalPickupResponse(

    /**
     * Response status
     */
    @SerializedName("status")
    val status: Int? = 0,

    /**
     * Error messages list
     */
    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,

    /**
     * For validation messages
     */
    @SerializedName("validation")
    val validation: Validation? = null,

    @SerializedName("data")
    var isData: Boolean = false,

    @SerializedName("extra_info")
    var extraInfo: LocalPickupExtraInfo? = null
)
