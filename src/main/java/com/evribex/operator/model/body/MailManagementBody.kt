/*
 * Mail listing filter, sort and paging values; equals, hashCode and copy consider only
 * serviceSiteId.
 */
package com.evribex.operator.model.body

import java.util.ArrayList

data class MailManagementBody(var serviceSiteId: Int) {
    var page: Int = 0
    var search: String? = null
    var perPage: Int = 0
    var sortBy: Int = 0
    /**
     * Reading lateinit fields before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sortOrder: String
    var itemType: String = ""
    lateinit var toDate: String
    lateinit var fromDate: String
    lateinit var lastStatusIds: ArrayList<Int>
    var withDeleted: String = ""
    var deletedIds: ArrayList<Int>? = null
}
