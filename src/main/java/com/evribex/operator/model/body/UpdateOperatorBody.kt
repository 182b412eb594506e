package com.evribex.operator.model.body

/**
 * Nothing here checks which keys are allowed.
 */
data class UpdateOperatorBody(
    val operatorId: Int,
    val updatedData: HashMap<String, Any>,
)
