/*
 * Records who holds the lock on a mail operation, along with an optional id, and copies both to
 * and from an Android Parcel by hand. The Parcel constructor and writeToParcel must keep the same
 * layout: a presence byte, then the id only when that byte is non-zero, then the nested LockedBy.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Lock state of a mail operation
 * @property id Unique identifier
 * @property lockedBy Holder of the lock
 */
open class MailOperationLock protected constructor(`in`: Parcel) : Parcelable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("locked_by")
    val lockedBy: LockedBy?

    init {
        // A zero byte marks a null id, and no int follows it; bytes 1 then 7 give id 7.
        id = if (`in`.readByte() == 0.toByte()) null else `in`.readInt()
        lockedBy = `in`.readParcelable(LockedBy::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeByte(0.toByte()) else {
            dest.writeByte(1.toByte())
            dest.writeInt(id!!)
        }
        dest.writeParcelable(lockedBy, flags)
    }

    companion object CREATOR : Parcelable.Creator<MailOperationLock?> {
        override fun createFromParcel(`in`: Parcel): MailOperationLock? {
            return MailOperationLock(`in`)
        }

        override fun newArray(size: Int): Array<MailOperationLock?> {
            return arrayOfNulls(size)
        }
    }
}
