/*
 * Ties a mail operation to a shipment. Its one constructor takes a Parcel and is protected, so
 * callers build it through CREATOR. The init block and writeToParcel share one layout: id as a
 * plain int, a presence byte followed by an optional mailOperationId, the nested MailOperation,
 * then shipmentId.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Shipment entity
 * @property id Unique entity identifier
 * @property mailOperationId Related mail operation id
 * @property mailOperation [MailOperation]
 * @property shipmentId Shipment id
 */
open class MailOperationShipments protected constructor(`in`: Parcel) : Parcelable {
    @SerializedName("id")
    val id: Int

    @SerializedName("mail_operation_id")
    var mailOperationId: Int? = null

    @SerializedName("mail_operation")
    val mailOperation: MailOperation?

    @SerializedName("shipment_id")
    private val shipmentId: Int

    init {
        id = `in`.readInt()
        // Byte 0 means null, and no int follows it; byte 1 is followed by the id, so 1 then 15
        // gives 15.
        mailOperationId = if (`in`.readByte() == 0.toByte()) null else `in`.readInt()
        mailOperation = `in`.readParcelable(MailOperation::class.java.classLoader)

        shipmentId = `in`.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        if (mailOperationId == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(mailOperationId!!)
        }
        dest.writeParcelable(mailOperation, flags)
        // Written last to match the final read in init.
        dest.writeInt(shipmentId)
    }

    companion object CREATOR : Parcelable.Creator<MailOperationShipments?> {
        override fun createFromParcel(`in`: Parcel): MailOperationShipments? {
            return MailOperationShipments(`in`)
        }

        override fun newArray(size: Int): Array<MailOperationShipments?> {
            return arrayOfNulls(size)
        }
    }
}
