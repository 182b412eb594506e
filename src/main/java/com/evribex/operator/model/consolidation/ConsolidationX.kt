/*
 * Nullable JSON-mapped record with fees as text, weight as a double, and a nested list whose
 * elements may also be null.
 */
package com.evribex.operator.model.consolidation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code for every constructor property.
 */
@Parcelize
data class ConsolidationX(
    @SerializedName("consolidation_fees")
    var consolidationFees: String?,
    @SerializedName("consolidation_weight")
    var consolidationWeight: Double?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("item_id")
    var itemId: Int?,
    @SerializedName("mail_operation_consolidations")
    var mailOperationConsolidations: List<MailOperationConsolidationX?>?,
) : Parcelable
