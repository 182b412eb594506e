/*
 * Like CompleteAssignMailBody without barcodes; userId and ids are private, so only senderName is
 * readable from Kotlin.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

class ConfirmAssignBody(
    @SerializedName("user_id") private val userId: Int,
    @SerializedName("ids") private val ids: ArrayList<Int>,
    @SerializedName("sender_names") val senderName : ArrayList<String>?
)
