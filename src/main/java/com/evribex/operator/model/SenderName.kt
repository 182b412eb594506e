/*
 * A single sender name inside the page list of SenderData.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class SenderName(
    @SerializedName("sender_name")
    var senderName: String
)
