/*
 * Holds the Gson-mapped approval details: active flag, mailbox number, consent forms, user aliases
 * and relation type. The lists default to empty and the relation type to null.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class ApproveFormDetails(

        @SerializedName("active")
        var activeUser: Int = 0,

        @SerializedName("custom_mailbox_number")
        var mailboxNumber: String = "",

        @SerializedName("consent_forms")
        var consentForms: List<ConsentForm> = emptyList(),

        @SerializedName("user_aliases")
        var userAliases: List<User> = emptyList(),

        @SerializedName("user_relation_type_id")
        var relationTypeId: Int? = null
)
