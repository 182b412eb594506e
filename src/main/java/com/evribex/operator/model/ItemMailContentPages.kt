/*
 * Holds a content page's alias and name, filled by Gson or read from a Parcel. The Parcel
 * constructor reads alias then name, and writeToParcel writes them in that same order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The constructor is protected, so outside code builds instances through CREATOR, or subclasses
 * build them.
 */
open class ItemMailContentPages protected constructor(`in`: Parcel) : Parcelable {

    @SerializedName("alias")
    val alias: String? = `in`.readString()

    @SerializedName("name")
    val name: String? = `in`.readString()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alias)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemMailContentPages> {
        override fun createFromParcel(parcel: Parcel): ItemMailContentPages {
            return ItemMailContentPages(parcel)
        }

        override fun newArray(size: Int): Array<ItemMailContentPages?> {
            return arrayOfNulls(size)
        }
    }
}
