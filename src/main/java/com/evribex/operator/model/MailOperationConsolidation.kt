package com.evribex.operator.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Consolidation entity
 * @property id Unique entity identifier
 * @property consolidationId Consolidation group id
 * @property mailOperation [ConsolidationMailOperation]
 */
@Parcelize
data class MailOperationConsolidation(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("consolidation_id")
    var consolidationId: Int? = 0,
    @SerializedName("mail_operation")
    val mailOperation: ConsolidationMailOperation? = null,
) : Parcelable
