/*
 * Models an item record that Gson fills from the JSON keys named in the annotations and that
 * Android can pass between components as a Parcelable. The only constructor takes a Parcel, and
 * each property initializer reads the next value from it, so declaration order is the read order.
 * writeToParcel writes the same fields in the same order, and CREATOR rebuilds an Item through
 * that constructor. The two sequences must match field for field, or every later field is read
 * from the wrong position.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Item(parcel: Parcel) : Parcelable {

    @SerializedName("id")
    var itemId = parcel.readInt()

    @SerializedName("recieved_date")
    var receivedDate: String? = parcel.readString()

    @SerializedName("recieved_by")
    var receivedBy = parcel.readInt()

    @SerializedName("item_type_id")
    var itemTypeId = parcel.readInt()

    @SerializedName("is_trashed")
    var isTrashed = parcel.readInt()

    @SerializedName("is_deleted")
    var isDeleted = parcel.readInt()

    @SerializedName("is_transferred")
    var isTransferred = parcel.readInt()

    @SerializedName("scans_trash_date")
    var scansTrashDate: String? = parcel.readString()

    @SerializedName("barcode")
    var barcode: String? = parcel.readString()

    @SerializedName("send_notifications_bk")
    var sendNotificationsBk = parcel.readInt()

    @SerializedName("assigned_at")
    var assignedAt: String? = parcel.readString()

    @SerializedName("is_barcode_generated")
    var isBarcodeGenerated = parcel.readInt()

    @SerializedName("last_mail_operation_id")
    var lastMailOperationId = parcel.readInt()

    @SerializedName("user")
    var user: DataUser? = parcel.readParcelable(DataUser::class.java.classLoader)

    /**
     * The `!!` throws if the parcel holds null at this position, so itemMail must never be null
     * when it is written.
     */
    @SerializedName("item_mail")
    var itemMail: ItemMail = parcel.readParcelable(ItemMail::class.java.classLoader)!!

    /**
     * This is null when a null list was written, because writeTypedList records a null list as a
     * marker that this call turns back into null.
     */
    @SerializedName("mail_operations")
    var mailOperations: ArrayList<MailOperation>? = parcel.createTypedArrayList(MailOperation.CREATOR)

    @SerializedName("numeric_barcode")
    var numericBarcode = parcel.readLong()

    @SerializedName("quality_reviewed")
    var qualityReviewed = parcel.readInt()

    @SerializedName("is_consolidated")
    var isConsolidated = parcel.readInt()

    /**
     * These three fields are never written to or read from the Parcel, so after a parcel round
     * trip they are back to null, null and false.
     */
    var backImagePath: String? = null
    var frontImagePath: String? = null
    var isSelected: Boolean = false
    /**
     * Each write must sit at the same position as its matching read in the property initializers.
     * A new parceled field therefore needs a read and a write at the same place in both sequences.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemId)
        parcel.writeString(receivedDate)
        parcel.writeInt(receivedBy)
        parcel.writeInt(itemTypeId)
        parcel.writeInt(isTrashed)
        parcel.writeInt(isDeleted)
        parcel.writeInt(isTransferred)
        parcel.writeString(scansTrashDate)


        parcel.writeString(barcode)

        parcel.writeInt(sendNotificationsBk)

        parcel.writeString(assignedAt)

        parcel.writeInt(isBarcodeGenerated)

        parcel.writeInt(lastMailOperationId)


        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(itemMail, flags)
        parcel.writeTypedList(mailOperations)


        parcel.writeLong(numericBarcode)

        parcel.writeInt(qualityReviewed)

        parcel.writeInt(isConsolidated)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android runtime looks up the companion named CREATOR to rebuild Items and Item arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
