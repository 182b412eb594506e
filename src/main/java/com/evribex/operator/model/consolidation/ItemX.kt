/*
 * Holds one consolidation item, with property names mapped to JSON keys for Gson, and turns it
 * into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the
 * thirteen constructor properties in the same order and with the same encoding. The nested item
 * mail is written by its own writeToParcel and read back by its creator, so its layout is embedded
 * inside this one.
 */
package com.evribex.operator.model.consolidation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable. Flag-like fields such as isConsolidated are typed Int
 * rather than Boolean, and the parcel code copies their values without interpreting them.
 */
data class ItemX(
    @SerializedName("assigned_at")
    var assignedAt: String?,
    @SerializedName("barcode")
    var barcode: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is_assigned_by_ocr")
    var isAssignedByOcr: Int?,
    @SerializedName("is_barcode_generated")
    var isBarcodeGenerated: Int?,
    @SerializedName("is_consolidated")
    var isConsolidated: Int?,
    @SerializedName("item_mail")
    var itemMail: ItemMailX?,
    @SerializedName("item_type_id")
    var itemTypeId: Int?,
    @SerializedName("last_mail_operation_id")
    var lastMailOperationId: Int?,
    @SerializedName("numeric_barcode")
    var numericBarcode: Long?,
    @SerializedName("quality_reviewed")
    var qualityReviewed: Int?,
    @SerializedName("recieved_by")
    var recievedBy: Int?,
    @SerializedName("recieved_date")
    var recievedDate: String?
) : Parcelable {

    /**
     * Strings are written as they are, since Parcel.writeString accepts null. Each nullable number
     * or object is preceded by an Int presence marker, 0 for null and 1 for present, and its value
     * follows only when present. For example, id = 7 writes 1 then 7, while id = null writes just
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assignedAt)
        parcel.writeString(barcode)
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isAssignedByOcr == null) 0 else 1)
        isAssignedByOcr?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isBarcodeGenerated == null) 0 else 1)
        isBarcodeGenerated?.let { parcel.writeInt(it) }
        parcel.writeInt(if (isConsolidated == null) 0 else 1)
        isConsolidated?.let { parcel.writeInt(it) }
        parcel.writeInt(if (itemMail == null) 0 else 1)
        // The nested mail writes its fields straight after the marker, with no length prefix, so
        // the reader must consume exactly what that writeToParcel produces before moving on to
        // itemTypeId.
        itemMail?.writeToParcel(parcel, flags)
        parcel.writeInt(if (itemTypeId == null) 0 else 1)
        itemTypeId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (lastMailOperationId == null) 0 else 1)
        lastMailOperationId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (numericBarcode == null) 0 else 1)
        // numericBarcode is the only Long, so it uses writeLong and must be read back with
        // readLong, or every later value shifts.
        numericBarcode?.let { parcel.writeLong(it) }
        parcel.writeInt(if (qualityReviewed == null) 0 else 1)
        qualityReviewed?.let { parcel.writeInt(it) }
        parcel.writeInt(if (recievedBy == null) 0 else 1)
        recievedBy?.let { parcel.writeInt(it) }
        parcel.writeString(recievedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemX> {
        /**
         * Arguments are evaluated left to right, so each marker read decides whether the next read
         * belongs to the same property. A marker of 0 yields null without reading a value, and the
         * argument order must match writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): ItemX {
            return ItemX(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<ItemMailX>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ItemX?> {
            return arrayOfNulls(size)
        }
    }
}
