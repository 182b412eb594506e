/*
 * Holds the id and email of whoever a record is locked by, and it can be parceled. Because an Int
 * field cannot hold null in a Parcel, the id is stored as a marker byte optionally followed by the
 * int, and then the email follows.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class LockedBy protected constructor(`in`: Parcel) : Parcelable {

    @SerializedName("id")
    var id: Int? = null as Int?

    // The id is written before the email, so it has to be read first
    init {
        // A 0 byte means the id is null and no int follows. For example, id 42 is written as byte
        // 1 and then 42, and reading it back gives 42. A null id is written as the single byte 0.
        if (`in`.readByte() == 0.toByte()) {
            id = null
        } else {
            id = `in`.readInt()
        }
    }

    @SerializedName("email")
    val email: String? = `in`.readString()

    /**
     * The byte marker written here must stay in step with the check in the init block. A mismatch
     * would shift the email read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(id!!)
        }
        dest.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockedBy> {
        override fun createFromParcel(parcel: Parcel): LockedBy {
            return LockedBy(parcel)
        }

        override fun newArray(size: Int): Array<LockedBy?> {
            return arrayOfNulls(size)
        }
    }
}
