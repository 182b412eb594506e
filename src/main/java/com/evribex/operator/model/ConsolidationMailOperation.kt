/*
 * Describes one mail operation, with ids, timestamps, a flag and nested user, item and lock
 * objects, that Gson maps from JSON and that can be written to an Android Parcel. writeToParcel
 * lays values out in a fixed order, and the Parcel constructor reads them back in that same order.
 * Nested objects write themselves with their own writeToParcel and are rebuilt with their own
 * CREATOR. Adding, removing or reordering a field means changing both methods together, or the
 * reads misalign and every later value is wrong.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Nullable ints default to 0 rather than null, so an instance built without arguments writes flag
 * 1 and then 0 for each of them. mailOperationLock has no default and must always be passed.
 */
data class ConsolidationMailOperation(

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("mail_id")
        var mailId: Int? = 0,

        @SerializedName("operation_id")
        var operationId: Int? = 0,

        @SerializedName("created_at")
        var createdAt: String? = null,

        @SerializedName("last_status_id")
        var lastStatusId: Int? = 0,

        @SerializedName("account_id")
        var accountId: Int? = 0,

        @SerializedName("completed_by")
        var completedBy: String? = null,

        @SerializedName("completed_at")
        var completedAt: String? = null,

        @SerializedName("is_flagged")
        var isFlagged: Int = 0,

        @SerializedName("mail_operation_lock_id")
        var mailOperationLockId: Int? = 0,

        @SerializedName("service_site_id")
        var serviceSiteId: Int? = 0,

        @SerializedName("created_by")
        var createdByUser: ConsolidationUser? = null,

        @SerializedName("item")
        var item: ConsolidationShipmentItem? = null,

        @SerializedName("mail_operation_lock")
        var mailOperationLock: ConsolidationMailOperationLock?
) : Parcelable {
        /**
         * Each nullable Int or nested object takes two reads: first the presence flag, then, only
         * if the flag is non-zero, the value or nested payload. Kotlin evaluates arguments left to
         * right, which keeps the reads in writer order. For example, id null and mailId 7 give the
         * ints 0, 1, 7, so id becomes null and mailId becomes 7.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ConsolidationUser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ConsolidationShipmentItem.CREATOR.createFromParcel(parcel),

                if (parcel.readInt() == 0) null else  ConsolidationMailOperationLock.CREATOR.createFromParcel(parcel)
        ) {
        }

        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The !! is needed because id is a mutable property, so Kotlin cannot
                        // smart-cast it after the null check.
                        parcel.writeInt(id!!)
                }
                if (mailId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(mailId!!)
                }
                if (operationId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(operationId!!)
                }
                // Strings are written without a flag, since writeString records null itself.
                parcel.writeString(createdAt)
                if (lastStatusId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(lastStatusId!!)
                }
                if (accountId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(accountId!!)
                }
                parcel.writeString(completedBy)
                parcel.writeString(completedAt)
                // isFlagged is non-nullable, so it is written bare and read back with a single
                // readInt.
                parcel.writeInt(isFlagged)
                if (mailOperationLockId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(mailOperationLockId!!)
                }
                if (serviceSiteId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(serviceSiteId!!)
                }
                if (createdByUser == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The nested user writes its fields straight into this same parcel after
                        // the flag. At that point the constructor hands the parcel to
                        // ConsolidationUser.CREATOR.
                        createdByUser!!.writeToParcel(parcel, flags)
                }
                if (item == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        item!!.writeToParcel(parcel, flags)
                }
                if (mailOperationLock == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The lock is written last, so its payload is the final data in this
                        // object's part of the parcel, and the constructor reads it last too.
                        mailOperationLock!!.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ConsolidationMailOperation> {
                override fun createFromParcel(parcel: Parcel): ConsolidationMailOperation {
                        return ConsolidationMailOperation(parcel)
                }

                override fun newArray(size: Int): Array<ConsolidationMailOperation?> {
                        return arrayOfNulls(size)
                }
        }
}
