/*
 * Maps one consolidated mail operation from JSON through Gson, pairing the record and
 * consolidation IDs with the nested operation details.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.MailOperation

/**
 * Every parameter has a default, so a key missing from the JSON leaves 0 or null, while an
 * explicit JSON null makes the ID fields null.
 */
data class MailOperationConsolidationResponse(

    /**
     * Record ID
     */
    @SerializedName("id")
    var id: Int? = 0,

    /**
     * Consolidation ID
     */
    @SerializedName("consolidation_id")
    var consolidationId: Int? = 0,

    /**
     * Mail operation details
     */
    @SerializedName("mail_operation")
    val mailOperation: MailOperation? = null,
)
