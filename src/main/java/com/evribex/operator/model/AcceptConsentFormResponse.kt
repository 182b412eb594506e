/*
 * Holds the Gson-mapped reply to accepting a consent form: the account, the form's status (0 when
 * absent) and the store.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class AcceptConsentFormResponse(

    @SerializedName("account")
    var account: ConsolidationAccount? = null,

    @SerializedName("consent_form_status")
    var consentFormStatus: Int = 0,

    @SerializedName("store")
    var store: ConsolidationStore? = null
)
