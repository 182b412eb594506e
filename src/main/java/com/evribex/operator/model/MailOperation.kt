/*
 * Holds one operation performed on a mail item, as Gson maps it from JSON keys such as mail_id,
 * operation_id and last_status_id. It also carries a nested item, a lock and an operator, and
 * keeps timestamps as strings. The flags is_flagged and is_main_operation are stored as Int
 * values, not Boolean. The class is Parcelable: writeToParcel writes fields in an order that
 * differs from their declaration order, and the Parcel constructor must read them back in that
 * same written order. CREATOR builds instances through that constructor.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class MailOperation : Parcelable {

    @SerializedName("mail_operation_lock_id")
    val mailOperationLockId: String?

    @SerializedName("item")
    val item: ShipmentItem?

    @SerializedName("created_at")
    val createdAt: String?

    @SerializedName("completed_at")
    val completedAt: String?

    @SerializedName("mail_operation_lock")
    val mailOperationLock: MailOperationLock?

    @SerializedName("last_status_id")
    val lastStatusId: Int

    /**
     * Declared with val, so the id is set only by Gson or by the Parcel constructor.
     */
    @SerializedName("id")
    val id: Int

    @SerializedName("created_by")
    var createdBy: String?

    @SerializedName("is_flagged")
    var isFlagged: Int

    @SerializedName("mail_id")
    var mailId: Int

    @SerializedName("operation_id")
    var operationId: Int

    @SerializedName("completed_by")
    val completedBy: String?

    @SerializedName("is_main_operation")
    var isMainOperation: Int

    @SerializedName("account_id")
    var accountId: Int

    @SerializedName("service_site_id")
    var serviceSiteId: Int

    @SerializedName("operator")
    var operator: User?

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three nested objects go through writeParcelable, which also accepts null. A null item,
     * lock or operator therefore comes back as null rather than breaking the rest of the stream.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(mailId)
        dest.writeInt(operationId)
        dest.writeString(mailOperationLockId)
        dest.writeParcelable(item, flags)
        dest.writeString(createdAt)
        dest.writeString(createdBy)
        dest.writeInt(lastStatusId)
        dest.writeInt(accountId)
        dest.writeString(completedBy)
        dest.writeString(completedAt)
        dest.writeInt(isFlagged)
        dest.writeParcelable(mailOperationLock, flags)
        dest.writeInt(isMainOperation)
        dest.writeInt(serviceSiteId)
        dest.writeParcelable(operator, flags)
    }

    /**
     * Reading follows the write order exactly: id, mailId, operationId, then the strings and
     * nested objects. Each readParcelable uses the class loader of the expected type to rebuild
     * the nested object.
     */
    protected constructor(`in`: Parcel) {
        id = `in`.readInt()
        mailId = `in`.readInt()
        operationId = `in`.readInt()
        mailOperationLockId = `in`.readString()
        item = `in`.readParcelable(ShipmentItem::class.java.classLoader)
        createdAt = `in`.readString()
        createdBy = `in`.readString()
        lastStatusId = `in`.readInt()
        accountId = `in`.readInt()
        completedBy = `in`.readString()
        completedAt = `in`.readString()
        isFlagged = `in`.readInt()
        mailOperationLock = `in`.readParcelable(MailOperationLock::class.java.classLoader)
        isMainOperation = `in`.readInt()
        serviceSiteId = `in`.readInt()
        operator = `in`.readParcelable(User::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<MailOperation> {
        override fun createFromParcel(parcel: Parcel): MailOperation {
            return MailOperation(parcel)
        }

        override fun newArray(size: Int): Array<MailOperation?> {
            return arrayOfNulls(size)
        }
    }

}
