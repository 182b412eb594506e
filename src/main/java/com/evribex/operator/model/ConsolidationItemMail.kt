/*
 * Carries one mail item's dimensions, contents, envelope marker and service site, mapped from JSON
 * keys by Gson, and parcels them by hand. The write order is four strings, a flagged list of
 * contents, the envelope int, then a flagged service site. The Parcel constructor reads back in
 * that exact order and hands nested values to their own CREATORs. Adding or moving a field means
 * changing both sides together.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsolidationItemMail(
    @SerializedName("weight")
    var weight: String?,
    @SerializedName("length")
    var length: String?,
    @SerializedName("width")
    var width: String?,
    @SerializedName("height")
    var height: String?,
    @SerializedName("item_mail_contents")
    val itemMailContents: ArrayList<ConsolidationItemMailContents>?,
    @SerializedName("is_weighted_envelope")
    var isWeightedEnvelope: Int,
    @SerializedName("service_site")
    var serviceSite: ConsolidationServiceSite?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // After a nonzero flag comes the count; for example, two contents write 1, 2, then
            // each content's own data.
            val size = parcel.readInt()
            ArrayList<ConsolidationItemMailContents>(size).apply {
                repeat(size) { add(ConsolidationItemMailContents.createFromParcel(parcel)) }
            }
        } else {
            // A flag of 0 restores null, which stays distinct from an empty list, written as 1, 0.
            null
        },
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // The nested site is read only when its flag is nonzero, matching the 0 or 1 that
            // writeToParcel put first.
            ConsolidationServiceSite.createFromParcel(parcel)
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weight)
        parcel.writeString(length)
        parcel.writeString(width)
        parcel.writeString(height)
        if (itemMailContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemMailContents.size)
            for (contents in itemMailContents) contents.writeToParcel(parcel, flags)
        }
        parcel.writeInt(isWeightedEnvelope)
        if (serviceSite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // serviceSite is a var, so Kotlin cannot smart-cast it after the null check and it is
            // asserted instead.
            serviceSite!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsolidationItemMail> {
        override fun createFromParcel(parcel: Parcel): ConsolidationItemMail {
            return ConsolidationItemMail(parcel)
        }

        override fun newArray(size: Int): Array<ConsolidationItemMail?> {
            return arrayOfNulls(size)
        }
    }


}
