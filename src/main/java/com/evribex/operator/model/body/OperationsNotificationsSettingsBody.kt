/*
 * Per-operation notification on/off flags keyed for Gson serialization.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

/**
 * Gson writes isForward as shipment, so renaming properties leaves the JSON keys unchanged.
 */
data class OperationsNotificationsSettingsBody(
    @SerializedName("recycle")
    var isRecycle:Boolean,
    @SerializedName("scan")
    var isScan:Boolean,
    @SerializedName("shipment")
    var isForward:Boolean,
    @SerializedName("shred")
    var isShred:Boolean,
    @SerializedName("pickup")
    var isPickup:Boolean,
    @SerializedName("consolidation")
    var consolidation:Boolean
)
