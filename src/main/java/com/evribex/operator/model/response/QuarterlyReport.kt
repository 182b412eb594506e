/*
 * Holds one account's row from a quarterly report. Gson binds each snake_case JSON key to a
 * camelCase property through @SerializedName. Dates stay raw strings and statuses stay integer
 * codes, with no parsing here.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null. Kotlin therefore generates a no-arg
 * constructor, and any key missing from the JSON leaves its property null.
 */
data class QuarterlyReport(
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("account_status")
    val accountStatus: Int? = null,
    @SerializedName("address_line1")
    val addressLine1: String? = null,
    @SerializedName("address_line2")
    val addressLine2: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("consent_form_status")
    val consentFormStatus: Int? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("custom_mailbox_number")
    val customMailboxNumber: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("is_main_user")
    val isMainUser: Int? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null
)
