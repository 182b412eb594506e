/*
 * Holds one user, read by Gson from JSON keys such as first_name and is_admin, and passes it
 * between Android components as a Parcelable. getFullName builds a display name from the two name
 * parts, and isAdminUser turns the integer flag into a Boolean. writeToParcel and the private
 * Parcel constructor must keep the same field order. A 0 or 1 int written before the optional
 * account tells the reader whether to call the account's creator.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationUser(
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("last_name")
    var lastName: String?,
    @SerializedName("full_name")
    var userFullName: String? = null,
    @SerializedName("is_admin")
    var isAdmin: Int,
    @SerializedName("custom_mailbox_number")
    var customMailboxNumber: String? = null,
    @SerializedName("account")
    var account: ConsolidationAccount? = null,
) : Parcelable {

    /**Use this function to get full name
     * instead of using firstName and lastName directly*/
    fun getFullName(): String {
        var fullName = ""
        if (firstName != null) {
            if (firstName!!.isNotEmpty()) {
                fullName = fullName + firstName
            }
        }
        if (lastName != null) {
            // A space goes in only when both parts have text: "Ann" and "Lee" give "Ann Lee", a
            // null first name with "Lee" gives "Lee", and "Ann" with an empty last name gives
            // "Ann".
            if (fullName.isNotEmpty() && !lastName.isNullOrEmpty()) {
                fullName = "$fullName "
            }
            fullName = fullName + lastName
        }
        return fullName
    }

    /**Use this function to get
     * is admin is valid
     * instead of using isAdmin param directly*/
    fun isAdminUser(): Boolean {
        // Only the exact value 1 counts as admin; 0, 2 or any other value returns false.
        return isAdmin == 1
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidationUser> {

            override fun createFromParcel(parcel: Parcel) = ConsolidationUser(parcel)

            override fun newArray(size: Int): Array<ConsolidationUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; the int before account is the
     * presence marker, where 0 means null.
     */
    private constructor(parcel: Parcel) : this(
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        userFullName = parcel.readString(),
        isAdmin = parcel.readInt(),
        customMailboxNumber = parcel.readString(),
        account = if (parcel.readInt() == 0) null else ConsolidationAccount.CREATOR.createFromParcel(
            parcel
        ),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(userFullName)
        parcel.writeInt(isAdmin)
        parcel.writeString(customMailboxNumber)
        if (account == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            account!!.writeToParcel(parcel, flags)
        }
    }
}
