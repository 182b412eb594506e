/*
 * Links a consolidation to a mail operation and carries that operation nested inside, in a form
 * Gson can parse and Android can parcel. writeToParcel puts a presence marker before each of the
 * four properties, and the creator reads them back in the same order. Both hand the nested
 * operation to MailOperationX's own writeToParcel and CREATOR.
 */
package com.evribex.operator.model.consolidation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MailOperationConsolidationX(
    @SerializedName("consolidation_id")
    var consolidationId: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("mail_operation")
    var mailOperation: MailOperationX?,
    @SerializedName("mail_operation_id")
    var mailOperationId: Int?
) : Parcelable {

    /**
     * A null property becomes a single 0, and a present one becomes 1 followed by its value. For
     * example, consolidationId = 12 writes 1 then 12.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (consolidationId == null) 0 else 1)
        consolidationId?.let { parcel.writeInt(it) }
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeInt(it) }
        parcel.writeInt(if (mailOperation == null) 0 else 1)
        // The nested operation's fields sit inline between the markers for mailOperation and
        // mailOperationId, so MailOperationX must read back exactly what it writes here.
        mailOperation?.writeToParcel(parcel, flags)
        parcel.writeInt(if (mailOperationId == null) 0 else 1)
        mailOperationId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailOperationConsolidationX> {
        override fun createFromParcel(parcel: Parcel): MailOperationConsolidationX {
            // Reads happen left to right in argument order, so reordering either this list or the
            // writes in writeToParcel would misalign every later value.
            return MailOperationConsolidationX(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MailOperationX.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MailOperationConsolidationX?> {
            return arrayOfNulls(size)
        }
    }
}
