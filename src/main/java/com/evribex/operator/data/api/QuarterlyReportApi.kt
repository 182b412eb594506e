/*
 * Declares store report calls: paging through quarterly reports and monthly statements,
 * downloading revenue and quarterly report files, and generating barcodes for a service site. The
 * download calls return the raw ResponseBody, so the caller receives the file bytes unparsed and
 * must close the body after reading it.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.Statement
import com.evribex.operator.model.body.BarcodeBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.QuarterlyReport

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface QuarterlyReportApi {


    @GET("stores/{store_id}/actions/revenue-report")
    suspend fun downloadStatement(@Path("store_id")statementId:Int,
                                  @Query("instore_revenue_date")accountNumber:String
    ): Response<ResponseBody>

    /**
     * A null serviceSiteId makes Retrofit throw IllegalArgumentException, since path values may
     * not be null.
     */
    @GET("stores/{store_id}/reports/usps-quarterly-report")
    suspend fun getQuarterlyReport(@Path("store_id")serviceSiteId: Int?,
                                   @Query("page")page: Int,
                                   @Query("from_date")fromDate:String,
                                   @Query("to_date")toDate:String ):
            Response<BaseResponse<BasePaginationResponse<QuarterlyReport>>>

    @GET("store-monthly-statistics?with_billing_data=1")
    suspend fun loadStatements(@Query("instore_id")storeId:Int,
                               @Query("page")page: Int,
                               @Query("sort_by")sortBy:Int,
                               @Query("sort_order")sortOrder:String ):
            Response<BaseResponse<BasePaginationResponse<Statement>>>


    @GET("stores/{store_id}/reports/usps-quarterly-report/download")
    suspend fun generateQuarterlyReport( @Path("store_id")serviceSiteId: Int?,
                                         @Query("from_date")fromDate:String,
                                         @Query("to_date")toDate:String,
                                         @Query("timezone")timezone:String):
            Response<ResponseBody>

    /**
     * Posts the BarcodeBody for the site and parses the reply as a list of strings.
     */
    @POST("service-sites/{service_site_id}/barcodes/actions/generate")
    suspend fun generateBarcodeRequest(@Path("service_site_id")serviceSiteId:String,
                                       @Body accountInfo: BarcodeBody):
            Response<BaseResponse<ArrayList<String>>>
}
