/*
 * Holds a shipment's costs, insurance, international flag, operations and tracking data, mapped
 * from JSON by Gson. Every property is read-only and starts at 0, 0.0 or null. Because the class
 * has a no-arg constructor, Gson runs those initializers, so a key missing from the JSON keeps its
 * default.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

open class LockedShipment {
    @SerializedName("actual_cost")
    val actualCost = 0.0

    @SerializedName("declared_value")
    val declaredValue = 0.0

    @SerializedName("estimated_cost")
    val estimatedCost = 0.0

    @SerializedName("handling_fees")
    val handlingFees = 0.0

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("insurance_value")
    val insuranceValue = 0.0

    /**
     * Flags such as this one are ints, not booleans, matching the JSON values.
     */
    @SerializedName("is_insured")
    val isInsured = 0

    @SerializedName("is_shipment_international")
    val isShipmentInternational = 0

    @SerializedName("mail_operation_shipments")
    val mailOperationShipments: ArrayList<MailOperationShipments>? = null

    @SerializedName("shipment_destination_id")
    val shipmentDestinationId: Int? = null

    @SerializedName("special_instructions")
    val specialInstructions: String? = null

    @SerializedName("tracking_number")
    val trackingNumber: String? = null
}
