/*
 * Retrofit calls for customer accounts on a service site. They list, read, add, close, reopen and
 * update accounts and users, page through billing statements and addresses, read brand extra
 * settings and store plans, handle consent forms (list, upload, download, delete) and edit
 * aliases. Path placeholders are filled from @Path arguments, list arguments become repeated "[]"
 * query keys, and map arguments spread into query parameters or form fields. Every call emits an
 * RxJava Observable of the full Retrofit Response, so the HTTP status stays visible to callers.
 */
package com.evribex.operator.api;

import com.evribex.operator.model.response.AccountsReponse;
import com.evribex.operator.model.response.AddressesResponse;
import com.evribex.operator.model.response.AliasResponse;
import com.evribex.operator.model.response.BillingResponse;
import com.evribex.operator.model.response.BillingSummariesResponse;
import com.evribex.operator.model.response.ConsentFormResponse;
import com.evribex.operator.model.response.CustomerResponse;
import com.evribex.operator.model.response.PlansResponse;
import com.evribex.operator.model.response.SettingsResponse;
import com.evribex.operator.model.response.UpdateCustomerResponse;
import com.evribex.operator.model.response.mail.DeleteDataResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CustomersApi {
    /**
     * The int argument fills the {id} slot of the brands path.
     */
    @GET("brands/{id}/extra-settings")
    Observable<Response<SettingsResponse>> getExtraSettings(@Path("id") int siteServiceId);

    /**
     * with_extra_features is sent as the plain int value given.
     */
    @GET("stores/{store_id}/plans")
    Observable<Response<PlansResponse>> getPlans(@Path("store_id") int storeId, @Query("with_extra_features") int with_extra_features);

    @GET("service-sites/{service_site_id}/accounts")
    Observable<Response<AccountsReponse>> getCustomers(@Path("service_site_id") int serviceSiteId,
                                                       @Query("page") int page,
                                                       @Query("filter_account_statuses[]") ArrayList<Integer> filterAccountStatuses,
                                                       @QueryMap HashMap<String, Object> queryParams,
                                                       @Query("with_user_aliases") int with_user_aliases);

    /**
     * Both ids go into the path, and withUserAlias is sent as the with_user_aliases query value.
     */
    @GET("service-sites/{service_site_id}/accounts/{account_id}")
    Observable<Response<CustomerResponse>> getCustomerProfile(@Path("service_site_id") int serviceSiteId,
                                                              @Path("account_id") int accountId,
                                                              @Query("with_user_aliases") int withUserAlias);

    /**
     * A DELETE on a single consent form, addressed by its id in the path.
     */
    @DELETE("consent-forms/{id}")
    Observable<Response<DeleteDataResponse>> deleteConsentForm(@Path("id") int id);

    /**
     * Lists consent forms for one user through the user_id query parameter.
     */
    @GET("consent-forms")
    Observable<Response<ConsentFormResponse>> getConsentForms(@Query("user_id") int userId);

    /**
     * billingID fills the {id} slot of the billing statement path.
     */
    @GET("billing-statements/{id}/summaries")
    Observable<Response<BillingSummariesResponse>> getBillingStatementSummaries(@Path("id") int billingID);

    /**
     * The value passed as addressID fills {id} in service-sites/{id}/addresses, and page selects
     * the result page.
     */
    @GET("service-sites/{id}/addresses")
    Observable<Response<AddressesResponse>> getAddresses(@Path("id") int addressID, @Query("page") int page);

    /**
     * Statements are selected by account_id and paged through the page query parameter.
     */
    @GET("billing-statements")
    Observable<Response<BillingResponse>> getBillingStatements(@Query("account_id") int accountId, @Query("page") int page);

    /**
     * Returns a raw ResponseBody so the caller reads the downloaded bytes itself. The argument
     * named userId fills the consent form {id} slot.
     */
    @GET("consent-forms/{id}/actions/download")
    Observable<Response<ResponseBody>> downloadConsentForm(@Path("id") int userId);

    /**
     * This POST puts the new customer's fields in the query string, not in a request body.
     */
    @POST("service-sites/{id}/accounts")
    Observable<Response<CustomerResponse>> addCustomer(@Path("id") int serviceSiteId, @QueryMap HashMap<String, Object> queryParams);

    @FormUrlEncoded
    @POST("service-sites/{service_site_id}/accounts/{account_id}/actions/close-account")
    Observable<Response<DeleteDataResponse>> closeAccount(@Path("service_site_id") int serviceSiteId, @Path("account_id") int accountId, @FieldMap HashMap<String, String> queryParams);

    /**
     * Reopen account
     * */
    @FormUrlEncoded
    @POST("service-sites/{service_site_id}/accounts/{id}/actions/reopen-account")
    Observable<Response<CustomerResponse>> reopenAccount(@Path("service_site_id") int serviceSiteId, @Path("id") int id, @FieldMap HashMap<String, String> queryParams);

    /**
     * Update User profile
     * */
    @PUT("service-sites/{service_site_id}/users/{user_id}")
    Observable<Response<UpdateCustomerResponse>> updateCustomer(@Path("service_site_id") int serviceSiteId, @Path("user_id") int userId, @QueryMap HashMap<String, String> queryParams);

    /**
     * Update Mailbox number
     * */
    @PUT("service-sites/{service_site_id}/accounts/{account_id}")
    Observable<Response<UpdateCustomerResponse>> updateMailboxNumber(@Path("service_site_id") int serviceSiteId, @Path("account_id") int accountId, @QueryMap HashMap<String, String> queryParams);

    /**
     * Upload consent form
     * */
    @Multipart
    @POST("consent-forms")
    Observable<Response<DeleteDataResponse>> uploadConsentForm(@Part("user_id") RequestBody user_id,
                                                               @Part ArrayList<MultipartBody.Part> images,
                                                               @Part("images_pdf_name") RequestBody images_pdf_string,
                                                               @Part("user_alias_id") RequestBody user_alias_id);


    /**
     * This overload sends a single image part and no images_pdf_name part, unlike the list
     * overload. In both, a MultipartBody.Part argument carries its own part name and headers.
     */
    @Multipart
    @POST("consent-forms")
    Observable<Response<DeleteDataResponse>> uploadConsentForm(@Part("user_id") RequestBody user_id,
                                                               @Part MultipartBody.Part images,
                                                               @Part("user_alias_id") RequestBody user_alias_id);

    //Aliases
    @FormUrlEncoded
    @PUT("user-aliases/{id}")
    Observable<Response<AliasResponse>> editAlias(@Path("id") String aliasId, @FieldMap HashMap<String, String> queryParams);

}
