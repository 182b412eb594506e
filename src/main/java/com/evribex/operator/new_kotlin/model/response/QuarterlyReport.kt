/*
 * Gson model that maps snake_case JSON keys to one account's record: the holder's name, address,
 * mailbox and account numbers, a start and end date, and several integer status fields. Every
 * field is a read-only nullable property initialised to null. A key missing from the JSON
 * therefore leaves its field null, so callers must null-check each value before use.
 */
package com.evribex.operator.new_kotlin.model.response

import com.google.gson.annotations.SerializedName

class QuarterlyReport {
    @SerializedName("account_id")
    val accountId: String? = null
    @SerializedName("address_line1")
    val addressLine1: String? = null
    @SerializedName("address_line2")
    val addressLine2: String? = null
    @SerializedName("city")
    val city: String? = null
    @SerializedName("first_name")
    val firstName: String? = null
    @SerializedName("last_name")
    val lastName: String? = null
    @SerializedName("zip_code")
    val zipCode: String? = null
    @SerializedName("state")
    val state: String? = null
    @SerializedName("country_code")
    val countryCode: String? = null
    @SerializedName("custom_mailbox_number")
    val customMailboxNumber: String? = null
    /**
     * The status values arrive as plain integers, and their meanings are not defined in this
     * class.
     */
    @SerializedName("account_status")
    val accountStatus: Int? = null
    @SerializedName("consent_form_status")
    val consentFormStatus: Int? = null
    /**
     * Start and end dates are kept as raw strings, and this class does no date parsing.
     */
    @SerializedName("start_date")
    val startDate: String? = null
    @SerializedName("end_date")
    val endDate: String? = null
    @SerializedName("account_number")
    val accountNumber: String? = null
    /**
     * This field is typed Int rather than Boolean, so it expects a JSON number.
     */
    @SerializedName("is_main_user")
    val isMainUser: Int? = null
}
