/*
 * Holds a status id and optional name that Gson fills from the JSON keys id and status_name. It is
 * Parcelable, so it can be written to and rebuilt from an Android Parcel through CREATOR.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationMailHistoryStatus(

        @field:SerializedName("id")
        var id: Int,

        @field:SerializedName("status_name")
        var statusName: String?
) : Parcelable {
        /**
         * Reads must follow the order of writeToParcel: the int first, then the string. statusName
         * needs no presence flag because writeString stores null and readString returns it.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(statusName)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ConsolidationMailHistoryStatus> {
                override fun createFromParcel(parcel: Parcel): ConsolidationMailHistoryStatus {
                        return ConsolidationMailHistoryStatus(parcel)
                }

                override fun newArray(size: Int): Array<ConsolidationMailHistoryStatus?> {
                        return arrayOfNulls(size)
                }
        }
}
