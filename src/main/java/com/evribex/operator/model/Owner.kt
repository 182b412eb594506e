/*
 * Carries an owner's full name, custom mailbox number and Account, filled from JSON by Gson
 * through the field annotations and passed between Android components as a Parcelable.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Owner : Parcelable {
    @SerializedName("full_name")
    val fullName: String?
    @SerializedName("custom_mailbox_number")
    val customMailboxNumber: String?
    @SerializedName("account")
    val account: Account?

    protected constructor(parcel: Parcel) {
        // Reads must follow the same order writeToParcel writes: name, mailbox number, then
        // account. Changing one side without the other breaks unparceling.
        fullName = parcel.readString()
        customMailboxNumber = parcel.readString()
        // Account's class loader lets the nested Parcelable be rebuilt.
        account = parcel.readParcelable(Account::class.java.classLoader)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(customMailboxNumber)
        dest.writeParcelable(account, flags)
    }

    /**
     * Android finds this static CREATOR field by name to rebuild Owner instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner = Owner(parcel)

        override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
    }
}
