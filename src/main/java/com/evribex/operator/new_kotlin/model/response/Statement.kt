/*
 * Gson model for one store's statistics row, combining counts of assignments, scans, shipments,
 * pickups and customers with fee, revenue and payout amounts and several dates. Unlike the
 * read-only response models, every field here is a mutable nullable var, so code holding a
 * Statement can overwrite values after parsing. Any key absent from the JSON leaves its field
 * null, and counts, amounts and dates all need null checks before display or arithmetic.
 */
package com.evribex.operator.new_kotlin.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Statement {
    @Expose
    @SerializedName("instore_id")
    var instoreId: Int? = null
    @Expose
    @SerializedName("was_available_for_signup")
    var wasAvailableForSignup: Int? = null
    @Expose
    @SerializedName("pending_assignments")
    var pendingAssignments: Int? = null
    @Expose
    @SerializedName("completed_assigns")
    var completedAssigns: Int? = null
    @Expose
    @SerializedName("pending_scans")
    var pendingScans: Int? = null
    @Expose
    @SerializedName("completed_scans")
    var completedScans: Int? = null
    @Expose
    @SerializedName("completed_rescans")
    var completedRescans: Int? = null
    @Expose
    @SerializedName("completed_shipments")
    var completedShipments: Int? = null
    @Expose
    @SerializedName("completed_pickups")
    var completedPickups: Int? = null
    @Expose
    @SerializedName("statistics_date")
    var statisticsDate: String? = null
    /**
     * The JSON key must match this exact spelling; a reply that spells the key differently leaves
     * this field null.
     */
    @Expose
    @SerializedName("closed_cutomers")
    var closedCutomers: Int? = null
    @Expose
    @SerializedName("oldest_request_date")
    var oldestRequestDate: String? = null
    @Expose
    @SerializedName("added_customers")
    var addedCustomers: Int? = null
    @Expose
    @SerializedName("pending_recycles")
    var pendingRecycles: Int? = null
    /**
     * The money fields from here down to payout are Strings, so any sum or comparison has to parse
     * them first, and a malformed value only surfaces at that point.
     */
    @Expose
    @SerializedName("software_license_fee")
    var softwareLicenseFee: String? = null
    @Expose
    @SerializedName("extra_aliases_amount")
    var extraAliasesAmount: String? = null
    @Expose
    @SerializedName("store_credit_card_processing_fee")
    var storeCreditCardProcessingFee: String? = null
    @Expose
    @SerializedName("total_credit_card_processing_fee")
    var totalCreditCardProcessingFee: String? = null
    @Expose
    @SerializedName("total_shared_revenue")
    var totalSharedRevenue: String? = null
    @Expose
    @SerializedName("total_revenue")
    var totalRevenue: String? = null
    @Expose
    @SerializedName("payout")
    var payout: String? = null
    @Expose
    @SerializedName("active_customers")
    var activeCustomers: Int? = null
    @Expose
    @SerializedName("added_customers_by_operator")
    var addedCustomersByOperator: Int? = null
    @Expose
    @SerializedName("closed_customers_by_operator")
    var closedCustomersByOperator: Int? = null
    @Expose
    @SerializedName("last_upload_date")
    var lastUploadDate: String? = null
    @Expose
    @SerializedName("last_assign_date")
    var lastAssignDate: String? = null
    @Expose
    @SerializedName("pending_shipments")
    var pendingShipments: Int? = null
    /**
     * This is a String with no stated unit, so it cannot be used in arithmetic without parsing.
     */
    @Expose
    @SerializedName("average_processing_time")
    var averageProcessingTime: String? = null
    @Expose
    @SerializedName("last_operation_date")
    var lastOperationDate: String? = null
    /**
     * This id is a separate field from instoreId above, and each is filled independently from its
     * own key.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = null
    @Expose
    @SerializedName("instore_name")
    var instoreName: String? = null
    @Expose
    @SerializedName("instore_city")
    var instoreCity: String? = null
    @Expose
    @SerializedName("instore_state")
    var instoreState: String? = null
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
}
