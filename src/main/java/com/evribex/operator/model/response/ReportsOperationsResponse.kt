/*
 * Wraps the paginated list of OperationsReport items found under the JSON key results.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.OperationsReport

data class ReportsOperationsResponse(@SerializedName("results") var results: BasePaginationResponse<OperationsReport>)
