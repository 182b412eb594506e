/*
 * Declares the coroutine and RxJava Retrofit calls for managing mail at a service site. They cover
 * filtered, sorted and paged item listings, editing an item, returning items with a comment,
 * downloading item files and shipment documents, and listing past shipments. Results stay wrapped
 * in Response, so callers branch on the HTTP status themselves.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.Item
import com.evribex.operator.model.ShipmentDetails
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ReturnResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MailManagementApi {
    /**
     * search and itemType are left out of the URL when null. The list parameters repeat per
     * element, so statuses [1, 2] gives
     * deleted_items_status_id_arr[]=1&deleted_items_status_id_arr[]=2.
     */
    @GET("service-sites/{service_site_id}/items")
    suspend fun getMailItems(@Path("service_site_id") serviceSiteId: Int,
                             @Query("item_mail_last_status_id[]") lastStatuses:ArrayList<Int>,
                             @Query("per_page") perPage: Int,
                             @Query("page") page: Int,
                             @Query("sort_by") sortType:Int,
                             @Query("sort_order") sortOrder: String,
                             @Query("from_date") fromDate: String,
                             @Query("to_date") toDate: String,
                             @Query("search") search: String?,
                             @Query("item_type") itemType: String?,
                             @Query("with_deleted") withDeleted: String,
                             @Query("deleted_items_status_id_arr[]") statuses:ArrayList<Int>
    ): Response<BaseResponse<BasePaginationResponse<Item>>>

    /**
     * Changed fields travel as query parameters from params, not as a body.
     */
    @PUT("items/{id}")
    suspend fun editField(@Path("id") itemId: Int,
                           @QueryMap params: HashMap<String, @JvmSuppressWildcards String>
    ): Response<BaseResponse<Item>>

    /**
     * Both the comment and each id go in the query string, so ids [10, 11] sends ids[]=10&ids[]=11
     * alongside the comment.
     */
    @POST("items/actions/return")
    suspend fun returnMail(@Query("comment") comment: String, @Query("ids[]") ids: ArrayList<Int>): Response<ReturnResponse>

    @POST("items/{id}/actions/download")
    suspend fun downloadMailItems(@Path("id") id: Int): Response<ResponseBody>

    /**
     * The no-cache header makes any HTTP cache revalidate with the server rather than reuse a
     * stored document. This Rx form and the suspend overload below hit the same URL.
     */
    @GET("shipments/{id}/actions/download-documents")
    @Headers("Cache-control: no-cache")
    fun downloadShipmentLabel(@Path("id") id: Int?, @Query("document_type_id") documentTypeId: Int): Observable<Response<ResponseBody>>

    @GET("shipments/{id}/actions/download-documents")
    @Headers("Cache-control: no-cache")
    suspend fun downloadShipmentLabel(@Path("id") id: Int, @Query("document_type_id") documentTypeId: Int): Response<ResponseBody>


    /**
     * Filters by delivery date range through shipment_delivery_from_date and
     * shipment_delivery_to_date, and drops a null search from the query.
     */
    @GET("service-sites/{service_site_id}/shipments")
    suspend fun getPastShipments(@Path("service_site_id") service_site_id: Int,
                           @Query("item_mail_status_id[]") lastStatuses:ArrayList<Int>,
                           @Query("per_page") perPage: Int,
                           @Query("page") page: Int,
                           @Query("sort_by") sortType:Int,
                           @Query("sort_order") sortOrder: String,
                           @Query("shipment_delivery_from_date") shipment_delivery_from_date: String,
                           @Query("shipment_delivery_to_date") shipment_delivery_to_date: String,
                           @Query("search") search: String?
    ): Response<BaseResponse<BasePaginationResponse<ShipmentDetails>>>

}
