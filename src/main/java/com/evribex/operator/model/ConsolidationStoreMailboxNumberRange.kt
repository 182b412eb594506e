/*
 * Holds a numeric range with from and to bounds, plus its own id and an in-store id, mapped from
 * id, instore_id, from and to. It is written to a Parcel as four ints in declaration order, and
 * the Parcel constructor reads them back in that same order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to 0, so Kotlin also generates a no-argument constructor that yields an
 * all-zero range.
 */
data class ConsolidationStoreMailboxNumberRange(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("instore_id")
        var inStoreId: Int = 0,
        @SerializedName("from")
        var from: Int = 0,
        @SerializedName("to")
        var to: Int = 0
) : Parcelable {
    /**
     * Any mismatch with the write order swaps values without failing. For example, a range written
     * with from 10 and to 20 would come back as 20 to 10 if the last two reads were exchanged.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(inStoreId)
        parcel.writeInt(from)
        parcel.writeInt(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidationStoreMailboxNumberRange> {
            override fun createFromParcel(parcel: Parcel): ConsolidationStoreMailboxNumberRange {
                return ConsolidationStoreMailboxNumberRange(parcel)
            }

            override fun newArray(size: Int): Array<ConsolidationStoreMailboxNumberRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
