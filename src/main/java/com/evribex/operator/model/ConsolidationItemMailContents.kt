/*
 * Wraps a nullable list of content pages and parcels it as a flag, then a count, then each page.
 * The constructor mirrors writeToParcel. Flag 0 gives null, while flag 1 with count 0 gives an
 * empty list, so null and empty stay distinct after a round trip.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsolidationItemMailContents(
    @SerializedName("item_mail_content_pages")
    val itemMailContentPages: ArrayList<ConsolidationItemMailContentPages>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The count is read only after a nonzero flag, and each page then takes exactly the
            // two strings its own writeToParcel wrote.
            val size = parcel.readInt()
            ArrayList<ConsolidationItemMailContentPages>(size).apply {
                repeat(size) { add(ConsolidationItemMailContentPages.createFromParcel(parcel)) }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemMailContentPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the pages so the reader knows how many to create.
            parcel.writeInt(itemMailContentPages.size)
            for (pages in itemMailContentPages) pages.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsolidationItemMailContents> {
        override fun createFromParcel(parcel: Parcel): ConsolidationItemMailContents {
            return ConsolidationItemMailContents(parcel)
        }

        override fun newArray(size: Int): Array<ConsolidationItemMailContents?> {
            return arrayOfNulls(size)
        }
    }
}
