/*
 * Holds a list of content pages plus a single page, filled by Gson or moved through a Parcel. The
 * typed list is parceled first and the single page second, and the constructor reads them back in
 * that order using ItemMailContentPages.CREATOR.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ItemMailContents protected constructor(`in`: Parcel) : Parcelable {

    @SerializedName("item_mail_content_pages")
    val itemMailContentPages = `in`.createTypedArrayList(ItemMailContentPages.CREATOR)

    @SerializedName("item_mail_content_page")
    val itemMailContentPage: ItemMailContentPages? = `in`.readParcelable(ItemMailContentPages::class.java.classLoader)

    /**
     * The order here, the list first and then the page, has to match the read order in the
     * property initializers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(itemMailContentPages)

        parcel.writeParcelable(itemMailContentPage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemMailContents> {
        override fun createFromParcel(parcel: Parcel): ItemMailContents {
            return ItemMailContents(parcel)
        }

        override fun newArray(size: Int): Array<ItemMailContents?> {
            return arrayOfNulls(size)
        }
    }
}
