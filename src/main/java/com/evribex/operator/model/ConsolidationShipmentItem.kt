/*
 * Holds one shipment item read from the JSON keys id, barcode, item_type_id and item_mail, and
 * lets it travel in a Parcel. The Parcel constructor must read fields in the order writeToParcel
 * writes them: id, barcode, item type, then a presence flag followed by the nested mail record
 * when the flag is 1.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationShipmentItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("barcode")
        val barcode: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int,
        @SerializedName("item_mail")
        val itemMail: ConsolidationItemMail?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ConsolidationItemMail.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(barcode)
        parcel.writeInt(itemTypeId)
        // The marker int comes before the nested object so the reader knows whether to build one;
        // without it a null mail could not be told apart from the mail's own first field.
        if (itemMail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemMail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidationShipmentItem> {
            override fun createFromParcel(parcel: Parcel): ConsolidationShipmentItem {
                return ConsolidationShipmentItem(parcel)
            }

            override fun newArray(size: Int): Array<ConsolidationShipmentItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
