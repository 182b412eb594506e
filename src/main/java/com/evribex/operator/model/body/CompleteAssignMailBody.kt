/*
 * Groups barcode, id and optional sender-name lists with one user id; Gson writes each under its
 * snake_case key.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

data class CompleteAssignMailBody(
    @SerializedName("barcodes") val barcodes: ArrayList<String>,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("ids") val ids: ArrayList<Int>,
    @SerializedName("sender_names") val senderName : ArrayList<String>?
)
