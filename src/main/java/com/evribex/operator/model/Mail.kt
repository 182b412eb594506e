/*
 * Holds one mail item's state through capture and upload: barcode, sender, item type, front and
 * back image paths and URLs, rotation angles, size and weight, and upload flags. Gson fills type
 * from the JSON key itemtype. It is Parcelable, so writeToParcel and the protected Parcel
 * constructor must keep the same field order, and CREATOR builds instances through that
 * constructor. equals compares a chosen subset of fields, and setSpecificValues copies most fields
 * from another Mail into this one, so an instance already held elsewhere can be updated in place.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Mail : Parcelable {

    var remove = false
    var barcode: String? = null

    /**
     * Gson maps the JSON key itemtype here. The no-argument and three-argument constructors set it
     * to 1, while the barcode-only constructor leaves it at 0.
     */
    @SerializedName("itemtype")
    var type = 0
    var senderName: String? = null
    var mailIconResourceId = 0
    var isSelected = false
    /**
     * Read and written only through hasUploadError() and setUploadError(). It still takes part in
     * equals, parceling and setSpecificValues.
     */
    private var hasUploadError = false
    /**
     * Starts at 0 from this initializer. The three-argument constructor sets it to -1, so the
     * starting value depends on which constructor built the item.
     */
    var uploadErrorCode = 0
    var isUploaded = false
    var isUploadProcessing = false

    var frontImagePath: String? = null
    var backImagePath: String? = null

    /**
     * Size and weight are held as text and compared with string equality in equals, so "5" and
     * "5.0" count as different values.
     */
    var height: String? = null
    var width: String? = null
    var length: String? = null
    var weight: String? = null

    var isAutoBarcodeGenerated = false
    var isReadyToUpload = false

    var frontRotationAngle = 0

    var backRotationAngle = 0

    var counterF = 0
    var counterB = 0

    var newFrontHeight = 0

    var newBackHeight = 0
    var mailOperationId = 0
    var id = 0

    /**
     * Either map may be null. writeMap and readHashMap carry null through the parcel.
     * setSpecificValues assigns the same map objects rather than copying them, so two Mails can
     * then share one map.
     */
    var changes:HashMap<String, String>? = null
    var images: HashMap<String, String>? = null

    var isWeightedEnvelope = false

    var frontImageURL: String? = null
    var backImageURL: String? = null
    var isSelectedFromPreview = false
    var isUploadedFromGallery = false
    var createdAt:Long = 0L

    constructor() {
        barcode = ""
        type = 1
        senderName = ""
    }

    /**
     * Only sets barcode and senderName. type and uploadErrorCode stay at 0, unlike the other two
     * constructors.
     */
    constructor(barcodeNumber:String?) {
        this.barcode = barcodeNumber
        senderName = ""
    }

    /**
     * Sets uploadErrorCode to -1 and type to 1. It also sets the boolean flags to false, which
     * they already are from their initializers.
     */
    constructor(mailIconResourceId:Int, barcodeNumber:String?, senderName:String?) {
        this.mailIconResourceId = mailIconResourceId
        this.barcode = barcodeNumber
        this.senderName = senderName
        isSelected = false
        hasUploadError = false
        uploadErrorCode = -1
        isUploaded = false
        type = 1
        isUploadProcessing = false
    }

    /**
     * Requires the exact same runtime class, so an instance of a subclass is never equal to a
     * plain Mail. isSelected, counterF, counterB, the new heights, id, changes, images, both URLs,
     * isSelectedFromPreview, isUploadedFromGallery and createdAt are not compared. Two items that
     * differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        val mail = other as Mail

        return (mailOperationId == mail.mailOperationId
                && mailIconResourceId == mail.mailIconResourceId
                && barcode == mail.barcode
                && senderName == mail.senderName
                && hasUploadError == mail.hasUploadError
                && type == mail.type && isWeightedEnvelope == mail.isWeightedEnvelope && frontImagePath == mail.frontImagePath && isUploaded == mail.isUploaded
                && isUploadProcessing == mail.isUploadProcessing
                && remove == mail.remove
                && isAutoBarcodeGenerated == mail.isAutoBarcodeGenerated
                && isReadyToUpload == mail.isReadyToUpload
                && frontRotationAngle == mail.frontRotationAngle
                && backRotationAngle == mail.backRotationAngle
                && uploadErrorCode == mail.uploadErrorCode && backImagePath == mail.backImagePath
                && height == mail.height
                && width == mail.width
                && weight == mail.weight
                && length == mail.length)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Each
     * boolean goes out as a byte, 1 or 0. A new field must be added at the same position in both
     * places, or every later read takes the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(mailIconResourceId)
        parcel.writeString(barcode)
        parcel.writeString(senderName)
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
        parcel.writeByte((if (hasUploadError) 1 else 0).toByte())
        parcel.writeInt(type)
        parcel.writeString(frontImagePath)
        parcel.writeString(backImagePath)
        parcel.writeString(height)
        parcel.writeString(width)
        parcel.writeString(length)
        parcel.writeString(weight)
        parcel.writeByte((if (isAutoBarcodeGenerated) 1 else 0).toByte())
        parcel.writeByte((if (isReadyToUpload) 1 else 0).toByte())
        parcel.writeByte((if (isUploadProcessing) 1 else 0).toByte())
        parcel.writeInt(frontRotationAngle)
        parcel.writeInt(backRotationAngle)
        parcel.writeInt(counterF)
        parcel.writeInt(counterB)
        parcel.writeInt(newFrontHeight)
        parcel.writeInt(newBackHeight)
        parcel.writeInt(mailOperationId)
        parcel.writeInt(id)
        parcel.writeInt(uploadErrorCode)
        parcel.writeMap(changes)
        parcel.writeMap(images)
        parcel.writeByte((if (isWeightedEnvelope) 1 else 0).toByte())
        parcel.writeString(frontImageURL)
        parcel.writeString(backImageURL)
        parcel.writeByte((if (isSelectedFromPreview) 1 else 0).toByte())
        parcel.writeByte((if (isUploadedFromGallery) 1 else 0).toByte())
        parcel.writeLong(createdAt)
    }

    fun hasUploadError(): Boolean {
        return hasUploadError
    }

    fun setUploadError(hasUploadError: Boolean) {
        this.hasUploadError = hasUploadError
    }

    /**
     * Reads in exactly the order writeToParcel writes. A byte counts as true when it is nonzero,
     * so 1 gives true and 0 gives false.
     */
    protected constructor(`in`: Parcel) {
        mailIconResourceId = `in`.readInt()
        barcode = `in`.readString()
        senderName = `in`.readString()
        isSelected = `in`.readByte().toInt() != 0
        hasUploadError = `in`.readByte().toInt() != 0
        type = `in`.readInt()
        frontImagePath = `in`.readString()
        backImagePath = `in`.readString()
        height = `in`.readString()
        width = `in`.readString()
        length = `in`.readString()
        weight = `in`.readString()
        isAutoBarcodeGenerated = `in`.readByte().toInt() != 0
        isReadyToUpload = `in`.readByte().toInt() != 0
        isUploadProcessing = `in`.readByte().toInt() != 0
        frontRotationAngle = `in`.readInt()
        backRotationAngle = `in`.readInt()
        counterF = `in`.readInt()
        counterB = `in`.readInt()
        newFrontHeight = `in`.readInt()
        newBackHeight = `in`.readInt()
        mailOperationId = `in`.readInt()
        id = `in`.readInt()
        uploadErrorCode = `in`.readInt()
        // readHashMap returns an untyped map, which is cast to HashMap<String, String>?. The entry
        // types are not checked when the cast is made.
        changes = `in`.readHashMap(javaClass.classLoader) as HashMap<String, String>?
        images = `in`.readHashMap(javaClass.classLoader) as HashMap<String, String>?
        isWeightedEnvelope = `in`.readByte().toInt() != 0
        frontImageURL = `in`.readString()
        backImageURL = `in`.readString()
        isSelectedFromPreview = `in`.readByte().toInt() != 0
        isUploadedFromGallery = `in`.readByte().toInt() != 0
        createdAt = `in`.readLong()
    }

    /**
     * Overwrites this item with the other's values, except frontImagePath, backImagePath and
     * isReadyToUpload, which keep their current values. The changes and images maps are shared by
     * reference, not copied.
     */
    fun setSpecificValues(mail: Mail) {
        mailOperationId = mail.mailOperationId
        mailIconResourceId = mail.mailIconResourceId
        barcode = mail.barcode
        senderName = mail.senderName
        isSelected = mail.isSelected
        type = mail.type
        length = mail.length
        height = mail.height
        weight = mail.weight
        width = mail.width
        isUploaded = mail.isUploaded
        remove = mail.remove
        isAutoBarcodeGenerated = mail.isAutoBarcodeGenerated
        frontRotationAngle = mail.frontRotationAngle
        backRotationAngle = mail.backRotationAngle
        hasUploadError = mail.hasUploadError
        uploadErrorCode = mail.uploadErrorCode
        counterF = mail.counterF
        counterB = mail.counterB
        newFrontHeight = mail.newFrontHeight
        newBackHeight = mail.newBackHeight
        changes = mail.changes
        images = mail.images
        id = mail.id
        isUploadProcessing = mail.isUploadProcessing
        isWeightedEnvelope = mail.isWeightedEnvelope
        frontImageURL = mail.frontImageURL
        backImageURL = mail.backImageURL
        isSelectedFromPreview = mail.isSelectedFromPreview
        isUploadedFromGallery = mail.isUploadedFromGallery
        createdAt = mail.createdAt
    }

    companion object CREATOR : Parcelable.Creator<Mail> {
        override fun createFromParcel(parcel: Parcel): Mail {
            return Mail(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract allows.
         */
        override fun newArray(size: Int): Array<Mail?> {
            return arrayOfNulls(size)
        }
    }
}
