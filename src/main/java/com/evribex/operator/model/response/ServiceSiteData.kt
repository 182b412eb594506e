/*
 * Holds one service site's settings and address as Gson parses them from a JSON response. Every
 * property has a default, so the class keeps a no-arg constructor, and keys missing from the JSON
 * leave 0, false or null. Most fields named like flags (is_...) are Int, not Boolean, so callers
 * compare numbers.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Store

class ServiceSiteData {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_barcode_enabled")
    var isBarcodeEnabled: Int = 0

    @SerializedName("last_generated_barcode_date")
    var lasGeneratedBarcodeDate: String? = null

    @SerializedName("last_generated_barcode")
    var lastGeneratedBarcode: Int = 0

    @SerializedName("third_party_id")
    var thirdPartyId: Int = 0

    @SerializedName("current_zone_id")
    var currentZoneId: Int = 0

    @SerializedName("zip_code_ext")
    var zipCodeExt: Int = 0

    @SerializedName("monthly_fees")
    var monthlyFees: Int = 0

    @SerializedName("is_postal_box")
    var isPostalBox: Int = 0

    @SerializedName("is_pickup_address")
    var isPickupAddress: Int = 0

    @SerializedName("is_area_id_enabled")
    var isAreaIdEnabled: Int = 0

    @SerializedName("default_sorter_speed")
    var defaultSorterSpeed: Int = 0

    @SerializedName("country_code")
    var countryCode: String? = null

    @SerializedName("shipment_label_type")
    var shipmentLabelType: String? = null

    /**
     * Unlike the Int flags above, this is a Boolean, and its JSON key differs from the property
     * name.
     */
    @SerializedName("is_ocr_auto_assign")
    var isAutomatedMailAssignmentEnabled: Boolean = false

    @SerializedName("printer_info_text")
    var printerInfoText: String? = null

    /**
     * Unannotated from here on except zipCode, so each other JSON key equals the property name, e.g. city.
     */
    var store: Store? = null

    var name: String? = null

    var address1: String? = null

    var address2: String? = null

    var state: String? = null

    /**
     * Read from either zip_code or zipCode, and written back out as zip_code.
     */
    @SerializedName("zip_code", alternate = ["zipCode"])
    var zipCode: String? = null

    var city: String? = null

    var phone: String? = null

}
