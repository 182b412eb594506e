/*
 * Declares the customer management contract: paged customer search, profile and address lookups,
 * plans, mailbox and profile updates, consent form upload, listing, download and deletion, closing
 * and reopening accounts, billing statements, settings and alias edits. Each server call returns
 * an observable of a Retrofit Response. The last group of methods takes no arguments and returns
 * plain filter and sort values.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.model.response.AccountsReponse;
import com.evribex.operator.model.response.AddressesResponse;
import com.evribex.operator.model.response.Alias;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class CustomersInteractor extends BaseInteractor {

    /**
     * @param context
     * @param filtersBundle
     * @return Retrieves a list of Customers based on the selected filters
     */
    public abstract Observable<Response<AccountsReponse>> getCustomers(Context context, int page, ArrayList<Integer> accountStatus,
                                                                       HashMap<String, Object> filtersBundle);

    /**
     * Fetches one customer by account id. reopenAccount answers with the same CustomerResponse
     * type.
     */
    public abstract Observable<Response<CustomerResponse>> getCustomerProfile(Context context, int accountId);

    public abstract Observable<Response<AddressesResponse>> getAddresses(Context context);

    /**
     * @param context
     * @return  Get Plans from server
     */
    public abstract Observable<Response<PlansResponse>> getPlans(Context context);

    /**
     * @param mailboxParams
     * @param context
     * @param accountId
     * @return  Update Mailbox Number and return UpdateCustomerResponse to handle the result of the process
     */
    public abstract Observable<Response<UpdateCustomerResponse>> updateMailboxNumber(Context context, int accountId, HashMap<String, String> mailboxParams);

    /**
     * @param mailboxParams
     * @param context
     * @param accountId
     * @return  Update the Customer and return UpdateCustomerResponse to handle the result of the process
     */
    public abstract Observable<Response<UpdateCustomerResponse>> updateCustomer(Context context, int accountId, HashMap<String, String> mailboxParams);

    /**
     * Overload that uploads one File together with a file type string.
     */
    public abstract Observable<Response<DeleteDataResponse>> uploadConsentForm(Context context, int accountId, File file, String fileType);

    /**
     * Overload that takes a list of image paths with a single extension string for the whole list.
     */
    public abstract Observable<Response<DeleteDataResponse>> uploadConsentForm(Context context, int accountId, ArrayList<String> imagePaths, String fileExtension);

    /**
     * Lists an account's consent forms. deleteConsentForm takes an id parameter rather than an
     * accountId.
     */
    public abstract Observable<Response<ConsentFormResponse>> getConsentForms(Context context, int accountId);

    public abstract Observable<Response<DeleteDataResponse>> deleteConsentForm(Context context, int id);

    /**
     * Closing an account takes free-text notes and answers with DeleteDataResponse, the same type
     * used by consent uploads and deletion. Reopening takes a parameter map and answers with a
     * full CustomerResponse.
     */
    public abstract Observable<Response<DeleteDataResponse>> closeAccount(Context context, int accountId, String notes);

    public abstract Observable<Response<CustomerResponse>> reopenAccount(Context context, int accountId, HashMap<String, String> requestParams);

    /**
     * Statements are paged by the page argument, while the summaries for the same account take no
     * page.
     */
    public abstract Observable<Response<BillingResponse>> getBillingStatements(Context context, int accountId, int page);

    public abstract Observable<Response<BillingSummariesResponse>> getBillingStatementSummaries(Context context, int accountId);

    /**
     * Both settings requests take only an account id, with no Context, and are parsed into the
     * same SettingsResponse type.
     */
    public abstract Observable<Response<SettingsResponse>> getSettings(int accountId);

    public abstract Observable<Response<SettingsResponse>> getExtraSettings(int accountId);

    /**
     * Returns the raw ResponseBody, so the caller has to read the downloaded bytes and store them
     * itself.
     */
    public abstract Observable<Response<ResponseBody>> downloadConsentForm(int accountId);

    /**
     * Here the account id is a String, unlike the int account ids in the other methods, and it
     * comes with the Alias to apply.
     */
    public abstract Observable<Response<AliasResponse>> editAlias(String accountId, Alias aliasId);

    /**
     * Returns an Integer list of the same type as the accountStatus parameter of getCustomers.
     */
    public abstract ArrayList<Integer> getAccountStatuses();

    public abstract Observable<Response<AliasResponse>> updateAliasConsentFormStatus(String id, HashMap<String, String> params);

    /**
     * The values from these getters come from the implementation rather than from call arguments.
     * getIsTransferred returns a String, not a boolean.
     */
    public abstract String getIsTransferred();

    public abstract String getSearch();

    public abstract String getSortOrder();

    public abstract int getSortBy();

    public abstract int getPlanId();
}
