/*
 * Holds an account's id, number and optional area, parsed by Gson and passed between Android
 * components as a Parcelable. writeToParcel emits id, accountNumber and a presence int, then the
 * area's own fields through its writeToParcel. The Parcel constructor reads them in that same
 * order and hands the area to ConsolidationAccountArea.CREATOR, so the layouts of the two classes
 * must stay in step.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsolidationAccount(
    @SerializedName("id")
    val id: Int,

    @SerializedName("account_number")
    val accountNumber: Int,

    @SerializedName("account_area")
    val accountArea: ConsolidationAccountArea?
) : Parcelable {
    /**
     * A presence int of 0 gives a null area. For example, written ints 5, 1200, 0 rebuild an
     * account with id 5, number 1200 and no area.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        accountNumber = parcel.readInt(),
        accountArea = if (parcel.readInt() == 0) null else ConsolidationAccountArea.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(accountNumber)
        // Presence flag for the nullable area: 0 = null, 1 = value follows
        val readAccountArea = accountArea
        if (readAccountArea == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            readAccountArea.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsolidationAccount> = object : Parcelable.Creator<ConsolidationAccount> {
            override fun createFromParcel(parcel: Parcel): ConsolidationAccount {
                return ConsolidationAccount(parcel)
            }

            override fun newArray(size: Int): Array<ConsolidationAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
