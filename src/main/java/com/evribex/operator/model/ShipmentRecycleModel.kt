/*
 * Holds one shipment's recipient, return address, customs, insurance, cost and label data, plus
 * package measurements and other fields that are set after construction.
 */
package com.evribex.operator.model

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy, so
 * the properties declared in the body are ignored by them.
 */
data class ShipmentRecycleModel(
    val shipmentId: Int,
    var images: ArrayList<String>,
    var selectedImages: ArrayList<Boolean>,
    var shipmentAddress: String,
    var shipmentCountry: String,
    var shippingMethod: String,
    var shipmentCity: String,
    var shipmentName: String,
    var shipmentTelephone: String,
    var mailId: ArrayList<String>,
    var barcodes: ArrayList<String>,
    var returnAddress: String,
    var returnCity: String,
    var returnCountry: String,
    var returnName: String,
    var isInsured: Boolean,
    var isInternational: Boolean,
    var declaredValue: Double,
    var insuranceValue: Double,
    var declaredDescription: String,
    var handlingFees: Double,
    var estimatedCost: Double,
    var trackingNumber: String?,
    val labels: ArrayList<Label>,

    val commercialInvoice: Label?,
    var isConsolidated: Boolean
) {
    /**
     * Starts as null and stays null until assigned; copy() does not carry it over.
     */
    var actualShippingCost: String? = null

    /**
     * These measurement lists start as null; being outside the constructor, they come back null
     * from copy().
     */
    var width: ArrayList<String>? = null
    var length: ArrayList<String>? = null
    var height: ArrayList<String>? = null
    var weight: ArrayList<String>? = null
    var itemTypeId: ArrayList<Int>? = null
    var isWeightedEnvelope: ArrayList<Boolean>? = null
    var mainBarcode : String? = null
}
