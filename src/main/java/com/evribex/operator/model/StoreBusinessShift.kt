/*
 * Holds one shift's start and end times as strings, with Gson key names for JSON and a Parcel form
 * of the two values.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class StoreBusinessShift : Parcelable {
    @SerializedName("time_from")
    var timeFrom: String? = null
    @SerializedName("time_to")
    var timeTo: String? = null

    /**
     * Lets code build an empty shift with both times null.
     */
    constructor() {}

    /**
     * Reads timeFrom and then timeTo, the order writeToParcel writes them; null strings survive
     * the round trip.
     */
    protected constructor(parcel: Parcel) {
        timeFrom = parcel.readString()
        timeTo = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeFrom)
        dest.writeString(timeTo)
    }

    companion object CREATOR : Parcelable.Creator<StoreBusinessShift> {
        override fun createFromParcel(parcel: Parcel): StoreBusinessShift {
            return StoreBusinessShift(parcel)
        }

        override fun newArray(size: Int): Array<StoreBusinessShift?> {
            return arrayOfNulls(size)
        }
    }
}
