/*
 * Describes a service site that Gson parses from JSON and that Android components pass between
 * them as a Parcelable. Gson matches a field with no annotation to the JSON key of the same name,
 * so most fields keep snake_case names equal to their keys, while thirdPartyId is mapped from
 * "third_party_id". The Parcel constructor and writeToParcel carry the same twenty-three fields in
 * the same order, and the nested Store travels as its own Parcelable. CREATOR rebuilds instances
 * from a Parcel, and accessors expose the fields, mostly under camelCase names.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Has no public constructor, so instances come either from Gson, which can allocate objects
 * without a no-argument constructor, or from CREATOR.
 */
public class ServiceSite implements Parcelable {


    /**
     * Gson fills this from a JSON key of the same name, and the same holds for every other field
     * without an annotation.
     */
    private int id;

    private String name;

    private String address1;

    private String address2;

    private String phone;

    @SerializedName("third_party_id")
    private int thirdPartyId;

    /**
     * The snake_case name is what makes Gson's default key match "zip_code"; renaming the field
     * would quietly stop it from being filled.
     */
    private String zip_code;

    private String state;

    private String city;

    /**
     * Declared as an int, so Gson expects a JSON number (or a numeric string) and keeps 0 when the
     * key is missing.
     */
    private int zip_code_ext;

    private int is_pickup_address;

    private int monthly_fees;

    private int is_postal_box;

    private int default_sorter_speed;

    private int current_zone_id;

    private int last_generated_barcode;

    private String last_generated_barcode_date;

    private int is_barcode_enabled;

    private int is_area_id_enabled;

    private String printer_info_text;

    private String country_code;

    /**
     * Gson parses this nested object, and the Parcel carries it as a Parcelable, so Store must
     * implement Parcelable.
     */
    private Store store;

    private String shipment_label_type;

    /**
     * Parcel stores no field names, so this constructor must read fields in exactly the order
     * writeToParcel writes them; adding or reordering a field in one method but not the other
     * shifts every later value.
     */
    protected ServiceSite(Parcel in) {
        id = in.readInt();
        name = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        phone = in.readString();
        thirdPartyId = in.readInt();
        zip_code = in.readString();
        state = in.readString();
        city = in.readString();
        zip_code_ext = in.readInt();
        is_pickup_address = in.readInt();
        monthly_fees = in.readInt();
        is_postal_box = in.readInt();
        default_sorter_speed = in.readInt();
        current_zone_id = in.readInt();
        last_generated_barcode = in.readInt();
        last_generated_barcode_date = in.readString();
        is_barcode_enabled = in.readInt();
        is_area_id_enabled = in.readInt();
        printer_info_text = in.readString();
        country_code = in.readString();
        // Passes Store's class loader so the framework can find Store's CREATOR; a null store
        // written by writeParcelable reads back as null.
        store = in.readParcelable(Store.class.getClassLoader());
        shipment_label_type = in.readString();
    }

    /**
     * Writes the same twenty-three values in the order the constructor reads them, and passes
     * flags on to the nested Store.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(phone);
        dest.writeInt(thirdPartyId);
        dest.writeString(zip_code);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeInt(zip_code_ext);
        dest.writeInt(is_pickup_address);
        dest.writeInt(monthly_fees);
        dest.writeInt(is_postal_box);
        dest.writeInt(default_sorter_speed);
        dest.writeInt(current_zone_id);
        dest.writeInt(last_generated_barcode);
        dest.writeString(last_generated_barcode_date);
        dest.writeInt(is_barcode_enabled);
        dest.writeInt(is_area_id_enabled);
        dest.writeString(printer_info_text);
        dest.writeString(country_code);
        dest.writeParcelable(store, flags);
        dest.writeString(shipment_label_type);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android Parcelable contract requires this to recreate ServiceSite objects and arrays
     * from a Parcel.
     */
    public static final Creator<ServiceSite> CREATOR = new Creator<ServiceSite>() {
        @Override
        public ServiceSite createFromParcel(Parcel in) {
            return new ServiceSite(in);
        }

        @Override
        public ServiceSite[] newArray(int size) {
            return new ServiceSite[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(int thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getZipCode() {
        return zip_code;
    }

    public void setZipCode(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getZipCodeExt() {
        return zip_code_ext;
    }

    public void setZipCodeExt(int zip_code_ext) {
        this.zip_code_ext = zip_code_ext;
    }

    /**
     * Returns the raw int from JSON rather than a boolean, and the other is_ getters do the same.
     */
    public int getIsPickupAddress() {
        return is_pickup_address;
    }

    public void setIsPickupAddress(int is_pickup_address) {
        this.is_pickup_address = is_pickup_address;
    }

    public int getMonthlyFees() {
        return monthly_fees;
    }

    public void setMonthlyFees(int monthly_fees) {
        this.monthly_fees = monthly_fees;
    }

    public int getIsPostalBox() {
        return is_postal_box;
    }

    public void setIsPostalBox(int is_postal_box) {
        this.is_postal_box = is_postal_box;
    }

    public int getDefaultSorterSpeed() {
        return default_sorter_speed;
    }

    public void setDefaultSorterSpeed(int default_sorter_speed) {
        this.default_sorter_speed = default_sorter_speed;
    }

    public int getCurrentZoneId() {
        return current_zone_id;
    }

    public void setCurrentZoneId(int current_zone_id) {
        this.current_zone_id = current_zone_id;
    }

    public int getLastGeneratedBarcode() {
        return last_generated_barcode;
    }

    public void setLastGeneratedBarcode(int last_generated_barcode) {
        this.last_generated_barcode = last_generated_barcode;
    }

    public String getLasGeneratedBarcodeDate() {
        return last_generated_barcode_date;
    }

    public void setLasGeneratedBarcodeDate(String last_generated_barcode_date) {
        this.last_generated_barcode_date = last_generated_barcode_date;
    }

    public int getIsBarcodeEnabled() {
        return is_barcode_enabled;
    }

    public void setIsBarcodeEnabled(int is_barcode_enabled) {
        this.is_barcode_enabled = is_barcode_enabled;
    }

    public int getIsAreaIdEnabled() {
        return is_area_id_enabled;
    }

    public void setIsAreaIdEnabled(int is_area_id_enabled) {
        this.is_area_id_enabled = is_area_id_enabled;
    }

    public String getPrinterInfoText() {
        return printer_info_text;
    }

    public void setPrinterInfoText(String printer_info_text) {
        this.printer_info_text = printer_info_text;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * Read-only accessor, so this value can only come from JSON or a Parcel.
     */
    public String getShipmentLabelType() {
        return shipment_label_type;
    }
}
