/*
 * Holds one recipient account read from JSON by Gson and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, and the CREATOR companion rebuilds instances through that constructor. isExpanded is
 * never written to the parcel, so it comes back false after a round trip.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Recipient : Parcelable {

    /**
     * Plain UI state: it has no serialized name and is left out of parcelling.
     */
    var isExpanded: Boolean = false

    @SerializedName("accountNumber")
    val accountNumber: String?

    @SerializedName("user_code_num")
    val mailBoxNumber: String?

    @SerializedName("aliases")
    val aliasArrayList: ArrayList<String>?

    @SerializedName("isOwner")
    val isOwner: Boolean

    /**
     * With no annotation, Gson maps this from a JSON key named "name".
     */
    val name: String?

    @SerializedName("areaId")
    val areaId: String?

    protected constructor(`in`: Parcel) {
        // Reads must follow the exact order of writeToParcel, or every later field is shifted.
        accountNumber = `in`.readString()
        mailBoxNumber = `in`.readString()
        aliasArrayList = `in`.createStringArrayList()
        // A written 1 becomes true and a 0 becomes false; any non-zero byte reads as true.
        isOwner = `in`.readByte().toInt() != 0
        name = `in`.readString()
        areaId = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(mailBoxNumber)
        dest.writeStringList(aliasArrayList)
        dest.writeByte((if (isOwner) 1 else 0).toByte())
        dest.writeString(name)
        dest.writeString(areaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, so the companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Recipient> {

        override fun createFromParcel(parcel: Parcel): Recipient {
            return Recipient(parcel)
        }

        override fun newArray(size: Int): Array<Recipient?> {
            return arrayOfNulls(size)
        }

    }

}
