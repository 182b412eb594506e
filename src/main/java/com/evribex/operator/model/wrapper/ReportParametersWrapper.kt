/*
 * Mutable data class keyed by storeId, with six more properties that start at zero or empty
 * strings.
 */
package com.evribex.operator.model.wrapper

/**
 * Only storeId counts in equals and hashCode, and copy resets the other properties to these
 * defaults.
 */
data class ReportParametersWrapper(var storeId: Int) {
    var page: Int
    var fromDate: String
    var toDate: String
    var timeZone: String
    var originalFromDate: String
    var originalToDate: String

    init {
        page = 0
        fromDate = ""
        toDate = ""
        timeZone = ""
        originalFromDate = ""
        originalToDate = ""
    }
}
