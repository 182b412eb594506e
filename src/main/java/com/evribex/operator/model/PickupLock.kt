/*
 * Immutable pickup lock record whose Kotlin property names keep the snake_case JSON keys; every
 * property is nullable.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class PickupLock(
    @SerializedName("id") val id: Int?,
    @SerializedName("pickup_by") val pickup_by: String?,
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("mail_operations") val mail_operations: List<MailOperation>?
)
