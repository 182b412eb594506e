/*
 * Pairs a service site id with a barcode body, and both fields can be reassigned.
 */
package com.evribex.operator.model.wrapper

import com.evribex.operator.model.body.BarcodeBody

data class BarcodeRequestWrapper(
    var serviceSiteId: String,
    var barcodeBody: BarcodeBody
)
