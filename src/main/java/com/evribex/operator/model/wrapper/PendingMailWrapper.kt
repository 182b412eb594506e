/*
 * Mutable data class whose six constructor properties all count in equals and copy.
 */
package com.evribex.operator.model.wrapper

data class PendingMailWrapper(
    var serviceSiteId: String,
    var fromDate: String,
    var isReturned: Int,
    var statusIds: List<Int>,
    var page: Int,
    var isFlagged: Int
)
