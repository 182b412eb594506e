/*
 * Carries a rescan type id and an optional comment. The no-arg constructor leaves them at 0 and
 * null for plain creation, and the Parcel constructor restores both.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Rescan data of a mail operation.
 * @property rescanTypeId Rescan type id
 * @property comment Comment
 * @see Parcelable
 */
class MailOperationRescan() : Parcelable {
    @SerializedName("rescan_type_id")
    var rescanTypeId: Int = 0

    @SerializedName("comment")
    var comment: String? = null

    /**
     * Reads comment before rescanTypeId, the same order that writeToParcel uses. Changing only one
     * of the two orders would misalign the string and the int.
     */
    constructor(parcel: Parcel) : this() {
        comment = parcel.readString()
        rescanTypeId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeInt(rescanTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailOperationRescan?> {
        override fun createFromParcel(parcel: Parcel): MailOperationRescan? {
            return MailOperationRescan(parcel)
        }

        override fun newArray(size: Int): Array<MailOperationRescan?> {
            return arrayOfNulls(size)
        }
    }
}
