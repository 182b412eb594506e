/*
 * Holds an optional id, a service site id and an optional list of status ids, and all three can be
 * reassigned.
 */
package com.evribex.operator.model.wrapper

data class ConsolidationItemWrapper(
    var id: String?,
    var serviceSiteId: String,
    var statusIds: List<Int>?
)
