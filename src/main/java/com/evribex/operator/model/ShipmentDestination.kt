/*
 * Recipient address and contact details of a shipment, filled only by Gson because every setter is
 * private. The keys fname and lname map to firstName and lastName, and country is a nested Country
 * object rather than a plain string.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class ShipmentDestination {
    @SerializedName("address1")
    var address1:String? = null
        private set
    @SerializedName("address2")
    var address2:String? = null
        private set
    @SerializedName("cell")
    var cell:String? = null
        private set
    @SerializedName("city")
    var city:String? = null
        private set
    @SerializedName("country")
    var country:Country? = null
        private set
    @SerializedName("fname")
    var firstName:String? = null
        private set
    @SerializedName("lname")
    var lastName:String? = null
        private set
    @SerializedName("state")
    var state:String? = null
        private set
    @SerializedName("telephone")
    var telephone:String? = null
        private set
    @SerializedName("zip_code")
    var zipCode:String? = null
        private set
}
