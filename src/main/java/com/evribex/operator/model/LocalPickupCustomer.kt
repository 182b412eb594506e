/*
 * Describes a local-pickup customer account that Gson fills from JSON and that can be parceled.
 * The secondary constructor reads the five values in the order writeToParcel writes them: an int,
 * three strings, then an int.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocalPickupCustomer(

    @SerializedName("account_id")
    var accountId: Int,

    @SerializedName("account_number")
    var accountNumber: String?,

    @SerializedName("custom_mailbox_number")
    var customMailBoxNumber: String?,

    @SerializedName("full_name")
    var fullName: String?,

    @SerializedName("pickable_items_count")
    var pickableItemsCount: Int
) : Parcelable {
    /**
     * Each read lines up with the primary constructor's parameters by position. If the primary
     * constructor's parameters are reordered, this constructor and writeToParcel have to be
     * changed with it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * The three nullable strings may be written as null, and readString returns null for them
     * again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accountId)
        parcel.writeString(accountNumber)
        parcel.writeString(customMailBoxNumber)
        parcel.writeString(fullName)
        parcel.writeInt(pickableItemsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalPickupCustomer> {
        override fun createFromParcel(parcel: Parcel): LocalPickupCustomer {
            return LocalPickupCustomer(parcel)
        }

        override fun newArray(size: Int): Array<LocalPickupCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
