/*
 * Talks to the quarterly report API for a store and date range. One call pages through existing
 * reports, and the other asks the server to produce a report file. Both wrap the call in
 * sendRequest and return its nullable Retrofit response unchanged. Dates come in as MM/dd/yyyy and
 * pass through Utils.changeDateToUtc, with the flag set to false for the start and true for the
 * end.
 */
package com.evribex.operator.new_kotlin.viewmodel

import com.evribex.operator.model.NetworkManager
import com.evribex.operator.new_kotlin.base.BaseViewModel
import com.evribex.operator.new_kotlin.model.response.BasePaginationResponse
import com.evribex.operator.new_kotlin.model.response.BaseResponse
import com.evribex.operator.new_kotlin.model.response.QuarterlyReport
import com.evribex.operator.util.Utils
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.TimeZone

class QuarterlyReportViewModel : BaseViewModel() {
    suspend fun loadReports(
        fromDate: String,
        toDate: String,
        storeId: Int?
    ): Response<BaseResponse<BasePaginationResponse<QuarterlyReport>>>? {
        val pattern = "MM/dd/yyyy"
        val response = sendRequest {
            val reportApi = NetworkManager.getInstance().provideQuarterlyReportApi()

            // Asks for page currentPage + 1, so with currentPage at 0 the page requested is 1.
            reportApi.getQuarterlyReport(
                storeId,
                currentPage + 1,
                Utils.changeDateToUtc(fromDate, pattern, false),
                Utils.changeDateToUtc(toDate, pattern, true)
            )
        }

        return response
    }

    suspend fun generateReport(
        fromDate: String,
        toDate: String,
        storeId: Int?
    ): Response<ResponseBody>? {
        val pattern = "MM/dd/yyyy"
        val response = sendRequest {
            val reportApi = NetworkManager.getInstance().provideQuarterlyReportApi()

            // Also sends the device's default time zone id, such as America/New_York, along with
            // the store and the converted dates.
            reportApi.generateQuarterlyReport(
                storeId,
                Utils.changeDateToUtc(fromDate, pattern, false),
                Utils.changeDateToUtc(toDate, pattern, true),
                TimeZone.getDefault().id
            )
        }

        return response
    }
}
