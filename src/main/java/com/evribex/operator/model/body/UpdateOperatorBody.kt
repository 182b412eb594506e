package com.evribex.operator.model.body

/**
 * Map values may be null, and nothing here checks which keys are allowed.
 */
data class UpdateOperatorBody(
    val operatorId: Int,
    val updatedData: HashMap<String, Any?>,
)
