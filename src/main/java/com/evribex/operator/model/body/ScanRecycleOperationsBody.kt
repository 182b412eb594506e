/*
 * Request body with a page, an optional account id and two status-id lists; five nullable fields
 * are set after construction.
 */
package com.evribex.operator.model.body

data class ScanRecycleOperationsBody(
    var page: Int,
    var accountId: Int?,
    var statusIds: ArrayList<Int>,
    var accountStatuses: ArrayList<Int>,
) {
    /**
     * Fields declared in the body are left out of equals, hashCode, copy and toString.
     */
    var firstOperationDate: String? = null
    var lastSeenAccountId: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var accountIdsOrder: ArrayList<String>? = null
}
