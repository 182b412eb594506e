/*
 * Declares the Retrofit endpoints this part of the operator app calls. They cover paged quarterly
 * report and monthly statement lists, raw downloads of the report and revenue statement, and
 * account actions such as the current user, logout, token refresh and barcode generation. Paged
 * calls wrap a BasePaginationResponse in a BaseResponse, which BaseViewModel.sendRequest reads to
 * update its page counters. Download calls return the unparsed ResponseBody for the caller to read
 * or save.
 */
package com.evribex.operator.new_kotlin.api

import com.evribex.operator.model.response.LogoutResponse
import com.evribex.operator.model.response.UserResponse
import com.evribex.operator.model.response.body.BarcodeBody
import com.evribex.operator.new_kotlin.model.response.BasePaginationResponse
import com.evribex.operator.new_kotlin.model.response.BaseResponse
import com.evribex.operator.new_kotlin.model.response.QuarterlyReport
import com.evribex.operator.new_kotlin.model.response.Statement

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuarterlyReportApi {

    /**
     * page selects which page comes back, and from_date and to_date bound the period. sendRequest
     * copies the returned page and last page into the view model.
     */
    @GET("stores/{store_id}/reports/usps-quarterly-report")
    suspend fun getQuarterlyReport(
        @Path("store_id") storeId: Int?,
        @Query("page") page: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Response<BaseResponse<BasePaginationResponse<QuarterlyReport>>>

    /**
     * This call returns the file body unparsed rather than JSON. Under Retrofit's rules, a null
     * timezone drops that query parameter from the URL.
     */
    @GET("stores/{store_id}/reports/usps-quarterly-report/download")
    suspend fun generateQuarterlyReport(
        @Path("store_id") storeId: Int?,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("timezone") timezone: String?
    ): Response<ResponseBody>

    @POST("operators/actions/logout")
    suspend fun logout(@Query("device_id") deviceId: Int): Response<LogoutResponse>

    @GET("stores/{store_id}/actions/revenue-report")
    suspend fun downloadStatement(
        @Path("store_id") storeId: Int,
        @Query("instore_revenue_date") date: String
    ): Response<ResponseBody>

    /**
     * The fixed with_billing_data=1 stays in the path, and Retrofit appends the other query
     * parameters after it. sort_order takes the "asc" or "desc" string that
     * BaseViewModel.getSortOrderId produces.
     */
    @GET("store-monthly-statistics?with_billing_data=1")
    suspend fun loadStatements(
        @Query("instore_id") storeId: Int,
        @Query("page") page: Int,
        @Query("sort_by") sortBy: Int,
        @Query("sort_order") sortOrder: String
    ): Response<BaseResponse<BasePaginationResponse<Statement>>>

    @GET("operators/actions/me")
    suspend fun getUserDataRequest(): Response<UserResponse>

    /**
     * BaseViewModel calls this with BarcodeBody("1") and receives the generated values as a list
     * of strings.
     */
    @POST("service-sites/{service_site_id}/barcodes/actions/generate")
    suspend fun generateBarcodeRequest(
            @Path("service_site_id") serviceSiteId: String,
            @Body barcodeBody: BarcodeBody
    ): Response<BaseResponse<ArrayList<String>>>

    @POST("operators/actions/refresh")
    suspend fun refreshTokenRequest(): Response<BaseResponse<*>>?
}
