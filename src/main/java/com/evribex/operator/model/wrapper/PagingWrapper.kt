/*
 * Only id is in the constructor, so page and params stay outside equals.
 */
package com.evribex.operator.model.wrapper

data class PagingWrapper(
        val id: Int
) {
    var page: Int = 0
    var params = HashMap<String, Any>()
}
