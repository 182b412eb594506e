/*
 * Turns carrier models into a list that keeps only each carrier's id, active flag and markup,
 * serialized under one JSON key.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.ShipmentCarrier

class ShipmentCarrierBody(shipmentCarriers: List<ShipmentCarrier>) {
    @SerializedName("store_shipment_carriers")
    var shipmentCarriers = ArrayList<ShipmentCarrierRequest>()

    init {
        val mappedShipmentCarriers = shipmentCarriers.map {
            ShipmentCarrierRequest(it.id, it.isActive, it.markup)
        }

        // The list already exists here because property initializers and init blocks run in
        // declaration order, and the list is declared above.
        this.shipmentCarriers.addAll(mappedShipmentCarriers)
    }

    inner class ShipmentCarrierRequest(
        @SerializedName("id")
        var id: Int,
        @SerializedName("is_active")
        var isActive: Int,
        @SerializedName("markup")
        var markup: String?,
    )
}
