/*
 * Holds one carrier's JSON settings plus local UI state, and maps the numeric carrierId to a
 * display name and a logo drawable.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName
import com.evribex.operator.R

data class ShipmentCarrier(
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("carrier_id")
    var carrierId:Int = 0,
    @SerializedName("markup")
    var markup:String = "",
    @SerializedName("is_active")
    var isActive:Int = 0,
    @SerializedName("is_visible")
    var isVisible:Int = 0
){
    var error: String? = null
    /**
     * error and isCarrierOpened are declared in the body, so the data class's equals, hashCode,
     * copy and toString ignore them.
     */
    var isCarrierOpened:Boolean = false

    /**
     * Stores the checkbox state in the server's integer form, as 1 or 0.
     */
    fun setChecked(isChecked:Boolean){
        isActive = if(isChecked) 1 else 0
    }
    // Carrier ids as sent by the server
    fun getFullName():String{
        return when (carrierId) {
            47 -> "UPS"
            24 -> "Fedex"
            51 -> "USPS"
            19 -> "DHL"
            else -> ""
        }
    }
    /**
     * Unknown ids return 0, which is not a valid drawable resource, so callers must check for it
     * before loading an image.
     */
    fun getLogoResIdLocal():Int{
        return when (carrierId) {
            47 -> R.drawable.ups_logo
            24 -> R.drawable.fed_ex_logo
            51 -> R.drawable.usps_logo
            19 -> R.drawable.dhl_logo
            else -> 0
        }
    }
}
