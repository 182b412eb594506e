/*
 * Pairs an app setting id with its string value, as parsed from JSON.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class SettingsData(
    @SerializedName("app_settings_id")
    var appSettingsId:Int = 0,
    @SerializedName("setting_value")
    var settingValue:String? = null
)
