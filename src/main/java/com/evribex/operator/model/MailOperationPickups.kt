/*
 * Links a mail operation to a pickup group. Gson annotations map the JSON keys, and the same four
 * fields are copied to and from a Parcel. Reading and writing must follow one order: id,
 * mailOperationId, pickupId, then the nested PickupMailOperation.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Pickup entity
 * @property id Unique entity identifier
 * @property mailOperationId Related mail operation id
 * @property pickupId Pickup group id
 * @property mailOperation [PickupMailOperation]
 */
data class MailOperationPickups(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("mail_operation_id")
    var mailOperationId: Int? = 0,
    @SerializedName("pickup_id")
    var pickupId: Int? = 0,
    @SerializedName("mail_operation")
    val mailOperation: PickupMailOperation? = null
) : Parcelable {

    /**
     * readValue returns the type that writeValue tagged, so a null id comes back as null. The safe
     * cast also turns anything that is not an Int into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(PickupMailOperation::class.java.classLoader)
    )

    /**
     * writeValue stores a type tag before each value, which lets the nullable ids round-trip
     * without a separate presence byte.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(mailOperationId)
        parcel.writeValue(pickupId)
        parcel.writeParcelable(mailOperation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailOperationPickups> {
        override fun createFromParcel(parcel: Parcel): MailOperationPickups {
            return MailOperationPickups(parcel)
        }

        override fun newArray(size: Int): Array<MailOperationPickups?> {
            return arrayOfNulls(size)
        }
    }
}
