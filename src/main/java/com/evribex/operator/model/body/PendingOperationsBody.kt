/*
 * Sort, operation-filter and page values for a pending operations query.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson emits the bracketed key filter_operation_id[] verbatim.
 */
class PendingOperationsBody(
    @SerializedName("sort_by") val sortBy:Int,
    @SerializedName("sort_order") val sortOrder: String,
    @SerializedName("filter_operation_id[]") val filterOperationIds:ArrayList<Int>,
    @SerializedName("page") val page: Int
)
