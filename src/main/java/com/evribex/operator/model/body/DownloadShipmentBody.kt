/*
 * Pairs a shipment id with the document type to download.
 */
package com.evribex.operator.model.body

data class DownloadShipmentBody(
    var shipmentId: Int,
    var documentTypeId: Int)
