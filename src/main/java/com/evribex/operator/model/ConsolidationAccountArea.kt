/*
 * Links an account id to an area id, parsed by Gson and parceled flat as an int followed by a
 * string. The constructor and writeToParcel use the same order. Because Parcel's string methods
 * carry null themselves, a null areaId survives the round trip without a separate presence flag.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsolidationAccountArea(
    @SerializedName("account_id")
    val accountId: Int,

    @SerializedName("area_id")
    val areaId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        accountId = parcel.readInt(),
        areaId = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountId)
        parcel.writeString(areaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsolidationAccountArea> = object : Parcelable.Creator<ConsolidationAccountArea> {
            override fun createFromParcel(parcel: Parcel): ConsolidationAccountArea {
                return ConsolidationAccountArea(parcel)
            }

            override fun newArray(size: Int): Array<ConsolidationAccountArea?> {
                return arrayOfNulls(size)
            }
        }
    }
}
