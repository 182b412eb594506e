/*
 * Holds a country name read by Gson from country_name, which only this class can change.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class Country {

    @SerializedName("country_name")
    var countryName: String? = null
    private set
}
