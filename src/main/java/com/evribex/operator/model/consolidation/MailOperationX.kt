/*
 * Holds one mail operation record parsed from JSON by Gson under the snake_case keys in its
 * SerializedName annotations, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the private Parcel constructor reads
 * them back in exactly that order. Adding, removing or reordering a property therefore means
 * changing both together. CREATOR is how the platform rebuilds instances from a Parcel.
 */
package com.evribex.operator.model.consolidation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so a JSON object missing any key still parses and leaves
 * that field null. Flag-like fields such as isFlagged are held as Int, not Boolean.
 */
data class MailOperationX(
    @SerializedName("account_id")
    var accountId: Int?,
    @SerializedName("completed_at")
    var completedAt: String?,
    @SerializedName("completed_by")
    var completedBy: Int?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("created_by")
    var createdBy: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("is_flagged")
    var isFlagged: Int?,
    @SerializedName("is_main_operation")
    var isMainOperation: Int?,
    @SerializedName("item")
    var item: ItemX?,
    @SerializedName("last_status_id")
    var lastStatusId: Int?,
    @SerializedName("mail_id")
    var mailId: Int?,
    @SerializedName("mail_operation_lock_id")
    var mailOperationLockId: Int?,
    @SerializedName("operation_id")
    var operationId: Int?,
    @SerializedName("service_site_id")
    var serviceSiteId: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows).
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ItemX.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Each Int field set to 42 is written as 1 then 42, and a null one as a single 0, to match the
     * flag check in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        accountId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Strings carry no flag of their own because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(completedAt)
        completedBy?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(createdAt)
        createdBy?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        isFlagged?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        isMainOperation?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // The nested item is written in ItemX's own layout right after its flag. ItemX.CREATOR
        // must consume that same layout, or every field after it reads from the wrong offset.
        item?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        lastStatusId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        mailId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        mailOperationLockId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        operationId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        serviceSiteId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailOperationX> {
        override fun createFromParcel(parcel: Parcel): MailOperationX {
            return MailOperationX(parcel)
        }

        override fun newArray(size: Int): Array<MailOperationX?> {
            return arrayOfNulls(size)
        }
    }
}
