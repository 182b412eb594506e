/*
 * One revenue category. Charge group and refundability arrive as integer codes, not as an enum or
 * a Boolean.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

data class RevenueCategory(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("charge_group")
    var chargeGroup: Int,
    @SerializedName("is_refundable")
    var isRefundable:Int
)
