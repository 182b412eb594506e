/*
 * Holds a shipment's destination address and contact details as read by Gson; the fields do not
 * change after parsing.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ShipmentDestination {

    @SerializedName("address1")
    private String address1;
    @SerializedName("address2")
    private String address2;
    /**
     * The JSON uses the short keys fname and lname, while the getters use the full names.
     */
    @SerializedName("fname")
    private String firstName;
    @SerializedName("lname")
    private String lastName;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zip_code")
    private String zipCode;
    /**
     * Nested Country object, not a plain code string.
     */
    @SerializedName("country")
    private Country country;
    /**
     * Telephone and cell are kept separately, and either one is null when its key is missing.
     */
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("cell")
    private String cell;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCell() {
        return cell;
    }

    public Country getCountry() {
        return country;
    }
}
