/*
 * JSON model of a shipment record. Gson sets the fields by reflection, and the private setters
 * keep other code from changing them.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ShipmentData {
    @SerializedName("account_id")
    var accountId:String? = null
        private set
    @SerializedName("id")
    var id:Int = 0
        private set
    @SerializedName("mail_operation_shipments")
    var mailOperationShipments:ArrayList<MailOperationShipments>? = null
        private set
    @SerializedName("owner")
    var owner:Owner? = null
        private set
}
