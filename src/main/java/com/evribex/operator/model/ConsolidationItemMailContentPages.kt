/*
 * Holds a content page's alias and name and parcels them as two strings, written and read in that
 * order. readString gives back null where null was written, so both fields round-trip as nullable.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsolidationItemMailContentPages(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these two writes without swapping the reads would exchange alias and name after
        // unparceling.
        parcel.writeString(alias)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsolidationItemMailContentPages> {
        override fun createFromParcel(parcel: Parcel): ConsolidationItemMailContentPages {
            return ConsolidationItemMailContentPages(parcel)
        }

        override fun newArray(size: Int): Array<ConsolidationItemMailContentPages?> {
            return arrayOfNulls(size)
        }
    }
}
