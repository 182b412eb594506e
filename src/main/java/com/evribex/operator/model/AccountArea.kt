/*
 * Carries the pairing of an account id with an area id through an Android Parcel, with Gson names
 * for JSON.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AccountArea(`in`: Parcel) : Parcelable {

    @SerializedName("account_id")
    val accountId: Int= `in`.readInt()

    @SerializedName("area_id")
    val areaId: String? = `in`.readString()

    /**
     * Writes accountId, then areaId, matching the order the initializers read them. Swapping
     * either side would misread the Parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accountId)
        dest.writeString(areaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountArea> {
        override fun createFromParcel(`in`: Parcel): AccountArea {
            return AccountArea(`in`)
        }

        override fun newArray(size: Int): Array<AccountArea?> {
            return arrayOfNulls(size)
        }
    }
}
