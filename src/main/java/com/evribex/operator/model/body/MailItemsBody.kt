/*
 * Requests one page of mail items, filtered by site, last statuses and account number.
 */
package com.evribex.operator.model.body

import java.util.ArrayList

data class MailItemsBody(
    var serviceSiteId: Int,
    var lastStatusIds: ArrayList<Int>,
    var accountNumber: String,
    var page: Int
)
