/*
 * Holds a customer profile read by Gson and passes it between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor use one shared order that differs from the
 * declaration order: account number, code number, name, mailbox number, account id, creation date,
 * then operation count. A change on one side must be made on the other too, or values land in the
 * wrong fields.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CustomerProfile : Parcelable {

    @SerializedName("user_account_number")
    val userAccountNumber: Int
    @SerializedName("full_name")
    val fullName: String?

    //mail number
    @SerializedName("user_code_num")
    val userCodeNumber: Int
    @SerializedName("account_id")
    val accountId: Int

    @SerializedName("created_at")
    val creationDate: String?

    @SerializedName("operations_count")
    var operationsCount: Int

    @SerializedName("custom_mailbox_number")
    val mailboxNumber: String?

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userAccountNumber)
        dest.writeInt(userCodeNumber)
        dest.writeString(fullName)
        dest.writeString(mailboxNumber)
        dest.writeInt(accountId)
        dest.writeString(creationDate)
        dest.writeInt(operationsCount)
    }

    /**
     * The only constructor in the class, and it is private, so the code shown here creates new
     * instances only through CREATOR.
     */
    private constructor(pc: Parcel) {
        userAccountNumber = pc.readInt()
        userCodeNumber = pc.readInt()
        fullName = pc.readString()
        mailboxNumber = pc.readString()
        accountId = pc.readInt()
        creationDate = pc.readString()
        operationsCount = pc.readInt()
    }

    /**
     * The companion itself is named CREATOR, which is the static field the Parcelable contract
     * looks up; newArray gives an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CustomerProfile> {
        override fun createFromParcel(parcel: Parcel): CustomerProfile {
            return CustomerProfile(parcel)
        }

        override fun newArray(size: Int): Array<CustomerProfile?> {
            return arrayOfNulls(size)
        }
    }
}
