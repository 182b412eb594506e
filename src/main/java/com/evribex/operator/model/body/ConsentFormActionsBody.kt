/*
 * Carries a consent form status, decline reason text and reason ids, and a relation type id, all
 * mutable and nullable.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

data class ConsentFormActionsBody(
    @SerializedName("consent_form_status") var consentFormStatus: String?,
    @SerializedName("consent_form_declined_reason") var consentFormReasonText: String?,
    @SerializedName("consent_form_declined_reasons_ids") var consentFormDeclineReasonsIds: ArrayList<Int>?,
    @SerializedName("relation_type_id") var relationTypeId: Int?
)
