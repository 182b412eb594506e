package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The mail operation of one pickup entry: the item picked up, its lock, and the customer who
 * asked for the pickup.
 */
data class PickupMailOperation(
    @SerializedName("item")
    val item: ShipmentItem? = null,
    @SerializedName("mail_operation_lock")
    val mailOperationLock: MailOperationLock? = null,
    @SerializedName("created_by")
    val createdByUser: Owner? = null,
    @SerializedName("last_status_id")
    val status: Int? = 0,
    @SerializedName("operation_id")
    val mailOperation: Int? = 0,
    @SerializedName("mail_id")
    val mailId: Int? = 0,
    @SerializedName("created_at")
    val createdAt: String? = null
) : Parcelable {

    /**
     * The order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ShipmentItem::class.java.classLoader),
        parcel.readParcelable(MailOperationLock::class.java.classLoader),
        parcel.readParcelable(Owner::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        parcel.writeParcelable(mailOperationLock, flags)
        parcel.writeParcelable(createdByUser, flags)
        parcel.writeValue(status)
        parcel.writeValue(mailOperation)
        parcel.writeValue(mailId)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupMailOperation> {
        override fun createFromParcel(parcel: Parcel): PickupMailOperation {
            return PickupMailOperation(parcel)
        }

        override fun newArray(size: Int): Array<PickupMailOperation?> {
            return arrayOfNulls(size)
        }
    }
}
