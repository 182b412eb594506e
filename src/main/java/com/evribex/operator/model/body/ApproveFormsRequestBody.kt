/*
 * Carries account, site, page, status and user values; only serviceSiteId is non-null.
 */
package com.evribex.operator.model.body

data class ApproveFormsRequestBody(
    var accountNumber: Int?,
    var serviceSiteId: String,
    var page: Int?,
    var accountStatuses: List<Int>?,
    var userId: Int?,
    var userAliasId: Int?
)
