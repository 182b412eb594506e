/*
 * Holds a device token, device type and numeric id, each mapped to a snake_case JSON key through
 * Gson.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class DeviceData(
        @SerializedName("device_token")
        var deviceToken: String? = null,
        @SerializedName("device_type")
        var deviceType: String? = null,
        @SerializedName("id")
        var id: Int = 0
)
