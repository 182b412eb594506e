/*
 * Wraps a requested barcode count, typed as a String, in one private field.
 */
package com.evribex.operator.model.body

class BarcodeBody(
    private val requested_barcode_count: String
)
