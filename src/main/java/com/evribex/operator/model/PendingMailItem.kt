/*
 * Holds one pending mail operation as Gson builds it from JSON, with the lock, item, rescan,
 * account and operator objects nested inside. It implements Parcelable so the record can be passed
 * between Android components. writeToParcel writes the nineteen constructor properties in a fixed
 * order, and the Parcel constructor, called through CREATOR, reads them back in that same order.
 * The three properties declared in the class body are never parcelled, so a restored copy always
 * has them at their defaults.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PendingMailItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("mail_id") var mailId: Int = 0,
    @SerializedName("operation_id") var operationId: Int? = 0,
    @SerializedName("created_at") var createdAt: String? = "",
    @SerializedName("created_by") var createdBy: String? = "",
    @SerializedName("last_status_id") var lastStatusId: Int? = 0,
    @SerializedName("account_id") var accountId: String? = "",
    @SerializedName("completed_by") var completedBy: String? = "",
    @SerializedName("completed_at") var completedAt: String? = "",
    @SerializedName("is_flagged") var isFlagged: Int? = 0,
    @SerializedName("mail_operation_lock_id") var mailOperationLockId: String? = "",
    @SerializedName("is_main_operation") var isMainOperation: Int? = 0,
    @SerializedName("service_site_id") var serviceSiteId: Int? = 0,
    @SerializedName("mail_operation_lock") var mailOperationLock: MailOperationLock? = null,
    @SerializedName("item") var item: Item? = null,
    @SerializedName("mail_operation_rescan") var mailOperationRescan: MailOperationRescan? = null,
    @SerializedName("account") var account: Account? = null,
    @SerializedName("operator") var operator: User? = null,
    @SerializedName("created_by_operator") var createdByOperator: Int? = 0
) : Parcelable {

    /**
     * Declared outside the constructor, so neither parcel path carries it; after a round trip
     * through a Parcel it is 0, and isLockedItem and isDeleted are false.
     */
    var mailIconResourceId: Int = 0
    var isLockedItem: Boolean = false
    var isDeleted: Boolean = false

    /**
     * Reads must mirror writeToParcel exactly, since moving one read shifts every later field.
     * Nullable Ints come back through readValue with an as? Int cast, so a null that was written
     * returns as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(MailOperationLock::class.java.classLoader),
        parcel.readParcelable<Item>(Item::class.java.classLoader),
        parcel.readParcelable(MailOperationRescan::class.java.classLoader),
        parcel.readParcelable(Account::class.java.classLoader),
        parcel.readParcelable(User::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * id and mailId are non-null and use writeInt. The nullable Ints use writeValue, which records
     * a type tag, so null and 0 stay distinct.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(mailId)
        parcel.writeValue(operationId)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeValue(lastStatusId)
        parcel.writeString(accountId)
        parcel.writeString(completedBy)
        parcel.writeString(completedAt)
        parcel.writeValue(isFlagged)
        parcel.writeString(mailOperationLockId)
        parcel.writeValue(isMainOperation)
        parcel.writeValue(serviceSiteId)
        // Each nested object is written with writeParcelable, which stores its class name so
        // readParcelable can rebuild it; a null reference comes back as null.
        parcel.writeParcelable(mailOperationLock, flags)
        parcel.writeParcelable(item, flags)
        parcel.writeParcelable(mailOperationRescan, flags)
        parcel.writeParcelable(account, flags)
        parcel.writeParcelable(operator, flags)
        parcel.writeValue(createdByOperator)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the factory through a static field named CREATOR, which this named companion
     * object provides; newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PendingMailItem> {
        override fun createFromParcel(parcel: Parcel): PendingMailItem {
            return PendingMailItem(parcel)
        }

        override fun newArray(size: Int): Array<PendingMailItem?> {
            return arrayOfNulls(size)
        }
    }
}
