/*
 * Groups mail filter, page and sort values in one mutable data class with no defaults.
 */
package com.evribex.operator.model.wrapper

data class FlaggedMailWrapper(
        var serviceSiteId: String,
        var fromDate: String,
        var isReturned: Int,
        var statusIds: List<Int>,
        var page: Int,
        var isFlagged: Int,
        var sortBy: Int,
        var sortOrder: String
) {
}
