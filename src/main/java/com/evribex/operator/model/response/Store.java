/*
 * Describes a store's profile and settings as received through Gson, and lets a store travel
 * between Android components as a Parcelable. Gson fills the fields from the snake_case keys named
 * in the annotations. writeToParcel flattens the fields into a Parcel, and the protected
 * constructor, reached through CREATOR, reads them back in the same order. A store can nest
 * another Store as brandStore and carries typed lists of mailbox ranges, business days and extra
 * settings, each parcelled through its element type's CREATOR. Settings whose keys start with is_
 * or display_ are kept as the ints the JSON gives, with no boolean conversion here.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Store implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild a Store, and newArray to allocate an array of the
     * requested size with every slot null. Because CREATOR is static, Gson ignores it.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
    /**
     * Fields are package-private, so classes in this package can read and write them directly as
     * well as through the getters.
     */
    @SerializedName("id")
    int id;
    @SerializedName("brand_instore_id")
    int brandInstoreId;
    @SerializedName("business_name")
    String businessName;
    @SerializedName("subdomain")
    String subdomain;
    @SerializedName("logo_path")
    String logoPath;
    @SerializedName("support_email")
    String supportEmail;
    @SerializedName("notification_email")
    String notificationEmail;
    @SerializedName("support_phone")
    String supportPhone;
    /**
     * Kept as the raw int from the JSON; the class gives its values no meaning.
     */
    @SerializedName("toll_free")
    int tollFree;
    @SerializedName("facebook_link")
    String facebookLink;
    @SerializedName("twitter_link")
    String twitterLink;
    @SerializedName("billing_option_id")
    int billingOptionId;
    @SerializedName("free_trial_option")
    int freeTrialOption;
    @SerializedName("mailbox_length")
    int mailboxLength;
    @SerializedName("is_mailbox_sequential")
    int isMailboxSequential;
    @SerializedName("shipment_provider_id")
    int shipmentProviderId;
    @SerializedName("display_pmb")
    int displayPmb;
    @SerializedName("is_consent_form_required")
    int isConsentFormRequired;
    @SerializedName("check_us_citizen")
    int checkUsCitizen;
    @SerializedName("revenue_cycle_id")
    int revenueCycleId;
    @SerializedName("main_service_site_id")
    int mainServiceSiteId;
    @SerializedName("is_international")
    int isInternational;
    @SerializedName("is_pickup_chargeable")
    int isPickupChargeable;
    @SerializedName("display_shipment_rates")
    int displayShipmentRates;
    /**
     * A Store nested inside a Store, handled recursively by both Gson and the Parcel code. When it
     * is null, writeParcelable writes a null marker and readParcelable returns null.
     */
    @SerializedName("brand_store")
    Store brandStore;
    /**
     * Declared as a List, but the Parcel constructor rebuilds it as an ArrayList through
     * createTypedArrayList. A null list comes back as null.
     */
    @SerializedName("store_mailbox_number_ranges")
    List<StoreMailboxNumberRange> mailboxNumberRanges;

    @SerializedName("store_business_days")
    ArrayList<StoreBusinessDay> storeBusinessDays;
    /**
     * This field, showMailboxNumber and storeExtraSettings have getters but no setters, so code
     * outside this package can change them only through Gson or the Parcel constructor.
     */
    @SerializedName("mailbox_address_alias_id")
    int mailboxAddressAliasId;
    @SerializedName("show_mailbox_number")
    int showMailboxNumber;
    @SerializedName("store_extra_settings")
    ArrayList<StoreExtraSettings> storeExtraSettings;


    /**
     * Each read takes the next value in the Parcel, so the reads must match the order in
     * writeToParcel exactly. If a field is added, removed or moved in one method but not the
     * other, every later read shifts. For example, swapping the first two readInt calls would put
     * the stored id into brandInstoreId and the stored brandInstoreId into id.
     */
    protected Store(Parcel in) {
        id = in.readInt();
        brandInstoreId = in.readInt();
        businessName = in.readString();
        subdomain = in.readString();
        logoPath = in.readString();
        supportEmail = in.readString();
        notificationEmail = in.readString();
        supportPhone = in.readString();
        tollFree = in.readInt();
        facebookLink = in.readString();
        twitterLink = in.readString();
        billingOptionId = in.readInt();
        freeTrialOption = in.readInt();
        mailboxLength = in.readInt();
        isMailboxSequential = in.readInt();
        shipmentProviderId = in.readInt();
        displayPmb = in.readInt();
        isConsentFormRequired = in.readInt();
        checkUsCitizen = in.readInt();
        revenueCycleId = in.readInt();
        mainServiceSiteId = in.readInt();
        isInternational = in.readInt();
        isPickupChargeable = in.readInt();
        displayShipmentRates = in.readInt();
        // Uses Store's class loader so the class name written by writeParcelable can be resolved
        // when the nested store is rebuilt.
        brandStore = in.readParcelable(Store.class.getClassLoader());
        // Each element is rebuilt by its type's CREATOR, which matches the writeTypedList call for
        // the same field in writeToParcel.
        mailboxNumberRanges = in.createTypedArrayList(StoreMailboxNumberRange.CREATOR);
        storeBusinessDays = in.createTypedArrayList(StoreBusinessDay.CREATOR);
        mailboxAddressAliasId = in.readInt();
        showMailboxNumber = in.readInt();
        storeExtraSettings = in.createTypedArrayList(StoreExtraSettings.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor: two ints, six strings, one
        // int, two strings, then the remaining ints, the nested store and the lists, ending with
        // storeExtraSettings.
        dest.writeInt(id);
        dest.writeInt(brandInstoreId);
        dest.writeString(businessName);
        dest.writeString(subdomain);
        dest.writeString(logoPath);
        dest.writeString(supportEmail);
        dest.writeString(notificationEmail);
        dest.writeString(supportPhone);
        dest.writeInt(tollFree);
        dest.writeString(facebookLink);
        dest.writeString(twitterLink);
        dest.writeInt(billingOptionId);
        dest.writeInt(freeTrialOption);
        dest.writeInt(mailboxLength);
        dest.writeInt(isMailboxSequential);
        dest.writeInt(shipmentProviderId);
        dest.writeInt(displayPmb);
        dest.writeInt(isConsentFormRequired);
        dest.writeInt(checkUsCitizen);
        dest.writeInt(revenueCycleId);
        dest.writeInt(mainServiceSiteId);
        dest.writeInt(isInternational);
        dest.writeInt(isPickupChargeable);
        dest.writeInt(displayShipmentRates);
        dest.writeParcelable(brandStore, flags);
        dest.writeTypedList(mailboxNumberRanges);
        dest.writeTypedList(storeBusinessDays);
        dest.writeInt(mailboxAddressAliasId);
        dest.writeInt(showMailboxNumber);
        dest.writeTypedList(storeExtraSettings);
    }

    public int getId() {
        return id;
    }

    public int getBrandInstoreId() {
        return brandInstoreId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getNotificationEmail() {
        return notificationEmail;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public int getTollFree() {
        return tollFree;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public int getBillingOptionId() {
        return billingOptionId;
    }

    public int getFreeTrialOption() {
        return freeTrialOption;
    }

    public int getShipmentProviderId() {
        return shipmentProviderId;
    }

    public int getDisplayPmb() {
        return displayPmb;
    }

    public int getIsConsentFormRequired() {
        return isConsentFormRequired;
    }

    public int getCheckUsCitizen() {
        return checkUsCitizen;
    }

    public int getRevenueCycleId() {
        return revenueCycleId;
    }

    public int getMainServiceSiteId() {
        return mainServiceSiteId;
    }

    public int getIsInternational() {
        return isInternational;
    }

    public int getDisplayShipmentRates() {
        return displayShipmentRates;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBrandInstoreId(int brandInstoreId) {
        this.brandInstoreId = brandInstoreId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setSubdomain(String subdomain) {
        this.subdomain = subdomain;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setNotificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    public void setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
    }

    public void setTollFree(int tollFree) {
        this.tollFree = tollFree;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public void setTwitterLink(String twitterLink) {
        this.twitterLink = twitterLink;
    }

    public void setBillingOptionId(int billingOptionId) {
        this.billingOptionId = billingOptionId;
    }

    public void setFreeTrialOption(int freeTrialOption) {
        this.freeTrialOption = freeTrialOption;
    }

    public void setShipmentProviderId(int shipmentProviderId) {
        this.shipmentProviderId = shipmentProviderId;
    }

    public void setDisplayPmb(int displayPmb) {
        this.displayPmb = displayPmb;
    }

    public void setIsConsentFormRequired(int isConsentFormRequired) {
        this.isConsentFormRequired = isConsentFormRequired;
    }

    public void setCheckUsCitizen(int checkUsCitizen) {
        this.checkUsCitizen = checkUsCitizen;
    }

    public void setRevenueCycleId(int revenueCycleId) {
        this.revenueCycleId = revenueCycleId;
    }

    public void setMainServiceSiteId(int mainServiceSiteId) {
        this.mainServiceSiteId = mainServiceSiteId;
    }

    public void setIsInternational(int isInternational) {
        this.isInternational = isInternational;
    }

    public void setDisplayShipmentRates(int displayShipmentRates) {
        this.displayShipmentRates = displayShipmentRates;
    }

    public int getMailboxLength() {
        return mailboxLength;
    }

    public int getIsMailboxSequential() {
        return isMailboxSequential;
    }

    public int getIsPickupChargeable() {
        return isPickupChargeable;
    }

    /**
     * Returns the nested store by reference, so changing it changes the store held here.
     */
    public Store getBrandStore() {
        return brandStore;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<StoreMailboxNumberRange> getMailboxNumberRanges() {
        return mailboxNumberRanges;
    }

    public void setMailboxLength(int mailboxLength) {
        this.mailboxLength = mailboxLength;
    }

    public void setIsMailboxSequential(int isMailboxSequential) {
        this.isMailboxSequential = isMailboxSequential;
    }

    public void setIsPickupChargeable(int isPickupChargeable) {
        this.isPickupChargeable = isPickupChargeable;
    }

    public void setBrandStore(Store brandStore) {
        this.brandStore = brandStore;
    }

    public void setMailboxNumberRanges(List<StoreMailboxNumberRange> mailboxNumberRanges) {
        this.mailboxNumberRanges = mailboxNumberRanges;
    }

    /**
     * Returned directly, so a caller that edits a day edits this store's schedule.
     */
    public ArrayList<StoreBusinessDay> getStoreBusinessDays() {
        return storeBusinessDays;
    }

    public void setStoreBusinessDays(ArrayList<StoreBusinessDay> storeBusinessDays) {
        this.storeBusinessDays = storeBusinessDays;
    }

    public int getMailboxAddressAliasId() {
        return mailboxAddressAliasId;
    }

    public int getShowMailboxNumber() {
        return showMailboxNumber;
    }

    public ArrayList<StoreExtraSettings> getStoreExtraSettings() {
        return storeExtraSettings;
    }
}
