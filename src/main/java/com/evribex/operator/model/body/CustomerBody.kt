/*
 * Carries a service site id plus an account-number filter and parameter map.
 */
package com.evribex.operator.model.body

import java.util.HashMap

data class CustomerBody(
    val serviceSiteId: Int
)
{
    var filterAccountNumber: Int = 0
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var params: HashMap<String, Any>
}
