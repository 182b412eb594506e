/*
 * Carries an item id and type with optional measurements that all default to null, and height is
 * the only Float among them.
 */
package com.evribex.operator.model.wrapper

data class DimensionsWrapper(
    val itemId: Int,
    val itemType: Int,
    val width: String? = null,
    val height: Float? = null,
    val length: String? = null,
    val weight: String? = null
)
