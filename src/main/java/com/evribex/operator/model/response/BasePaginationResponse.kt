/*
 * Gson envelope for one page of O items, carrying the current and last page, a total, and separate
 * shipment and consolidation operation counts beside status, errors and validation.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Error
import com.evribex.operator.model.Validation

/**
 * Because O is declared out, a page of a subtype can be used where a page of its supertype is
 * expected, and the two operation counts are non-null and default to 0.
 */
data class BasePaginationResponse<out O>(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("errors")
    val errors: ArrayList<Error>? = null,

    @SerializedName("validation")
    val validation: Validation? = null,

    @SerializedName("current_page")
    val currentPage: Int? = null,

    @SerializedName("last_page")
    val lastPageCount: Int? = null,

    @SerializedName("total")
    val total: Int? = 0,

    @SerializedName("total_shipment_operations_count")
    val shipmentsCount: Int = 0,

    @SerializedName("total_consolidation_operations_count")
    val consolidationsCount: Int = 0,

    @SerializedName("data")
    val dataList: List<O>? = null
)
