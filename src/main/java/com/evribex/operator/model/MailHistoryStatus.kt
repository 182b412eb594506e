/*
 * Holds a mail status as an id and a status name, which Gson fills from the JSON keys id and
 * status_name. It parcels id first and then the name, and the Parcel constructor reads them back
 * in that same order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class MailHistoryStatus : Parcelable {

    @SerializedName("status_name")
    var statusName: String? = null

    @SerializedName("id")
    var id = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(statusName)
    }

    /**
     * The only constructor reads from a Parcel, so within this code CREATOR.createFromParcel is
     * the path that builds an instance.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        statusName = `in`.readString()

    }

    companion object CREATOR : Parcelable.Creator<MailHistoryStatus> {
        override fun createFromParcel(parcel: Parcel): MailHistoryStatus {
            return MailHistoryStatus(parcel)
        }

        override fun newArray(size: Int): Array<MailHistoryStatus?> {
            return arrayOfNulls(size)
        }
    }

}
