/*
 * Wraps the customers REST API as RxJava Observables of Retrofit Responses. Most calls read the
 * logged-in User saved under the "user" preference key and send its service site id as the request
 * scope. Plans use the site's store id instead. getCustomers also records the sort, status, plan,
 * transfer and search filters of the last request once a response is emitted. The getters below
 * hand those filters back, and until then they return field defaults. Consent forms upload either
 * as one PDF file or as image parts with a derived PDF name.
 */
package com.evribex.operator.model.interactor;

import android.content.Context;

import com.evribex.operator.api.CustomersApi;
import com.evribex.operator.model.NetworkManager;
import com.evribex.operator.model.database.SharedPrefManager;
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
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.mail.DeleteDataResponse;
import com.evribex.operator.util.Utils;

import io.reactivex.Observable;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class CustomersInteractorImpl extends CustomersInteractor {

    /**
     * Taken from the NetworkManager singleton once, at construction, and shared by every request
     * method here.
     */
    CustomersApi customersApi;

    public CustomersInteractorImpl() {
        customersApi = NetworkManager.getInstance().provideCustomersApi();
    }

    /**
     * Filter state from the last emitted getCustomers response, read back by the getters below.
     * planId 0 and a null isTransferred or search mean that filter key was absent from the map.
     */
    int sortBy;
    String sortOrder;
    ArrayList<Integer> accountStatuses;
    int planId;
    String isTransferred;
    String search;

    /**
     * The fields are written in doOnNext, so they change only when the request emits a response,
     * not when this method is called or when the request errors. filterMap must hold "sort_by" as
     * an Integer, because unboxing a missing value throws NullPointerException inside the stream.
     * The optional keys fall back to 0 or null.
     */
    @Override
    public Observable<Response<AccountsReponse>> getCustomers(Context context, int page, ArrayList<Integer> customerStatusIds, HashMap<String, Object> filterMap) {
        // Assumes a User with a service site was saved under "user"; its site id scopes the
        // request.
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        return customersApi.getCustomers(siteId, page, customerStatusIds, filterMap, 1)
                .doOnNext(response -> {
                    this.sortBy = (int) filterMap.get("sort_by");
                    this.sortOrder = (String) filterMap.get("sort_order");
                    if (filterMap.get("is_transferred") != null)
                        this.isTransferred = (String) filterMap.get("is_transferred");
                    else
                        this.isTransferred = null;
                    if (filterMap.get("filter_plan_id") != null)
                        this.planId = (int) filterMap.get("filter_plan_id");
                    else
                        this.planId = 0;
                    if (filterMap.get("filter_full_name_or_mailbox_number") != null)
                        this.search = (String) filterMap.get("filter_full_name_or_mailbox_number");
                    else
                        this.search = null;
                    // Kept by reference, so later changes the caller makes to this list show
                    // through getAccountStatuses.
                    this.accountStatuses = customerStatusIds;
                });
    }

    @Override
    public int getSortBy() {
        return sortBy;
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    @Override
    public ArrayList<Integer> getAccountStatuses() {
        return accountStatuses;
    }

    @Override
    public int getPlanId() {
        return planId;
    }

    @Override
    public String getIsTransferred() {
        return isTransferred;
    }

    @Override
    public String getSearch() {
        return search;
    }

    @Override
    public Observable<Response<CustomerResponse>> getCustomerProfile(Context context, int customerId) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        return customersApi.getCustomerProfile(siteId, customerId, 1);
    }

    /**
     * Plans are scoped by the store of the user's service site, not by the site id used elsewhere.
     */
    @Override
    public Observable<Response<PlansResponse>> getPlans(Context context) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int storeId = user.getServiceSite().getStore().getId();

        return customersApi.getPlans(storeId, 0);
    }

    @Override
    public Observable<Response<UpdateCustomerResponse>> updateCustomer(Context context, int customerId, HashMap<String, String> updateCustomerMap) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        return customersApi.updateCustomer(siteId, customerId, updateCustomerMap);
    }

    @Override
    public Observable<Response<UpdateCustomerResponse>> updateMailboxNumber(Context context, int customerId, HashMap<String, String> updateCustomerMap) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        return customersApi.updateMailboxNumber(siteId, customerId, updateCustomerMap);
    }

    /**
     * Consent-form, billing and download calls need only the given ids, and the context goes
     * unused.
     */
    @Override
    public Observable<Response<ConsentFormResponse>> getConsentForms(Context context, int customerId) {
        return customersApi.getConsentForms(customerId);
    }

    @Override
    public Observable<Response<DeleteDataResponse>> deleteConsentForm(Context context, int consentFormId) {
        return customersApi.deleteConsentForm(consentFormId);
    }

    /**
     * Sends the account id and the optional form model as text parts and the file as a PDF part
     * named "file". A null formModel passes null for that part.
     */
    @Override
    public Observable<Response<DeleteDataResponse>> uploadConsentForm(Context context, int accountId, File consentForm, String formModel) {
        return customersApi.uploadConsentForm(
                Utils.convertValueToRequestBody(String.valueOf(accountId)),
                getMultipartBodyFromUri(consentForm, "file"),
                formModel != null ? Utils.convertValueToRequestBody(formModel) : null
        );
    }

    /**
     * Each path becomes an "images[]" part in list order. The PDF name comes from the first path,
     * so images needs at least one entry or images.get(0) throws.
     */
    @Override
    public Observable<Response<DeleteDataResponse>> uploadConsentForm(Context context, int accountId, ArrayList<String> images, String formModel) {
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (int imagePathIndex = 0; imagePathIndex < images.size(); imagePathIndex++) {
            parts.add(Utils.convertFileToMultiPartBody(context, images.get(imagePathIndex), "images[]"));
        }

        RequestBody fileName = Utils.convertValueToRequestBody(getPdfName(images.get(0)));

        return customersApi.uploadConsentForm(
                Utils.convertValueToRequestBody(String.valueOf(accountId)),
                parts,
                fileName,
                formModel != null ? Utils.convertValueToRequestBody(formModel) : null
        );
    }

    /**
     * Paths containing "cropped_" get the dated scanned-form name. Any other path gives its last
     * segment up to the first dot, plus ".pdf". For example, "/a/IMG_01.v2.jpg" takes
     * "IMG_01.v2.jpg", splits at dots to "IMG_01" and returns "IMG_01.pdf".
     */
    private String getPdfName(String path) {
        String name;

        if (path.contains("cropped_")) {
            name = getScannedPdfName();
        } else {
            String[] pathSegments = path.split("/");
            String tempName = pathSegments[pathSegments.length - 1];
            name = tempName.split(Pattern.quote("."))[0] + ".pdf";
        }

        return name;
    }

    private String getScannedPdfName() {
        // Digits for year, then day of month, then month, with no separators, from the device's
        // current time in its default zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyddMM");
        Date date = Calendar.getInstance().getTime();
        String formattedDate = dateFormat.format(date);

        return "USPS Form - " + formattedDate + ".pdf";
    }

    /**
     * Marks the file as application/pdf and keeps the file's own name as the part's filename.
     */
    private MultipartBody.Part getMultipartBodyFromUri(File consentForm, String partName) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(consentForm, MediaType.parse("application/pdf"));
        // MultiPartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, consentForm.getName(), requestFile);
    }

    /**
     * A null closingReason sends an empty map, so no "reason" field goes with the request.
     */
    @Override
    public Observable<Response<DeleteDataResponse>> closeAccount(Context context, int consentFormAccountId, String closingReason) {

        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        HashMap<String, String> closeAccountMap = new HashMap<>();
        if (closingReason != null)
            closeAccountMap.put("reason", closingReason);

        return customersApi.closeAccount(siteId, consentFormAccountId, closeAccountMap);
    }

    @Override
    public Observable<Response<BillingResponse>> getBillingStatements(Context context, int consentFormAccountId, int page) {
        return customersApi.getBillingStatements(page, consentFormAccountId);
    }

    @Override
    public Observable<Response<BillingSummariesResponse>> getBillingStatementSummaries(Context context, int consentFormAccountId) {
        return customersApi.getBillingStatementSummaries(consentFormAccountId);
    }

    @Override
    public Observable<Response<AddressesResponse>> getAddresses(Context context) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        return customersApi.getAddresses(siteId, 1);
    }

    @Override
    public Observable<Response<CustomerResponse>> addCustomer(Context context, HashMap<String, Object> addCustomerMap) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        return customersApi.addCustomer(siteId, addCustomerMap);
    }

    /**
     * Uses the same site scoping as addCustomer, but targets an existing customer id.
     */
    @Override
    public Observable<Response<CustomerResponse>> reopenAccount(Context context, int customerId, HashMap<String, String> addCustomerMap) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(context);
        User user = sharedPrefManager.getObject("user", User.class);
        int siteId = user.getServiceSite().getId();

        return customersApi.reopenAccount(siteId, customerId, addCustomerMap);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadConsentForm(int consentFormId) {
        return customersApi.downloadConsentForm(consentFormId);
    }

    @Override
    public Observable<Response<SettingsResponse>> getExtraSettings(int customerId) {
        return customersApi.getExtraSettings(customerId);
    }

    /**
     * Uses the update-operator API rather than customersApi. The anonymous ArrayList subclass
     * builds the one-element id list inline.
     */
    @Override
    public Observable<Response<SettingsResponse>> getSettings(int siteId) {
        return NetworkManager.getInstance().provideUpdateOperatorApi().getSettings(siteId, new ArrayList<Integer>() {{
            add(76);
        }}, 1);
    }

    /**
     * Only alias type 0 sends middle name, last name, title and relation type id. Every type sends
     * first name. Date of birth is added only when non-null, after conversion through
     * Utils.formatDate.
     */
    @Override
    public Observable<Response<AliasResponse>> editAlias(String aliasId, Alias alias) {

        HashMap<String, String> map = new HashMap<String, String>(){{
            if (alias.getAliasType() == 0) {
                put("middle_name", alias.getMiddleName());
                put("last_name", alias.getLastName());
                put("alias_title", String.valueOf(alias.getTitle()));
                put("relation_type_id", String.valueOf(alias.getUserRelationTypeId()));
            }

            put("first_name", alias.getFirstName());
            if (alias.getDateOfBirth() != null)
                put("date_of_birth", Utils.formatDate(alias.getDateOfBirth(), "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss"));
        }};

        return customersApi.editAlias(aliasId, map);
    }

    /**
     * Reuses the editAlias endpoint, but sends only the fields in the caller's map.
     */
    @Override
    public Observable<Response<AliasResponse>> updateAliasConsentFormStatus(String aliasId, HashMap<String, String> updateAliasMap) {
        return customersApi.editAlias(aliasId, updateAliasMap);
    }
}
