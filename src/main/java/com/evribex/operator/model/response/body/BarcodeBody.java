/*
 * Immutable request body that carries the requested barcode count as a string.
 */
package com.evribex.operator.model.response.body;

public class BarcodeBody {
    private final String requested_barcode_count;

    public BarcodeBody(String requested_barcode_count) {
        this.requested_barcode_count = requested_barcode_count;
    }
}
