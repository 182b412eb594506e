/*
 * Paged sender-name search request limited to one service site id.
 */
package com.evribex.operator.model.body

data class SearchSenderNameBody(
    var serviceSiteId: Int,
    var senderName: String,
    var page: Int,
)
