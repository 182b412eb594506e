package com.evribex.operator.model.wrapper

/**
 * Equality and copy see only storeId, so a copy starts again at page 0 with empty sorting and
 * date.
 */
data class StatementsParametersWrapper(var storeId: Int) {
    var page: Int
    var sortBy: Int
    var sortOrder: String
    var date: String
    var originalSortBy: String
    var originalSortOrder: String

    init {
        page = 0
        sortBy = 0
        sortOrder = ""
        date = ""
        originalSortBy = ""
        originalSortOrder = ""
    }
}
