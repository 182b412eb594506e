/*
 * Holds one store's settings, filled either by Gson from the JSON keys in the @SerializedName
 * annotations or rebuilt from a Parcel through CREATOR. The init block and writeToParcel walk the
 * fields in one fixed sequence. The nested brand store, mailbox number ranges, business days and
 * extra settings each serialize through their own CREATOR. Any field that is added, removed or
 * reordered must therefore change on both sides together. revenueCategory is the one field that
 * neither side touches, and isId is the only lookup over it.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.response.RevenueCategory

/**
 * The only constructor reads from a Parcel; being protected, it is reached through
 * CREATOR.createFromParcel or a subclass.
 */
open class Store protected constructor(`in`: Parcel) : Parcelable {
    @SerializedName("revenue_category")
    var revenueCategory: ArrayList<RevenueCategory>? = null
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("brand_instore_id")
    var brandInstoreId: Int = 0
    @SerializedName("business_name")
    var businessName: String? = null
    @SerializedName("subdomain")
    var subdomain: String? = null
    @SerializedName("logo_path")
    var logoPath: String? = null
    @SerializedName("support_email")
    var supportEmail: String? = null
    @SerializedName("notification_email")
    var notificationEmail: String? = null
    @SerializedName("support_phone")
    var supportPhone: String? = null
    @SerializedName("toll_free")
    var tollFree: Int = 0
    @SerializedName("facebook_link")
    var facebookLink: String? = null
    @SerializedName("twitter_link")
    var twitterLink: String? = null
    @SerializedName("billing_option_id")
    var billingOptionId: Int = 0
    @SerializedName("free_trial_option")
    var freeTrialOption: Int = 0
    @SerializedName("mailbox_length")
    var mailboxLength: Int = 0
    @SerializedName("is_mailbox_sequential")
    var isMailboxSequential: Int = 0
    @SerializedName("shipment_provider_id")
    var shipmentProviderId: Int = 0
    @SerializedName("display_pmb")
    var displayPmb: Int = 0
    @SerializedName("is_consent_form_required")
    var isConsentFormRequired: Int = 0
    @SerializedName("is_consent_form_required_for_pickup")
    var isConsentFormRequiredForPickup: Int = 0
    @SerializedName("notice_period")
    var pickupNoticePeriod: String? = null
    @SerializedName("check_us_citizen")
    var checkUsCitizen: Int = 0
    @SerializedName("revenue_cycle_id")
    var revenueCycleId: Int = 0
    @SerializedName("main_service_site_id")
    var mainServiceSiteId: Int = 0
    @SerializedName("is_international")
    var isInternational: Int = 0
    @SerializedName("is_pickup_chargeable")
    var isPickupChargeable: Int = 0
    @SerializedName("display_shipment_rates")
    var displayShipmentRates: Int = 0
    @SerializedName("brand_store")
    var brandStore: Store? = null
    @SerializedName("store_mailbox_number_ranges")
    var mailboxNumberRanges: List<StoreMailboxNumberRange>? = null
    @SerializedName("store_business_days")
    var storeBusinessDays: ArrayList<StoreBusinessDay>? = null
    @SerializedName("mailbox_address_alias_id")
    var mailboxAddressAliasId: Int = 0
    @SerializedName("show_mailbox_number")
    var showMailboxNumber: Int = 0
    @SerializedName("store_extra_settings")
    var storeExtraSettings: ArrayList<StoreExtraSettings>? = null
    @SerializedName("enable_consolidate_mail_item")
    var isAlwaysConsolidateItems: Int = 0
    @SerializedName("enable_packaging_option")
    var isAlwaysUseLargeOrFlatEnabled: Int = 0
    @SerializedName("tax_percentage")
    var taxPercentage: Double = 0.toDouble()
    @SerializedName("max_shipping_material_cost")
    var maxShippingFees: String? = null

