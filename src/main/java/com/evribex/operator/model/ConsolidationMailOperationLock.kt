/*
 * Wraps an optional ConsolidationLockedBy taken from the JSON key locked_by. It carries that
 * object across a Parcel by writing a presence flag followed, when present, by the nested object's
 * own data.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationMailOperationLock(

        @SerializedName("locked_by")
        val lockedBy: ConsolidationLockedBy?
) : Parcelable {
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else ConsolidationLockedBy.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (lockedBy == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // lockedBy is a val, so the null check smart-casts it and no !! is needed.
                        // The constructor reads the flag first and calls
                        // ConsolidationLockedBy.CREATOR only when the flag is non-zero.
                        lockedBy.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ConsolidationMailOperationLock> {
                override fun createFromParcel(parcel: Parcel): ConsolidationMailOperationLock {
                        return ConsolidationMailOperationLock(parcel)
                }

                override fun newArray(size: Int): Array<ConsolidationMailOperationLock?> {
                        return arrayOfNulls(size)
                }
        }
}
