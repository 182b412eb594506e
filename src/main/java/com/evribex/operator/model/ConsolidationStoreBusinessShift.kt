/*
 * Holds a shift's optional start and end times as strings from time_from and time_to. In a Parcel
 * they are written as two strings in that order, and the Parcel constructor reads them back the
 * same way, so reversing either side would swap the times.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationStoreBusinessShift(
        @SerializedName("time_from")
        var timeFrom: String? = null,
        @SerializedName("time_to")
        var timeTo: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Day records embed these shifts back to back, so this method must write exactly two strings.
     * Otherwise later shifts in the same day would be read out of alignment.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeFrom)
        parcel.writeString(timeTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidationStoreBusinessShift> {
            override fun createFromParcel(parcel: Parcel): ConsolidationStoreBusinessShift {
                return ConsolidationStoreBusinessShift(parcel)
            }

            override fun newArray(size: Int): Array<ConsolidationStoreBusinessShift?> {
                return arrayOfNulls(size)
            }
        }
    }
}
