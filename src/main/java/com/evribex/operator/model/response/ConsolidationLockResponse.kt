/*
 * Gson target for a consolidation lock that carries a list of consolidation entries.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

/**
 * The defaults give Kotlin a no-arg constructor, so absent keys keep them, but an explicit JSON
 * null still overwrites them.
 */
data class ConsolidationLockResponse(
    @SerializedName("created_at")
    var createdAt: String?="",
    @SerializedName("id")
    var id: Int?=0,
    @SerializedName("mail_operation_consolidations")
    var mailOperationConsolidations: ArrayList<MailOperationConsolidationResponse>?= null
)
