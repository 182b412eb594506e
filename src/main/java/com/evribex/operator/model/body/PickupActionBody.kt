/*
 * Pickup action payload; all fields default to null, letting callers set only those a given
 * action, such as cancellation, needs.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PickupActionBody(
    @SerializedName("id")
    var pickupId:Int?=null,

    @SerializedName("ids")
    var cancelPickupId:ArrayList<Int>?=null,

    @SerializedName("pickup_by")
    var pickupBy:String?=null,

    @SerializedName("cancellation_reason")
    var cancellationReason:String?=null
)
