/*
 * Models one business day with a day number, a holiday flag and an optional list of shifts, mapped
 * from day, is_holiday and store_business_shifts. In a Parcel it writes day and isHoliday, then a
 * presence flag, then a count followed by each shift. The Parcel constructor reads these values
 * back in the same order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ConsolidationStoreBusinessDay(
        @SerializedName("day")
        var day: Int,
        @SerializedName("is_holiday")
        var isHoliday: Int = 1,
        @SerializedName("store_business_shifts")
        var storeBusinessShifts: ArrayList<ConsolidationStoreBusinessShift>? = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is created with the written count as its capacity. Exactly that many
                // shift records are then read in sequence, so each one must consume the same
                // fields its writer produced.
                ArrayList<ConsolidationStoreBusinessShift>(size).apply {
                    for (i in 0 until size) {
                        add(ConsolidationStoreBusinessShift.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(isHoliday)
        if (storeBusinessShifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many records to read. For
            // example, two shifts are written as 1, 2 and then two pairs of strings.
            parcel.writeInt(storeBusinessShifts!!.size)
            for (shift in storeBusinessShifts!!) {
                shift.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidationStoreBusinessDay> {
            override fun createFromParcel(parcel: Parcel): ConsolidationStoreBusinessDay {
                return ConsolidationStoreBusinessDay(parcel)
            }

            override fun newArray(size: Int): Array<ConsolidationStoreBusinessDay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
