/*
 * Defines the customer-management contract: listing customers with filters, reading and updating a
 * profile, managing consent forms, closing and reopening accounts, billing statements, settings
 * and aliases. Every call is returned as a Retrofit Response inside an RxJava Observable. The
 * plain getters expose filter state that the implementation in this package records from the most
 * recent getCustomers response.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.model.Alias;
import com.evribex.operator.model.BillingStatement;
import com.evribex.operator.model.ConsentForm;
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.SettingsData;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.DeleteDataResponse;
import com.evribex.operator.model.response.SettingsResponse;
import com.evribex.operator.model.wrapper.ConsentFormActionWrapper;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class CustomersInteractor extends BaseInteractor {
    /**
     * The implementation reads "sort_by" as an Integer and "sort_order" as a String from the map,
     * so callers must supply both with those types. "is_transferred", "filter_plan_id" and
     * "filter_full_name_or_mailbox_number" are optional.
     */
    public abstract Observable<Response<BaseResponse<BasePaginationResponse<Customer>>>> getCustomers(
            Context context, int siteId, ArrayList<Integer> accountStatuses, HashMap<String, Object> map);

    /**
     * In the implementation, these five getters return values captured when the last getCustomers
     * response was emitted. Before any listing has emitted, they hold field defaults: 0 or null.
     */
    public abstract int getSortBy();

    public abstract String getSortOrder();

    public abstract ArrayList<Integer> getAccountStatuses();

    public abstract String getIsTransferred();

    public abstract String getSearch();

    public abstract Observable<Response<BaseResponse<Customer>>> getCustomerProfile(
            Context context, int customerId);

    public abstract Observable<Response<BaseResponse<DataUser>>> updateCustomer(
            Context context, int customerId, HashMap<String, String> map);

    public abstract Observable<Response<BaseResponse<DataUser>>> updateConsentFormStatus(
            ConsentFormActionWrapper consentFormActionWrapper);

    public abstract Observable<Response<BaseResponse<DataUser>>> updateMailboxNumber(Context context,
                                                                                     int customerId, HashMap<String, String> map);

    public abstract Observable<Response<BasePaginationResponse<ConsentForm>>> getConsentForms(
            Context context, int customerId);

    public abstract Observable<Response<DeleteDataResponse>> deleteConsentForm(
            Context context, int deleteId);

    /**
     * There are two overloads. This one uploads a single file, labelled as a PDF. The next one
     * takes image paths, turns each into its own multipart part, and sends them together with a
     * PDF name derived from the first path.
     */
    public abstract Observable<Response<DeleteDataResponse>> uploadConsentForm(
            Context context, int customerId, File file, String description);

    public abstract Observable<Response<DeleteDataResponse>> uploadConsentForm(
            Context context, int customerId, ArrayList<String> image, String description);

    public abstract Observable<Response<DeleteDataResponse>> closeAccount(Context context, int customerId, String reason);

    /**
     * The implementation passes the int third argument to the API as the service site id, placed
     * before the customer id.
     */
    public abstract Observable<Response<BaseResponse<BasePaginationResponse<BillingStatement>>>> getBillingStatements(
            Context context, int customerId, int planId);

    public abstract Observable<Response<BasePaginationResponse<BillingStatement>>> getBillingStatementSummaries(
            Context context, int customerId);

    public abstract Observable<Response<BaseResponse<Customer>>> reopenAccount(Context context, int customerId, HashMap<String, String> map);

    /**
     * Returns the raw ResponseBody, so the caller reads and stores the downloaded bytes itself.
     */
    public abstract Observable<Response<ResponseBody>> downloadConsentForm(int customerId);

    public abstract Observable<Response<BasePaginationResponse<SettingsData>>> getExtraSettings(int customerId);

    public abstract Observable<Response<SettingsResponse>> getSettings(int serviceSiteId);

    public abstract Observable<Response<BaseResponse<Alias>>> editAlias(String token, Alias alias);

    public abstract Observable<Response<BaseResponse<Alias>>> updateAliasConsentFormStatus(
            ConsentFormActionWrapper consentFormActionWrapper);
}
