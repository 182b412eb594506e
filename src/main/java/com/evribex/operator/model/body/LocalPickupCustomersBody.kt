/*
 * Pairs a service site id with a map of string query parameters.
 */
package com.evribex.operator.model.body

import java.util.HashMap

data class LocalPickupCustomersBody(
    val serviceSiteId: Int,
    val queryMap: HashMap<String, String>
)
