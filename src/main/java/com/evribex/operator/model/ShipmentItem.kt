/*
 * Represents one item of a shipment, with its barcode, mail details and consolidation info. Gson
 * parses it from JSON, and Android passes it between components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.consolidation.ConsolidationX

open class ShipmentItem : Parcelable {
    @SerializedName("id")
    val id: Int
    @SerializedName("barcode")
    val barcode: String?
    @SerializedName("item_mail")
    val itemMail: ItemMail?
    @SerializedName("item_type_id")
    val itemTypeId: Int
    @SerializedName("is_consolidated")
    val isConsolidated: Int?
    @SerializedName("consolidation")
    val consolidation: ConsolidationX?

    protected constructor(parcel: Parcel) {
        id = parcel.readInt()
        barcode = parcel.readString()
        // The as? cast turns an object that is not an ItemMail into null instead of throwing.
        itemMail = parcel.readParcelable<Parcelable>(ItemMail::class.java.classLoader) as? ItemMail
        itemTypeId = parcel.readInt()
        isConsolidated = parcel.readInt()
        consolidation = parcel.readParcelable(ConsolidationX::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(barcode)
        parcel.writeParcelable(itemMail, flags)
        parcel.writeInt(itemTypeId)
        // A null isConsolidated is written as 0 and read back as 0, so null does not survive a
        // parcel round trip.
        parcel.writeInt(isConsolidated ?: 0)
        parcel.writeParcelable(consolidation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel always builds a plain ShipmentItem, so a subclass comes back as the base
     * type.
     */
    companion object CREATOR : Parcelable.Creator<ShipmentItem> {
        override fun createFromParcel(parcel: Parcel): ShipmentItem {
            return ShipmentItem(parcel)
        }

        override fun newArray(size: Int): Array<ShipmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
