/*
 * Item barcode and id under JSON keys "barcode" and "id"; the private setters stop other code from
 * changing them.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

class EditItemBody{
    @SerializedName("barcode")
    var barcode: String? = null
        private set
    @SerializedName("id")
    var id: Int = 0
        private set
}
