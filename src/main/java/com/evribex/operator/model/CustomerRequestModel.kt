/*
 * Holds one customer mail request with its images, barcode, area, mailbox, rescan details and
 * optional consolidation, and passes it between Android components as a Parcelable. Most fields
 * can be set only inside the class, so their values come from one of three constructors: one
 * taking just the operation id, one taking every value, and one reading a Parcel. writeToParcel
 * and the Parcel constructor share one field order, with the Boolean stored as a byte and the
 * consolidation as a nested Parcelable. Equality rests on mailOperationId alone.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.evribex.operator.model.consolidation.ConsolidationX

open class CustomerRequestModel : Parcelable {

    var createdAt: String? = null
        private set


    var assignedAt: String? = null
        private set

    var name: String? = null
        private set


    var frontImageLocation: String? = null
        private set

    var backImageLocation: String? = null
        private set

    var barcode: String? = null
        private set

    var areaId: String? = null
        private set

    var customMailboxNumber: String? = null
        private set


    var accountId: String? = null
    /**
     * It has no default, so each constructor must assign it.
     */
    var mailOperationId: Int
    var mailId: Int = 0
    var totalCount: Int = 0
    var rescanReason: String? = null
        private set
    var rescanTypeId: Int = 0
        private set
    var itemTypeId: Int = 0
        set
    var isConsolidated: Boolean = false
        set
    var consolidation: ConsolidationX? = null
        set
    var isLocked: Boolean = false
        set

    /**
     * Sets only the operation id, so every other field keeps its default and totalCount stays 0.
     * Because equals compares only this id, such an instance matches any full model with the same
     * id.
     */
    constructor(mailOperationId: Int) {
        this.mailOperationId = mailOperationId
    }

    constructor(
        createdAt: String?,
        assignedAt: String?,
        name: String?,
        frontImageLocation: String?,
        barcode: String?,
        areaId: String?,
        mailOperationId: Int,
        backImageLocation: String?,
        mailId: Int,
        customMailboxNumber: String?,
        isLocked: Boolean,
        accountId: String?,
        rescanReason: String?,
        rescanTypeId: Int,
        itemTypeId: Int,
        isConsolidated: Boolean,
        consolidation: ConsolidationX?,
    ) {
        this.createdAt = createdAt
        this.assignedAt = assignedAt
        this.name = name
        this.frontImageLocation = frontImageLocation
        this.barcode = barcode
        this.areaId = areaId
        this.mailOperationId = mailOperationId
        this.backImageLocation = backImageLocation
        this.mailId = mailId
        this.customMailboxNumber = customMailboxNumber
        // The full constructor sets -1 here, while the one-argument constructor leaves the default
        // of 0.
        totalCount = -1
        this.isLocked = isLocked
        this.accountId = accountId
        this.rescanReason = rescanReason
        this.rescanTypeId = rescanTypeId
        this.itemTypeId = itemTypeId
        this.isConsolidated = isConsolidated
        this.consolidation = consolidation

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every value after the change.
     */
    protected constructor(`in`: Parcel) {
        createdAt = `in`.readString()
        assignedAt = `in`.readString()
        name = `in`.readString()
        frontImageLocation = `in`.readString()
        backImageLocation = `in`.readString()
        barcode = `in`.readString()
        areaId = `in`.readString()
        customMailboxNumber = `in`.readString()
        accountId = `in`.readString()
        mailOperationId = `in`.readInt()
        mailId = `in`.readInt()
        totalCount = `in`.readInt()
        rescanReason = `in`.readString()
        rescanTypeId = `in`.readInt()
        itemTypeId = `in`.readInt()
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isConsolidated = `in`.readByte().toInt() != 0
        // Uses the ConsolidationX class loader to rebuild the nested object; if a null
        // consolidation was written, this gives back null.
        consolidation = `in`.readParcelable(ConsolidationX::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(assignedAt)
        dest.writeString(name)
        dest.writeString(frontImageLocation)
        dest.writeString(backImageLocation)
        dest.writeString(barcode)
        dest.writeString(areaId)
        dest.writeString(customMailboxNumber)
        dest.writeString(accountId)
        dest.writeInt(mailOperationId)
        dest.writeInt(mailId)
        dest.writeInt(totalCount)
        dest.writeString(rescanReason)
        dest.writeInt(rescanTypeId)
        dest.writeInt(itemTypeId)
        dest.writeByte((if (isConsolidated) 1 else 0).toByte())
        dest.writeParcelable(consolidation, flags)
    }

    /**
     * Any CustomerRequestModel with the same mailOperationId is equal, whatever its other fields
     * hold; for example, CustomerRequestModel(5) equals a full model whose id is 5.
     */
    override fun equals(other: Any?): Boolean {
        return other is CustomerRequestModel && other.mailOperationId == mailOperationId
    }

    companion object CREATOR : Parcelable.Creator<CustomerRequestModel> {
        override fun createFromParcel(parcel: Parcel): CustomerRequestModel {
            return CustomerRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<CustomerRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
