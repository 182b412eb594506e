/*
 * Extends LockedShipment with a shipment's full detail payload: owner, service site, destination,
 * method, delivery date, labels and commercial invoice. Gson fills these through the
 * SerializedName keys, and the private setters make them read-only to other code. labels is a
 * list, while the commercial invoice is a single Label.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ShipmentDetails : LockedShipment() {
    @SerializedName("account_id")
    var accountId:String? = null
        private set
    @SerializedName("shipment_commercial_invoice")
    var commercialInvoice:Label? = null
        private set
    @SerializedName("shipment_labels")
    var labels:ArrayList<Label>? = null
        private set
    @SerializedName("owner")
    var owner:Owner? = null
        private set
    @SerializedName("service_site")
    var serviceSite:ServiceSite? = null
        private set
    @SerializedName("shipment_delivery_date")
    var shipmentDeliveryDate:String? = null
        private set
    @SerializedName("shipment_destination")
    var shipmentDestination:ShipmentDestination? = null
        private set
    @SerializedName("shipment_method")
    var shipmentMethod:ShipmentMethod? = null
        private set
}
