/*
 * Reaches the statement, barcode and quarterly report endpoints for a store or service site.
 * Listing calls return paged data inside BaseResponse. downloadStatement and
 * generateQuarterlyReport instead return a raw OkHttp ResponseBody, which the caller owns and must
 * read or close. Two wrapper types carry the parameters: StatementsParametersWrapper feeds
 * loadStatements and downloadStatement, and ReportParametersWrapper feeds getReports and
 * generateQuarterlyReport.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.QuarterlyReportApi
import com.evribex.operator.model.Statement
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.QuarterlyReport
import com.evribex.operator.model.wrapper.BarcodeRequestWrapper
import com.evribex.operator.model.wrapper.ReportParametersWrapper
import com.evribex.operator.model.wrapper.StatementsParametersWrapper
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.ArrayList

class QuarterlyReportRepository {

    private val quarterlyReportApi: QuarterlyReportApi by lazy {
        RetrofitProvider.getInstance().provideQuarterlyReportApi()
    }

    /**
     * Only paging and sorting come from the wrapper besides storeId; no field is checked for null
     * here.
     */
    suspend fun loadStatements(wrapper: StatementsParametersWrapper): Response<BaseResponse<BasePaginationResponse<Statement>>> {
        return quarterlyReportApi.loadStatements(
            storeId = wrapper.storeId,
            page = wrapper.page,
            sortBy = wrapper.sortBy,
            sortOrder = wrapper.sortOrder
        )
    }

    /**
     * The barcode body goes out as accountInfo together with the site id, and the result is a list
     * of strings inside BaseResponse.
     */
    suspend fun generateBarcode(barcodeRequestWrapper: BarcodeRequestWrapper): Response<BaseResponse<ArrayList<String>>> {
        return quarterlyReportApi.generateBarcodeRequest(
            serviceSiteId = barcodeRequestWrapper.serviceSiteId,
            accountInfo = barcodeRequestWrapper.barcodeBody
        )
    }

    suspend fun downloadStatement(wrapper: StatementsParametersWrapper): Response<ResponseBody> {
        return quarterlyReportApi.downloadStatement(
            statementId = wrapper.storeId,
            accountNumber = wrapper.date
        )
    }

    /**
     * The wrapper's storeId is sent as serviceSiteId; getReports pages through results, while
     * generateQuarterlyReport sends the same date range with a timezone and no page.
     */
    suspend fun getReports(
        wrapper: ReportParametersWrapper
    ): Response<BaseResponse<BasePaginationResponse<QuarterlyReport>>> {
        return quarterlyReportApi.getQuarterlyReport(
            serviceSiteId = wrapper.storeId,
            page = wrapper.page,
            fromDate = wrapper.fromDate,
            toDate = wrapper.toDate
        )
    }

    suspend fun generateQuarterlyReport(
        wrapper: ReportParametersWrapper
    ): Response<ResponseBody> {
        return quarterlyReportApi.generateQuarterlyReport(
            serviceSiteId = wrapper.storeId,
            fromDate = wrapper.fromDate,
            toDate = wrapper.toDate,
            timezone = wrapper.timeZone
        )
    }
}
