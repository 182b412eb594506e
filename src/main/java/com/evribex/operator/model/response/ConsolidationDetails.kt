/*
 * Holds one consolidation record decoded by Gson, carrying both the nested ConsolidationItem and
 * its bare item_id.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must null-check each one; consolidationFees keeps
 * whatever type Gson builds.
 */
data class ConsolidationDetails(
    @SerializedName("consolidation_fees")
    val consolidationFees: Any?,
    @SerializedName("consolidation_weight")
    val consolidationWeight: Double?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("item")
    val item: ConsolidationItem?,
    @SerializedName("item_id")
    val itemId: Int?
)
