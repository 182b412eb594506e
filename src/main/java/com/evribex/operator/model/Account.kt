/*
 * Carries an account's id, number and area through an Android Parcel, with Gson names for JSON.
 * The property initializers read the Parcel in declaration order, so writeToParcel must write the
 * same fields in that same order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Account protected constructor(`in`: Parcel) : Parcelable {

    @SerializedName("id")
    val id: Int = `in`.readInt()

    @SerializedName("account_number")
    val accountNumber: Int = `in`.readInt()

    /**
     * The nested area is read with this class's class loader and comes back null when null was
     * written.
     */
    @SerializedName("account_area")
    val accountArea: AccountArea? = `in`.readParcelable(this.javaClass.classLoader)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(accountNumber)
        dest.writeParcelable(accountArea, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(parcel)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

}
