/*
 * Loads a store's statements one page at a time in a chosen sort, and downloads a single statement
 * file, each through sendRequest on the quarterly report API. Sort labels are turned into numeric
 * ids before sending, and the last accepted labels are kept in sortBy and sortOrder.
 */
package com.evribex.operator.new_kotlin.viewmodel

import com.evribex.operator.model.NetworkManager
import com.evribex.operator.new_kotlin.base.BaseViewModel
import com.evribex.operator.new_kotlin.model.response.BasePaginationResponse
import com.evribex.operator.new_kotlin.model.response.BaseResponse
import com.evribex.operator.new_kotlin.model.response.Statement
import okhttp3.ResponseBody
import retrofit2.Response

class StatementsViewModel : BaseViewModel() {
    /**
     * These defaults stay until a load with other labels succeeds.
     */
    var sortBy: String = "Date"
    var sortOrder: String = "Descending"

    /**
     * Requests page currentPage + 1. On a null or unsuccessful response the stored sort fields
     * keep their previous values.
     */
    suspend fun loadStatements(
        storeId: Int,
        sortBy: String,
        sortOrder: String
    ): Response<BaseResponse<BasePaginationResponse<Statement>>>? {
        val response = sendRequest {
            val reportApi = NetworkManager.getInstance().provideQuarterlyReportApi()

            reportApi.loadStatements(
                storeId,
                currentPage + 1,
                getSortById(sortBy),
                getSortOrderId(sortOrder)
            )
        }

        // Only remember the new sorting once the server accepted it
        if (response != null && response.isSuccessful) {
            this.sortBy = sortBy
            this.sortOrder = sortOrder
        }

        return response
    }

    /**
     * Unlisted labels, including the default "Date", map to 36, so "Revenue" gives 35 while "Date"
     * or any misspelled label gives 36.
     */
    fun getSortById(sortBy: String): Int =
        when (sortBy) {
            "Revenue" -> 35
            "Active Customers" -> 30
            "Store Payout" -> 28
            "License Fee" -> 27
            else -> 36
        }

    /**
     * Passes date through unconverted, unlike the report calls, and returns the raw body for the
     * caller to read.
     */
    suspend fun downloadStatement(
        storeId: Int,
        date: String
    ): Response<ResponseBody>? {
        val response = sendRequest {
            val reportApi = NetworkManager.getInstance().provideQuarterlyReportApi()

            reportApi.downloadStatement(
                storeId,
                date
            )
        }

        return response
    }
}
