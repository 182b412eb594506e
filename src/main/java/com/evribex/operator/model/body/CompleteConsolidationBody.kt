/*
 * Holds an id with weight and three dimensions; fees and barcodes default to null when omitted.
 */
package com.evribex.operator.model.body

data class CompleteConsolidationBody(
    val id: Int,
    val weight: Double,
    val length: Double,
    val width: Double,
    val height: Double,
    val consolidation_fees: Double? = null,
    val barcodes: List<String>? = null,
)
