/*
 * Shipment method model holding only its title, set solely by Gson.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class ShipmentMethod {
    @SerializedName("title")
    var title:String? = null
        private set
}
