/*
 * Holds a service site's address, contact details and numeric settings, together with its nested
 * Store. Gson fills it from JSON using the SerializedName keys, and Android passes it between
 * components as a Parcelable. The protected parcel constructor and writeToParcel must handle the
 * same fields in the same order, because a Parcel is a flat stream with no field names. CREATOR is
 * how Android rebuilds an instance from a parcel.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class ServiceSite : Parcelable {
    var id:Int = 0
    var name:String? = null
    var address1:String? = null
    var address2:String? = null
    var phone:String? = null
    @SerializedName("third_party_id")
    var thirdPartyId:Int = 0
    /**
     * When parsing, either the "zipCode" or the "zip_code" key fills this field; when serializing,
     * Gson writes only "zipCode".
     */
    @SerializedName("zipCode", alternate = ["zip_code"])
    var zipCode:String? = null
    var state:String? = null
    var city:String? = null
    @SerializedName("zip_code_ext")
    var zipCodeExt:Int = 0
    @SerializedName("is_pickup_address")
    var isPickupAddress:Int = 0
    @SerializedName("monthly_fees")
    var monthlyFees:Int = 0
    @SerializedName("is_postal_box")
    var isPostalBox:Int = 0
    @SerializedName("default_sorter_speed")
    var defaultSorterSpeed:Int = 0
    @SerializedName("current_zone_id")
    var currentZoneId:Int = 0
    @SerializedName("last_generated_barcode")
    var lastGeneratedBarcode:Int = 0
    @SerializedName("last_generated_barcode_date")
    var lasGeneratedBarcodeDate:String? = null
    @SerializedName("is_barcode_enabled")
    var isBarcodeEnabled:Int = 0
    @SerializedName("is_area_id_enabled")
    var isAreaIdEnabled:Int = 0
    @SerializedName("printer_info_text")
    var printerInfoText:String? = null
    @SerializedName("country_code")
    var countryCode:String? = null
    var store:Store? = null
    /**
     * This is a val, so other code can't reassign it; in this class its only assignment is the
     * parcel read in the constructor.
     */
    @SerializedName("shipment_label_type")
    val shipmentLabelType:String?

    @SerializedName("is_ocr_auto_assign")
    var isAutomatedMailAssignmentEnabled:Int = 0

    /**
     * Each read must match the type and position of the matching write in writeToParcel. To add a
     * field, insert its read and its write at the same spot, or every later field will read the
     * wrong bytes.
     */
    protected constructor(parcel: Parcel) {
        id = parcel.readInt()
        name = parcel.readString()
        address1 = parcel.readString()
        address2 = parcel.readString()
        phone = parcel.readString()
        thirdPartyId = parcel.readInt()
        zipCode = parcel.readString()
        state = parcel.readString()
        city = parcel.readString()
        zipCodeExt = parcel.readInt()
        isPickupAddress = parcel.readInt()
        monthlyFees = parcel.readInt()
        isPostalBox = parcel.readInt()
        defaultSorterSpeed = parcel.readInt()
        currentZoneId = parcel.readInt()
        lastGeneratedBarcode = parcel.readInt()
        lasGeneratedBarcodeDate = parcel.readString()
        isBarcodeEnabled = parcel.readInt()
        isAreaIdEnabled = parcel.readInt()
        printerInfoText = parcel.readString()
        countryCode = parcel.readString()
        // Store's class loader is needed to rebuild the nested Parcelable; if null was written,
        // null is read back.
        store = parcel.readParcelable(Store::class.java.classLoader)
        shipmentLabelType = parcel.readString()
        isAutomatedMailAssignmentEnabled = parcel.readInt()
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(phone)
        parcel.writeInt(thirdPartyId)
        parcel.writeString(zipCode)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeInt(zipCodeExt)
        parcel.writeInt(isPickupAddress)
        parcel.writeInt(monthlyFees)
        parcel.writeInt(isPostalBox)
        parcel.writeInt(defaultSorterSpeed)
        parcel.writeInt(currentZoneId)
        parcel.writeInt(lastGeneratedBarcode)
        parcel.writeString(lasGeneratedBarcodeDate)
        parcel.writeInt(isBarcodeEnabled)
        parcel.writeInt(isAreaIdEnabled)
        parcel.writeString(printerInfoText)
        parcel.writeString(countryCode)
        parcel.writeParcelable(store, flags)
        parcel.writeString(shipmentLabelType)
        parcel.writeInt(isAutomatedMailAssignmentEnabled)
    }
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Android looks up this CREATOR by name. The class is open, but createFromParcel always builds
     * a plain ServiceSite, so a subclass comes back as the base type.
     */
    companion object CREATOR : Parcelable.Creator<ServiceSite> {
        override fun createFromParcel(parcel: Parcel): ServiceSite {
            return ServiceSite(parcel)
        }
        override fun newArray(size: Int): Array<ServiceSite?> {
            return arrayOfNulls(size)
        }
    }
}
