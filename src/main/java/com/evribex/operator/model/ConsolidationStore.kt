/*
 * Holds a store's settings as parsed from JSON, whose keys come from the @SerializedName
 * annotations, and lets Android pass the store between components as a Parcelable. writeToParcel
 * flattens every field in a fixed order, and CREATOR.createFromParcel rebuilds the object by
 * reading the same values back in that same order. Each nullable nested value is written as a 0/1
 * presence flag, followed for lists by an element count and then the elements. brandStore is
 * itself a ConsolidationStore, so writing and reading recurse through it. isId checks whether an
 * id appears among the store's revenue categories.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Most yes/no settings are Int fields rather than Booleans, and they are parcelled with
 * writeInt/readInt. revenueCategory is the only constructor parameter with a default, so callers
 * may leave it out.
 */
data class ConsolidationStore(
    @SerializedName("id")
    var id: Int,
    @SerializedName("brand_instore_id")
    var brandInStoreId: Int,
    @SerializedName("business_name")
    var businessName: String?,
    @SerializedName("subdomain")
    var subdomain: String?,
    @SerializedName("logo_path")
    var logoPath: String?,
    @SerializedName("support_email")
    var supportEmail: String?,
    @SerializedName("notification_email")
    var notificationEmail: String?,
    @SerializedName("support_phone")
    var supportPhone: String?,
    @SerializedName("toll_free")
    var tollFree: Int,
    @SerializedName("facebook_link")
    var facebookLink: String?,
    @SerializedName("twitter_link")
    var twitterLink: String?,
    @SerializedName("billing_option_id")
    var billingOptionId: Int,
    @SerializedName("free_trial_option")
    var freeTrialOption: Int,
    @SerializedName("mailbox_length")
    var mailboxLength: Int,
    @SerializedName("is_mailbox_sequential")
    var isMailboxSequential: Int,
    @SerializedName("shipment_provider_id")
    var shipmentProviderId: Int,
    @SerializedName("display_pmb")
    var displayPmb: Int,
    @SerializedName("is_consent_form_required")
    var isConsentFormRequired: Int,
    @SerializedName("is_consent_form_required_for_pickup")
    var isConsentFormRequiredForPickup: Int,
    @SerializedName("notice_period")
    var pickupNoticePeriod: String?,
    @SerializedName("check_us_citizen")
    var checkUsCitizen: Int,
    @SerializedName("revenue_cycle_id")
    var revenueCycleId: Int,
    @SerializedName("main_service_site_id")
    var mainServiceSiteId: Int,
    @SerializedName("is_international")
    var isInternational: Int,
    @SerializedName("is_pickup_chargeable")
    var isPickupChargeable: Int,
    @SerializedName("display_shipment_rates")
    var displayShipmentRates: Int,
    @SerializedName("brand_store")
    var brandStore: ConsolidationStore?,
    @SerializedName("store_mailbox_number_ranges")
    var mailboxNumberRanges: List<ConsolidationStoreMailboxNumberRange>?,
    @SerializedName("store_business_days")
    var storeBusinessDays: ArrayList<ConsolidationStoreBusinessDay>?,
    @SerializedName("mailbox_address_alias_id")
    var mailboxAddressAliasId: Int,
    @SerializedName("show_mailbox_number")
    var showMailboxNumber: Int,
    @SerializedName("enable_consolidate_mail_item")
    var isAlwaysConsolidateItems: Int,
    @SerializedName("enable_packaging_option")
    var isAlwaysUseLargeOrFlatEnabled: Int,
    @SerializedName("tax_percentage")
    var taxPercentage: Double,
    @SerializedName("store_extra_settings")
    var storeExtraSettings: ArrayList<ConsolidationStoreExtraSettings>?,
    @SerializedName("revenue_category")
    var revenueCategory: ArrayList<ConsolidationRevenueCategory>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsolidationStore> {
            // Reads values in exactly the order writeToParcel writes them, because a Parcel stores
            // no field names. Named arguments are evaluated in the order they are written, so they
            // also fix the read order. A nested brandStore is read by calling this same method,
            // and that call consumes the nested store's fields before the outer store's remaining
            // fields are read.
            override fun createFromParcel(parcel: Parcel): ConsolidationStore {
                // For each ArrayList field, `0 until parcel.readInt()` reads the element count
                // once, before the loop runs, so the elements are read directly after it. For
                // example, a stored flag of 1 and a count of 2 yield two entries, and a flag of 0
                // yields null with no count read.
                return ConsolidationStore(
                    id = parcel.readInt(),
                    brandInStoreId = parcel.readInt(),
                    businessName = parcel.readString(),
                    subdomain = parcel.readString(),
                    logoPath = parcel.readString(),
                    supportEmail = parcel.readString(),
                    notificationEmail = parcel.readString(),
                    supportPhone = parcel.readString(),
                    tollFree = parcel.readInt(),
                    facebookLink = parcel.readString(),
                    twitterLink = parcel.readString(),
                    billingOptionId = parcel.readInt(),
                    freeTrialOption = parcel.readInt(),
                    mailboxLength = parcel.readInt(),
                    isMailboxSequential = parcel.readInt(),
                    shipmentProviderId = parcel.readInt(),
                    displayPmb = parcel.readInt(),
                    isConsentFormRequired = parcel.readInt(),
                    isConsentFormRequiredForPickup = parcel.readInt(),
                    pickupNoticePeriod = parcel.readString(),
                    checkUsCitizen = parcel.readInt(),
                    revenueCycleId = parcel.readInt(),
                    mainServiceSiteId = parcel.readInt(),
                    isInternational = parcel.readInt(),
                    isPickupChargeable = parcel.readInt(),
                    displayShipmentRates = parcel.readInt(),
                    brandStore = if (parcel.readInt() == 0) null else createFromParcel(parcel),
                    mailboxNumberRanges = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ConsolidationStoreMailboxNumberRange.CREATOR.createFromParcel(parcel) },
                    storeBusinessDays = if (parcel.readInt() == 0) null else ArrayList<ConsolidationStoreBusinessDay>().apply { for (index in 0 until parcel.readInt()) add(ConsolidationStoreBusinessDay.CREATOR.createFromParcel(parcel)) },
                    mailboxAddressAliasId = parcel.readInt(),
                    showMailboxNumber = parcel.readInt(),
                    isAlwaysConsolidateItems = parcel.readInt(),
                    isAlwaysUseLargeOrFlatEnabled = parcel.readInt(),
                    taxPercentage = parcel.readDouble(),
                    storeExtraSettings = if (parcel.readInt() == 0) null else ArrayList<ConsolidationStoreExtraSettings>().apply { for (index in 0 until parcel.readInt()) add(ConsolidationStoreExtraSettings.CREATOR.createFromParcel(parcel)) },
                    revenueCategory = if (parcel.readInt() == 0) null else ArrayList<ConsolidationRevenueCategory>().apply { for (index in 0 until parcel.readInt()) add(ConsolidationRevenueCategory.CREATOR.createFromParcel(parcel)) }
                )
            }

            // Gives the framework a typed array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ConsolidationStore?> = arrayOfNulls(size)
        }
    }

    // Returns 0, meaning the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Returns true as soon as a revenue category has a matching id, and false if none match or the
    // list is empty.
    fun isId(id: Int): Boolean {
        // The `!!` requires revenueCategory to be non-null: if it is null, this throws
        // NullPointerException instead of returning false.
        for (category in revenueCategory!!) {
            if (id == category.id)
                return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every write below must be matched by a read of the same type at the same position in
        // createFromParcel. Adding, removing or reordering a field means changing both methods
        // together.
        parcel.writeInt(id)
        parcel.writeInt(brandInStoreId)
        parcel.writeString(businessName)
        parcel.writeString(subdomain)
        parcel.writeString(logoPath)
        parcel.writeString(supportEmail)
        parcel.writeString(notificationEmail)
        parcel.writeString(supportPhone)
        parcel.writeInt(tollFree)
        parcel.writeString(facebookLink)
        parcel.writeString(twitterLink)
        parcel.writeInt(billingOptionId)
        parcel.writeInt(freeTrialOption)
        parcel.writeInt(mailboxLength)
        parcel.writeInt(isMailboxSequential)
        parcel.writeInt(shipmentProviderId)
        parcel.writeInt(displayPmb)
        parcel.writeInt(isConsentFormRequired)
        parcel.writeInt(isConsentFormRequiredForPickup)
        parcel.writeString(pickupNoticePeriod)
        parcel.writeInt(checkUsCitizen)
        parcel.writeInt(revenueCycleId)
        parcel.writeInt(mainServiceSiteId)
        parcel.writeInt(isInternational)
        parcel.writeInt(isPickupChargeable)
        parcel.writeInt(displayShipmentRates)
        // Writes 0 for a null brand store. Otherwise it writes 1 and then the whole nested store
        // inline, including that store's own nested lists.
        brandStore.let { parcel.writeInt(if (it == null) 0 else 1); brandStore?.writeToParcel(parcel, flags) }
        // A null list writes only 0. An empty list writes 1 followed by a count of 0, so on
        // reading, null and empty stay distinct.
        mailboxNumberRanges.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { range ->
                    range.writeToParcel(parcel, flags)
                }
            }
        }
        // Uses the same flag-count-elements layout as the mailbox ranges. For example, two
        // business days produce 1, 2 and then each day's own parcel data.
        storeBusinessDays.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { businessDay ->
                    businessDay.writeToParcel(parcel, flags)
                }
            }
        }
        // These plain Int fields come after the lists, so any change to the list layout above
        // would shift where they are read.
        parcel.writeInt(mailboxAddressAliasId)
        parcel.writeInt(showMailboxNumber)
        parcel.writeInt(isAlwaysConsolidateItems)
        parcel.writeInt(isAlwaysUseLargeOrFlatEnabled)
        // The tax percentage is written as a double and must be read back with readDouble. Reading
        // it as an Int would misalign every later read.
        parcel.writeDouble(taxPercentage)
        // Uses the same flag, count and elements layout, read back into an ArrayList by CREATOR.
        storeExtraSettings.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { extraSetting ->
                    extraSetting.writeToParcel(parcel, flags)
                }
            }
        }
        // The last field written, so it must also be the last one read. On reading, a flag of 0
        // restores revenueCategory as null, and a later isId call would then throw.
        revenueCategory.let {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                parcel.writeInt(it.size)
                it.forEach { category ->
                    category.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
