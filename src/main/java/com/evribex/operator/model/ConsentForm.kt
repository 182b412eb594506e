/*
 * Gson model for one consent-form record, with each field's JSON key named in its @SerializedName
 * annotation. Unlike the parceled records, it is not Parcelable. When a key is absent, Int fields
 * stay 0 and String or User fields stay null.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class ConsentForm {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Gson fills this field from either the spaced key or deleted_at.
     */
    @SerializedName("deleted at", alternate = ["deleted_at"])
    var deletedAt: String? = null

    @SerializedName("file_upload_name")
    var fileUploadName: String? = null

    @SerializedName("online_notary_id")
    var onlineNotaryId: String? = null

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("created_by_operator")
    var createdByOperator: Int = 0

    @SerializedName("created_by_admin")
    var createdByAdmin: Int = 0

    @SerializedName("deleted_by_operator")
    var deletedByOperator: Int = 0

    @SerializedName("user_alias_id")
    var userAliasId: Int = 0

    @SerializedName("service_site_id")
    var serviceSiteId: Int = 0

    @SerializedName("created_operator")
    var createdOperator: User? = null
}
