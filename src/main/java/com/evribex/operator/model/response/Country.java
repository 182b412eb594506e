/*
 * Holds a country's name, read from the country_name key.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("country_name") private String countryName;

    public String getCountryName() {
        return countryName;
    }
}
