/*
 * Filters for a consolidation request; nullable fields can be left unset.
 */
package com.evribex.operator.model.body

data class ConsolidationRequestBody(
    var accountNumber: Int?,
    var serviceSiteId: String,
    var statusIds: List<Int>?,
    var page: Int?,
    var accountStatuses: List<Int>?
)
