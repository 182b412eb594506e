/*
 * Holds one statistics record for an operator, filled by Gson from a JSON object whose snake_case
 * keys are bound to the Kotlin properties through @SerializedName. Gson matches on the annotation
 * string and not on the property name, so a property can be renamed freely while its
 * @SerializedName value must equal the JSON key letter for letter, including the key spelled
 * closed_cutomers. @Expose on every property keeps each one in play when Gson is built with
 * excludeFieldsWithoutExposeAnnotation; a property added without it would be skipped in that
 * setup. Counts are stored as Int? while money amounts, fees and dates stay as String?. No
 * parsing, rounding or date handling happens here, so callers must convert those strings
 * themselves and cope with any format the server sends.
 */
package com.evribex.operator.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Has no constructor parameters and every property is a var defaulting to null, so Gson can create
 * an empty instance and set each field by reflection. Any key missing from the JSON leaves its
 * property null, and so does an explicit JSON null. For example, deserializing
 * {"active_customers": 5, "payout": "12.50"} gives activeCustomers == 5 and payout == "12.50",
 * with every other property, id included, still null. Because of this, readers must null-check or
 * default every value before showing or summing it. Neither missing keys nor unknown extra keys
 * cause an error, since Gson only fills the properties it can match. wasAvailableForSignup is held
 * as an Int? rather than a Boolean, so callers compare it as a number.
 */
class Statement {
    /**
     * It contains the number of active customers.
     */
    @SerializedName("active_customers")
    @Expose
    var activeCustomers: Int? = null

    /**
     * Number of the customers entered in the system
     */
    @SerializedName("added_customers")
    @Expose
    var addedCustomers: Int? = null

    /**
     * Statistics of added customers by this operator
     */
    @SerializedName("added_customers_by_operator")
    @Expose
    var addedCustomersByOperator: Int? = null

    /**
     * Average time of preparing the customers
     */
    @SerializedName("average_processing_time")
    @Expose
    var averageProcessingTime: String? = null

    /**
     * Statistics of closed customers by this operator
     */
    @SerializedName("closed_customers_by_operator")
    @Expose
    var closedCustomersByOperator: Int? = null

    /**
     * Number of Closed Customers
     */
    @SerializedName("closed_cutomers")
    @Expose
    var closedCutomers: Int? = null

    /**
     * Number of completed assigns
     */
    @SerializedName("completed_assigns")
    @Expose
    var completedAssigns: Int? = null

    /**
     * Number of completed pickups
     */
    @SerializedName("completed_pickups")
    @Expose
    var completedPickups: Int? = null

    /**
     * Number of completed rescans
     */
    @SerializedName("completed_rescans")
    @Expose
    var completedRescans: Int? = null

    /**
     * Number of completed scans
     */
    @SerializedName("completed_scans")
    @Expose
    var completedScans: Int? = null

    /**
     * Number of completed shipments
     */
    @SerializedName("completed_shipments")
    @Expose
    var completedShipments: Int? = null

    /**
     * Creation date
     */
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    /**
     * The amount of the extra aliases.
     */
    @SerializedName("extra_aliases_amount")
    @Expose
    var extraAliasesAmount: String? = null

    /**
     * The identifier of the statistics
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * The city of the operator's operating store
     */
    @SerializedName("instore_city")
    @Expose
    var instoreCity: String? = null

    /**
     * The operating store identifier for the operator
     */
    @SerializedName("instore_id")
    @Expose
    var instoreId: Int? = null

    /**
     * The operating store name of the operator
     */
    @SerializedName("instore_name")
    @Expose
    var instoreName: String? = null

    /**
     * The state of the operator's operating store
     */
    @SerializedName("instore_state")
    @Expose
    var instoreState: String? = null

    /**
     * Last assign date
     */
    @SerializedName("last_assign_date")
    @Expose
    var lastAssignDate: String? = null

    /**
     * The last operation date
     */
    @SerializedName("last_operation_date")
    @Expose
    var lastOperationDate: String? = null

    /**
     * Last upload date
     */
    @SerializedName("last_upload_date")
    @Expose
    var lastUploadDate: String? = null

    /**
     * The creation date of the oldest request
     */
    @SerializedName("oldest_request_date")
    @Expose
    var oldestRequestDate: String? = null

    /**
     * The amount of payout
     */
    @SerializedName("payout")
    @Expose
    var payout: String? = null

    /**
     * Number of pending assigns
     */
    @SerializedName("pending_assignments")
    @Expose
    var pendingAssignments: Int? = null

    /**
     * Number of pending recycles
     */
    @SerializedName("pending_recycles")
    @Expose
    var pendingRecycles: Int? = null

    /**
     * Number of pending scans
     */
    @SerializedName("pending_scans")
    @Expose
    var pendingScans: Int? = null

    /**
     * Number of pending shipments
     */
    @SerializedName("pending_shipments")
    @Expose
    var pendingShipments: Int? = null

    /**
     * The amount of the software license fee.
     */
    @SerializedName("software_license_fee")
    @Expose
    var softwareLicenseFee: String? = null

    /**
     * The date of the statistics
     */
    @SerializedName("statistics_date")
    @Expose
    var statisticsDate: String? = null

    /**
     * The store credit card processing fee
     */
    @SerializedName("store_credit_card_processing_fee")
    @Expose
    var storeCreditCardProcessingFee: String? = null

    /**
     * The total credit card processing fee
     */
    @SerializedName("total_credit_card_processing_fee")
    @Expose
    var totalCreditCardProcessingFee: String? = null

    /**
     * The total amount of revenue
     */
    @SerializedName("total_revenue")
    @Expose
    var totalRevenue: String? = null

    /**
     * The total amount of shared revenue
     */
    @SerializedName("total_shared_revenue")
    @Expose
    var totalSharedRevenue: String? = null

    /**
     * Was available for signup
     */
    @SerializedName("was_available_for_signup")
    @Expose
    var wasAvailableForSignup: Int? = null

}
