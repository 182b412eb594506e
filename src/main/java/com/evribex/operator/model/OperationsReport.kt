/*
 * Holds one person's per-operation counts, read by Gson from snake_case JSON keys, plus an
 * isExpanded flag that no JSON key names and that starts false. Only id and shipCount are numbers;
 * every other count is a string.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class OperationsReport(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("upload_count")
    var uploadCount: String,
    @SerializedName("assign_count")
    var assignCount: String,
    @SerializedName("scan_count")
    var scanCount: String,
    @SerializedName("recycle_count")
    var recycleCount: String,
    @SerializedName("pickup_count")
    var pickupCount: String,
    @SerializedName("return_count")
    var returnCount: String,
    @SerializedName("delete_count")
    var deleteCount: String,
    @SerializedName("ship_count")
    var shipCount: Int = 0,
    @SerializedName("rescan_count")
    var rescanCount: String,
    @SerializedName("shred_count")
    var shredCount: String,
    @SerializedName("consolidation_count")
    var consolidationCount: String,
    @SerializedName("total_count")
    var totalCount: String,

    var isExpanded: Boolean = false,
) {
    /**
     * Gives shipCount as text so it can be shown like the other counts, which are already strings;
     * a shipCount of 7 yields "7".
     */
    val shipCountString: String
        get() = shipCount.toString()
}
