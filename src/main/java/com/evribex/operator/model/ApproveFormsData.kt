/*
 * Holds one approval-form record that Gson parses from the JSON keys in its @SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. writeToParcel writes
 * id, userId, createdAt and consentFormStatus, then user, createdOperator, createdAdmin and
 * userAliasesId, each of these last four behind a presence int. The Parcel constructor reads the
 * values back in exactly that order. Nested users go through their own writeToParcel and CREATOR,
 * so reordering either side breaks every later read.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApproveFormsData(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("user_id")
    var userId: Int = 0,

    @SerializedName("created_at")
    var createdAt: String? = "",

    @SerializedName("user_consent_form_status")
    var consentFormStatus: Int = 0,

    @SerializedName("user")
    var user: ConsolidationUser? = null,

    @SerializedName("created_operator")
    var createdOperator: ConsolidationUser? = null,

    @SerializedName("created_admin")
    var createdAdmin: ConsolidationUser? = null,

    @SerializedName("user_alias_id")
    var userAliasesId: Int? = null
) : Parcelable {
    /**
     * A presence int of 0 gives null and reads nothing more, while any other value reads the
     * payload. For example, userAliasesId = 7 is written as ints 1, 7 and read back as 7.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        userId = parcel.readInt(),
        createdAt = parcel.readString(),
        consentFormStatus = parcel.readInt(),
        user = if (parcel.readInt() == 0) null else ConsolidationUser.CREATOR.createFromParcel(parcel),
        createdOperator = if (parcel.readInt() == 0) null else ConsolidationUser.CREATOR.createFromParcel(parcel),
        createdAdmin = if (parcel.readInt() == 0) null else ConsolidationUser.CREATOR.createFromParcel(parcel),
        userAliasesId = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(createdAt)
        parcel.writeInt(consentFormStatus)
        // Nullable fields are preceded by a presence flag: 0 = null, 1 = value follows
        val readUser = user
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null, and
        // each nullable field below follows the same pattern.
        if (readUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            readUser.writeToParcel(parcel, flags)
        }
        val readOperator = createdOperator
        if (readOperator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            readOperator.writeToParcel(parcel, flags)
        }
        val readAdmin = createdAdmin
        if (readAdmin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            readAdmin.writeToParcel(parcel, flags)
        }
        val readAliasesId = userAliasesId
        if (readAliasesId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readAliasesId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApproveFormsData> = object : Parcelable.Creator<ApproveFormsData> {
            override fun createFromParcel(parcel: Parcel): ApproveFormsData {
                return ApproveFormsData(parcel)
            }

            override fun newArray(size: Int): Array<ApproveFormsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
