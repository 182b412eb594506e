/*
 * Holds a service site's address, barcode, sorter and flag settings, filled by Gson from JSON
 * keys; the zip code may arrive as "zipCode" or "zip_code". As a Parcelable it flattens every
 * field into a Parcel in a fixed order, and CREATOR rebuilds the site by reading that same order.
 * The optional store is nested inline behind an int marker.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationServiceSite(
	var id: Int,
	var name: String?,
	var address1: String?,
	var address2: String?,
	var phone: String?,
	@SerializedName("third_party_id") var thirdPartyId: Int,
	@SerializedName("zipCode", alternate = ["zip_code"]) var zipCode: String?,
	var state: String?,
	var city: String?,
	@SerializedName("zip_code_ext") var zipCodeExt: Int,
	@SerializedName("is_pickup_address") var isPickupAddress: Int,
	@SerializedName("monthly_fees") var monthlyFees: Int,
	@SerializedName("is_postal_box") var isPostalBox: Int,
	@SerializedName("default_sorter_speed") var defaultSorterSpeed: Int,
	@SerializedName("current_zone_id") var currentZoneId: Int,
	@SerializedName("last_generated_barcode") var lastGeneratedBarcode: Int,
	@SerializedName("last_generated_barcode_date") var lasGeneratedBarcodeDate: String?,
	@SerializedName("is_barcode_enabled") var isBarcodeEnabled: Int,
	@SerializedName("is_area_id_enabled") var isAreaIdEnabled: Int,
	@SerializedName("is_ocr_auto_assign") var isAutomatedMailAssignmentEnabled: Int,
	@SerializedName("printer_info_text") var printerInfoText: String?,
	@SerializedName("country_code") var countryCode: String?,
	var store: ConsolidationStore?,
	@SerializedName("shipment_label_type") val shipmentLabelType: String?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The order here is the wire format, because a Parcel carries no field names. Each write must
	 * match the read at the same position in createFromParcel; adding a field on one side only
	 * would shift every later value.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeInt(id)
			writeString(name)
			writeString(address1)
			writeString(address2)
			writeString(phone)
			writeInt(thirdPartyId)
			writeString(zipCode)
			writeString(state)
			writeString(city)
			writeInt(zipCodeExt)
			writeInt(isPickupAddress)
			writeInt(monthlyFees)
			writeInt(isPostalBox)
			writeInt(defaultSorterSpeed)
			writeInt(currentZoneId)
			writeInt(lastGeneratedBarcode)
			writeString(lasGeneratedBarcodeDate)
			writeInt(isBarcodeEnabled)
			writeInt(isAreaIdEnabled)
			writeInt(isAutomatedMailAssignmentEnabled)
			writeString(printerInfoText)
			writeString(countryCode)
			// presence marker for the optional store
			if (store == null) {
				// A 0 tells createFromParcel to pass null for store without reading any store
				// fields.
				writeInt(0)
			} else {
				writeInt(1)
				// The store's own fields go straight into this parcel. The reader must therefore
				// hand the parcel to ConsolidationStore.CREATOR at this same point, before it
				// reads shipmentLabelType.
				store?.writeToParcel(this, flags)
			}
			writeString(shipmentLabelType)
		}
	}

	companion object CREATOR : Parcelable.Creator<ConsolidationServiceSite> {
		/**
		 * Arguments are evaluated left to right, so each read takes the next value in the order
		 * writeToParcel produced. The nullable String parameters accept any nulls that writeString
		 * stored.
		 */
		override fun createFromParcel(parcel: Parcel): ConsolidationServiceSite =
			ConsolidationServiceSite(
				parcel.readInt(),// id
				parcel.readString(),// name
				parcel.readString(),// address1
				parcel.readString(),// address2
				parcel.readString(),// phone
				parcel.readInt(),// thirdPartyId
				parcel.readString(),// zipCode
				parcel.readString(),// state
				parcel.readString(),// city
				parcel.readInt(),// zipCodeExt
				parcel.readInt(),// isPickupAddress
				parcel.readInt(),// monthlyFees
				parcel.readInt(),// isPostalBox
				parcel.readInt(),// defaultSorterSpeed
				parcel.readInt(),// currentZoneId
				parcel.readInt(),// lastGeneratedBarcode
				parcel.readString(),// lasGeneratedBarcodeDate
				parcel.readInt(),// isBarcodeEnabled
				parcel.readInt(),// isAreaIdEnabled
				parcel.readInt(),// isAutomatedMailAssignmentEnabled
				parcel.readString(),// printerInfoText
				parcel.readString(),// countryCode
				if (parcel.readInt() == 0) null else ConsolidationStore.CREATOR.createFromParcel(parcel),// store
				parcel.readString()// shipmentLabelType
			)

		override fun newArray(size: Int): Array<ConsolidationServiceSite?> =
			arrayOfNulls(size)
	}
}
