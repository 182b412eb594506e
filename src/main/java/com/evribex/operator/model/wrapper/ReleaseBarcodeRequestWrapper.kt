/*
 * Pairs serviceSiteId with a ReleaseBarcodeBody in one mutable data class.
 */
package com.evribex.operator.model.wrapper

import com.evribex.operator.model.body.ReleaseBarcodeBody

data class ReleaseBarcodeRequestWrapper(
    var serviceSiteId: String,
    var releaseBarcodeBody: ReleaseBarcodeBody
)
