/*
 * Wraps a settings reply: a status, optional errors and validation, plus the SettingsData list.
 * Because data has no default, Gson skips the constructor, so absent keys stay null rather than 0.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.SettingsData
import com.evribex.operator.model.Validation

data class SettingsResponse (
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,

    @SerializedName("validation")
    val validation: Validation? = null,

    @SerializedName("data")
    var data: ArrayList<SettingsData>
)
