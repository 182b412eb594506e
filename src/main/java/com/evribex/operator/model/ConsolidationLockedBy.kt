/*
 * Wraps a nullable id and parcels it as a presence flag, followed by the value only when one is
 * present.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsolidationLockedBy(
    @SerializedName("id")
    var id: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 12 writes 1 then 12. Null writes only 0, which the constructor turns
        // back into null without reading a further int.
        when (val varId = id) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(varId)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsolidationLockedBy> {
        override fun createFromParcel(parcel: Parcel): ConsolidationLockedBy {
            return ConsolidationLockedBy(parcel)
        }

        override fun newArray(size: Int): Array<ConsolidationLockedBy?> {
            return arrayOfNulls(size)
        }
    }

}
