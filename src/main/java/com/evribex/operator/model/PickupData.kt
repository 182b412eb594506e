/*
 * Holds a pickup as Gson parses it from JSON, together with its pickup entries and mail operations
 * as nullable lists.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class PickupData(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("pickup_by") var pickupBy: String? = "",
    @SerializedName("type") var type: Int? = 0,
    @SerializedName("appointment_date") var appointmentDate: String? = "",
    @SerializedName("comment") var comment: String? = "",
    @SerializedName("created_at") var createdAt: String? = "",
    @SerializedName("mail_operation_pickups") var mailOperationPickups: List<MailOperationPickups>? = null,
    @SerializedName("mail_operation") var mailOperation: List<MailOperation>? = null
) {
    /**
     * These two properties sit in the class body, so the data class's equals, hashCode, copy and
     * toString ignore them.
     */
    var isLockedItem: Boolean = false
    var totalOperationsCount: Int = 0
}
