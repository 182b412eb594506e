/*
 * Barcode ids kept in a private field with no accessor.
 */
package com.evribex.operator.model.body

import java.util.ArrayList

class ReleaseBarcodeBody{

    private val barcodes_ids:ArrayList<String>

    constructor(barcodes_ids:ArrayList<String>){
        this.barcodes_ids = barcodes_ids
    }
}
