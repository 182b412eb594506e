/*
 * Describes one from–to span of mailbox numbers tied to an in-store id, readable from JSON via
 * Gson and passed through a Parcel as four Ints.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class StoreMailboxNumberRange : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("instore_id")
    var inStoreId: Int = 0
    @SerializedName("from")
    var from: Int = 0
    @SerializedName("to")
    var to: Int = 0

    /**
     * Builds an empty range in code, with every field 0.
     */
    constructor() {}

    /**
     * The order id, inStoreId, from, to must match writeToParcel exactly. A Parcel holds no names,
     * so a swap would silently exchange the bounds.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        inStoreId = `in`.readInt()
        from = `in`.readInt()
        to = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(inStoreId)
        dest.writeInt(from)
        dest.writeInt(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreMailboxNumberRange> {
        override fun createFromParcel(`in`: Parcel): StoreMailboxNumberRange {
            return StoreMailboxNumberRange(`in`)
        }

        override fun newArray(size: Int): Array<StoreMailboxNumberRange?> {
            return arrayOfNulls(size)
        }
    }
}
