/*
 * Holds a consolidation record parsed from JSON through Gson's SerializedName keys, and parcels it
 * by hand. writeToParcel and the Parcel constructor are a matched pair. Each nullable field goes
 * out as a presence flag (0 or 1) followed by its value. The nested list goes out as a count
 * followed by each item. Reads must therefore follow the writes in exactly the same order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ConsolidationData(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("mail_operation_consolidations")
    var mailOperationConsolidations: ArrayList<MailOperationConsolidation>? = null
) : Parcelable {
    /**
     * Local state kept out of the parcel and out of equals/hashCode.
     */
    var isLockedItem: Boolean = false
    /**
     * Like isLockedItem, this is declared in the body, so a copy rebuilt from a parcel starts
     * again at 0.
     */
    var totalOperationsCount: Int = 0

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count is read only after a flag of 1 and says how many nested items follow.
            val size = parcel.readInt()
            ArrayList<MailOperationConsolidation>(size).apply {
                repeat(size) { add(parcelableCreator<MailOperationConsolidation>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An id of 5 is written as the ints 1, 5, while null is written as a lone 0.
        when (val v = id) {
            null -> dest.writeInt(0)
            else -> { dest.writeInt(1); dest.writeInt(v) }
        }
        // writeString records null by itself, so createdAt needs no presence flag.
        dest.writeString(createdAt)
        when (val v = mailOperationConsolidations) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(v.size)
                for (item in v) item.writeToParcel(dest, flags)
            }
        }
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<ConsolidationData> {
        override fun createFromParcel(p: Parcel) = ConsolidationData(p)
        override fun newArray(size: Int) = arrayOfNulls<ConsolidationData>(size)
    }
}