    /**
     * Reads must match writeToParcel one-for-one in order and type, because a Parcel stores no
     * names. Reading an Int where a String was written misaligns every later field.
     */
    init {
        id = `in`.readInt()
        brandInstoreId = `in`.readInt()
        businessName = `in`.readString()
        subdomain = `in`.readString()
        logoPath = `in`.readString()
        supportEmail = `in`.readString()
        notificationEmail = `in`.readString()
        supportPhone = `in`.readString()
        tollFree = `in`.readInt()
        facebookLink = `in`.readString()
        twitterLink = `in`.readString()
        billingOptionId = `in`.readInt()
        freeTrialOption = `in`.readInt()
        mailboxLength = `in`.readInt()
        isMailboxSequential = `in`.readInt()
        shipmentProviderId = `in`.readInt()
        displayPmb = `in`.readInt()
        isConsentFormRequired = `in`.readInt()
        isConsentFormRequiredForPickup = `in`.readInt()
        pickupNoticePeriod = `in`.readString()
        checkUsCitizen = `in`.readInt()
        revenueCycleId = `in`.readInt()
        mainServiceSiteId = `in`.readInt()
        isInternational = `in`.readInt()
        isPickupChargeable = `in`.readInt()
        displayShipmentRates = `in`.readInt()
        // readParcelable needs a class loader that can find Store to resolve the class name that
        // writeParcelable stored.
        brandStore = `in`.readParcelable(Store::class.java.classLoader)
        // A list written as null by writeTypedList comes back null here, not empty, so null and
        // empty lists stay distinct across a Parcel.
        mailboxNumberRanges = `in`.createTypedArrayList(StoreMailboxNumberRange.CREATOR)
        storeBusinessDays = `in`.createTypedArrayList(StoreBusinessDay.CREATOR)
        mailboxAddressAliasId = `in`.readInt()
        showMailboxNumber = `in`.readInt()
        storeExtraSettings = `in`.createTypedArrayList(StoreExtraSettings.CREATOR)
        isAlwaysConsolidateItems = `in`.readInt()
        isAlwaysUseLargeOrFlatEnabled = `in`.readInt()
        taxPercentage = `in`.readDouble()
        maxShippingFees = `in`.readString()
    }

    /**
     * Linear scan that returns true at the first category whose id equals the argument. For
     * example, categories with ids 3 and 7 give true for 7 and false for 5, and an empty list
     * gives false. The !! throws NullPointerException when the list is null, which includes any
     * Store built from a Parcel.
     */
    fun isId(id: Int): Boolean {
        for (category in revenueCategory!!) {
            if (id == category.id) {
                return true
            }
        }
        return false
    }


    /**
     * Writes in exactly the order the init block reads; flags are passed on to the nested brand
     * store.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(brandInstoreId)
        dest.writeString(businessName)
        dest.writeString(subdomain)
        dest.writeString(logoPath)
        dest.writeString(supportEmail)
        dest.writeString(notificationEmail)
        dest.writeString(supportPhone)
        dest.writeInt(tollFree)
        dest.writeString(facebookLink)
        dest.writeString(twitterLink)
        dest.writeInt(billingOptionId)
        dest.writeInt(freeTrialOption)
        dest.writeInt(mailboxLength)
        dest.writeInt(isMailboxSequential)
        dest.writeInt(shipmentProviderId)
        dest.writeInt(displayPmb)
        dest.writeInt(isConsentFormRequired)
        dest.writeInt(isConsentFormRequiredForPickup)
        dest.writeString(pickupNoticePeriod)
        dest.writeInt(checkUsCitizen)
        dest.writeInt(revenueCycleId)
        dest.writeInt(mainServiceSiteId)
        dest.writeInt(isInternational)
        dest.writeInt(isPickupChargeable)
        dest.writeInt(displayShipmentRates)
        dest.writeParcelable(brandStore, flags)
        dest.writeTypedList(mailboxNumberRanges)
        dest.writeTypedList(storeBusinessDays)
        dest.writeInt(mailboxAddressAliasId)
        dest.writeInt(showMailboxNumber)
        dest.writeTypedList(storeExtraSettings)
        dest.writeInt(isAlwaysConsolidateItems)
        dest.writeInt(isAlwaysUseLargeOrFlatEnabled)
        dest.writeDouble(taxPercentage)
        dest.writeString(maxShippingFees)
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Store the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(parcel)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
