/*
 * Holds a label's id, name and shipment id, mapped by Gson from JSON.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class Label {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("shipment_id")
    var shipmentId: Int = 0
}
