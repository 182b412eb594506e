/*
 * Declares the Retrofit calls for customer accounts at a service site: listing, looking up,
 * adding, closing and reopening accounts, and editing users and aliases. It also covers plans,
 * extra settings, addresses, billing statements, and uploading, downloading, listing and deleting
 * consent forms. Observable calls suit RxJava callers and suspend calls suit coroutines. Both keep
 * results in Response, so non-2xx statuses arrive as values to inspect rather than as errors.
 * Several URLs are reached by two methods that differ only in how they send data.
 */
package com.evribex.operator.data.api

import com.evribex.operator.model.Address
import com.evribex.operator.model.Alias
import com.evribex.operator.model.BillingStatement
import com.evribex.operator.model.ConsentForm
import com.evribex.operator.model.Customer
import com.evribex.operator.model.DataUser
import com.evribex.operator.model.Plan
import com.evribex.operator.model.SettingsData
import com.evribex.operator.model.body.ConsentFormActionsBody
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.DeleteDataResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CustomersApi {

    /**
     * Each entry of map is appended as its own query parameter next to the named ones. statuses is
     * sent once per element, so [1, 2] yields
     * filter_account_statuses[]=1&filter_account_statuses[]=2.
     */
    @GET("service-sites/{service_site_id}/accounts")
    fun getCustomers(@Path("service_site_id") serviceSiteId: Int,
                    @Query("page") page: Int,
                     @Query("filter_account_statuses[]") statuses: ArrayList<Int>,
                     @QueryMap map: HashMap<String, @JvmSuppressWildcards Any>,
                     @Query("with_user_aliases") with_user_aliases: Int
    ): Observable<Response<BaseResponse<BasePaginationResponse<Customer>>>>

    /**
     * Same accounts listing as getCustomers, narrowed by filter_account_number and returned to a
     * coroutine caller.
     */
    @GET("service-sites/{service_site_id}/accounts")
    suspend fun getCustomerData(@Path("service_site_id") serviceSiteId: Int,
                                @Query("filter_account_number") accountNumber: Int,
                                @Query("with_user_aliases") with_user_aliases: Int,
                                @Query("page") page: Int
    ): Response<BaseResponse<BasePaginationResponse<Customer>>>

    /**
     * The value passed as mailBox fills the account_id path segment.
     */
    @GET("service-sites/{service_site_id}/accounts/{account_id}")
    fun getCustomerProfile(@Path("service_site_id") serviceSiteId: Int,
                           @Path("account_id") mailBox: Int,
                           @Query("with_user_aliases") with_user_aliases: Int
    ): Observable<Response<BaseResponse<Customer>>>

    @GET("brands/{id}/extra-settings")
    fun getExtraSettings(@Path("id") storeId: Int): Observable<Response<BasePaginationResponse<SettingsData>>>

    /**
     * planCount is an array, so each element becomes a separate plan_counts[] parameter. Unlike
     * most calls here, the plans page is not wrapped in BaseResponse.
     */
    @GET("stores/{store_id}/plans")
    suspend fun getPlans(@Path("store_id") storeId: Int,@Query("with_extra_features") withExtraFeature: Int,@Query("plan_counts[]") planCount: Array<Int>,@Query("sort_by") sortBy:String): Response<BasePaginationResponse<Plan>>

    @GET("billing-statements")
    fun getBillingStatements(@Query("account_id") accountId: Int,
                             @Query("page") page: Int
    ): Observable<Response<BaseResponse<BasePaginationResponse<BillingStatement>>>>

    @GET("billing-statements/{id}/summaries")
    fun getBillingStatementSummaries(@Path("id") billingStatementId:Int): Observable<Response<BasePaginationResponse<BillingStatement>>>

    /**
     * Although this is a POST, the account fields travel as query parameters built from params
     * rather than in a request body.
     */
    @POST("service-sites/{id}/accounts")
    suspend fun addCustomer(@Path("id") serviceSiteId: Int,
                            @QueryMap params: HashMap<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse<Boolean>>

    @GET("service-sites/{id}/addresses")
    suspend fun getAddresses(@Path("id") serviceSiteId: Int,
                             @Query("page") pageNumber: Int
    ): Response<BaseResponse<BasePaginationResponse<Address>>>

    /**
     * FormUrlEncoded sends each params entry as a form field in the request body, unlike the
     * QueryMap used by the PUT calls below.
     */
    @FormUrlEncoded
    @POST("service-sites/{service_site_id}/accounts/{account_id}/actions/close-account")
    fun closeAccount(@Path("service_site_id") serviceSiteId: Int,
                            @Path("account_id") accountId: Int,
                            @FieldMap params: HashMap<String, String>
    ): Observable<Response<DeleteDataResponse>>

    @FormUrlEncoded
    @POST("service-sites/{service_site_id}/accounts/{id}/actions/reopen-account")
    fun reopenAccount(@Path("service_site_id") serviceSiteId: Int,
                            @Path("id") accountId: Int,
                            @FieldMap params: HashMap<String, String>
    ): Observable<Response<BaseResponse<Customer>>>

    /**
     * Shares its URL with updateConsentFormStatus. This method puts the user fields in the query
     * string, while that one sends a converted ConsentFormActionsBody.
     */
    @PUT("service-sites/{service_site_id}/users/{user_id}")
    fun updateCustomer(@Path("service_site_id") serviceSiteId: Int,
                           @Path("user_id") userId: Int,
                       @QueryMap params: HashMap<String, String>
    ): Observable<Response<BaseResponse<DataUser>>>

    @PUT("service-sites/{service_site_id}/users/{user_id}")
    fun updateConsentFormStatus(@Path("service_site_id") serviceSiteId: String,
                                @Path("user_id") userId: Int,
                                @Body consentFormActionsBody: ConsentFormActionsBody
    ): Observable<Response<BaseResponse<DataUser>>>

    /**
     * Same PUT target as editAlias, but sends the consent form action as a converted body instead
     * of form fields.
     */
    @PUT("user-aliases/{id}")
    fun updateAliasConsentFormStatus(@Path("id") userId: String,
                                @Body consentFormActionsBody: ConsentFormActionsBody
    ): Observable<Response<BaseResponse<Alias>>>

    @FormUrlEncoded
    @PUT("user-aliases/{id}")
    fun editAlias(@Path("id") aliasId: String,
                                @FieldMap alias: HashMap<String, String>
    ): Observable<Response<BaseResponse<Alias>>>

    /**
     * Multipart upload of a list of image parts plus a name for the combined PDF. Each
     * MultipartBody.Part carries its own headers, so list entries are added as given. A null
     * aliasId part is skipped.
     */
    @Multipart
    @POST("consent-forms")
    fun uploadConsentForm(@Part("user_id") userId: RequestBody,
                          @Part images: ArrayList<MultipartBody.Part>,
                          @Part("images_pdf_name") imagesPdfName: RequestBody,
                          @Part("user_alias_id") aliasId: RequestBody?
    ): Observable<Response<DeleteDataResponse>>

    /**
     * Overload posting to the same endpoint with a single ready-made file part and no PDF name.
     */
    @Multipart
    @POST("consent-forms")
    fun uploadConsentForm(@Part("user_id") userId: RequestBody,
                          @Part file: MultipartBody.Part,
                          @Part("user_alias_id") aliasId: RequestBody?
    ): Observable<Response<DeleteDataResponse>>

    /**
     * Returns the raw body so the caller writes the file itself. Without Streaming, Retrofit reads
     * the whole body into memory before delivering the Response.
     */
    @GET("consent-forms/{id}/actions/download")
    fun downloadConsentForm(@Path("id") userId: Int): Observable<Response<ResponseBody>>

    /**
     * Coroutine counterpart of downloadConsentForm, hitting the same URL.
     */
    @GET("consent-forms/{id}/actions/download")
    suspend fun downloadConsentFormNewVersion(@Path("id") userId: Int): Response<ResponseBody>

    /**
     * Targets the account resource rather than the user resource, with params sent as query
     * parameters.
     */
    @PUT("service-sites/{service_site_id}/accounts/{account_id}")
    fun updateMailboxNumber(@Path("service_site_id") serviceSiteId: Int,
                           @Path("account_id") accountId: Int,
                           @QueryMap params: HashMap<String, String>
    ): Observable<Response<BaseResponse<DataUser>>>

    @GET("consent-forms")
    fun getConsentForms(@Query("user_id") userId: Int): Observable<Response<BasePaginationResponse<ConsentForm>>>

    @DELETE("consent-forms/{id}")
    fun deleteConsentForm(@Path("id") userId: Int): Observable<Response<DeleteDataResponse>>

}
