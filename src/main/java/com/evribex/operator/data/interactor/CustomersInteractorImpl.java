/*
 * Implements customer management on top of a CustomersApi created once in the constructor. Most
 * calls read the logged-in user's service site id from the "user" object in SharedPrefManager and
 * send it with the request, so a stored user with a service site must exist before those calls
 * run. getCustomers records the sort, filter and search values in fields as each response is
 * emitted, and the getters expose them, so the fields reflect the last response rather than the
 * last request. Uploads build multipart bodies, either one PDF file or one part per image path
 * with a derived PDF name.
 */
package com.evribex.operator.data.interactor;

import android.content.Context;

import com.evribex.operator.data.RetrofitProvider;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.api.CustomersApi;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.BillingStatement;
import com.evribex.operator.model.ConsentForm;
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.SettingsData;
import com.evribex.operator.model.User;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.DeleteDataResponse;
import com.evribex.operator.model.response.SettingsResponse;
import com.evribex.operator.model.wrapper.ConsentFormActionWrapper;
import com.evribex.operator.util.Utils;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class CustomersInteractorImpl extends CustomersInteractor {
    /**
     * Obtained once in the constructor and reused by every call except getSettings, which asks the
     * provider for a different API.
     */
    CustomersApi customersApi;
    /**
     * These filter fields are written only inside the doOnNext of getCustomers.
     */
    String search;
    int sortBy;
    String sortOrder;
    String isTransferred;
    ArrayList<Integer> accountStatuses;
    int planId;

    public CustomersInteractorImpl() {
        customersApi = RetrofitProvider.instance.provideCustomersApi();
    }

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<Customer>>>> getCustomers(Context context, int operatorId,
                                                                                              ArrayList<Integer> accountStatuses, HashMap<String, Object> map) {
        // The service site id comes from the stored user, not from the caller. The int argument is
        // sent separately as operatorId.
        int serviceSiteId = SharedPrefManager.instance.getObject("user", User.class).getServiceSite().getId();
        // The fields are updated in doOnNext, so they change only when a Response is emitted and
        // only if the caller subscribes. Because the stream wraps the Response, HTTP error replies
        // also update them. A network failure leaves the previous values in place.
        return customersApi.getCustomers(serviceSiteId, operatorId, accountStatuses, map, 1).doOnNext(baseResponseResponse-> {
            // The "sort_by" value must be present and be an Integer. A missing key throws
            // NullPointerException on unboxing, and another type throws ClassCastException. Both
            // are thrown inside doOnNext, so they reach the subscriber as a stream error.
            sortBy = (int) map.get("sort_by");
            sortOrder = (String) map.get("sort_order");
            // When an optional key is absent, its field is reset to null (or to 0 for the plan
            // id). This way a listing without a filter clears the value left by an earlier
            // listing.
            if(map.get("is_transferred") != null) {
                isTransferred = (String) map.get("is_transferred");
            } else {
                isTransferred = null;
            }
            if(map.get("filter_plan_id") != null) {
                planId = (int) map.get("filter_plan_id");
            } else {
                planId = 0;
            }
            if(map.get("filter_full_name_or_mailbox_number") != null) {
                search = (String) map.get("filter_full_name_or_mailbox_number");
            } else {
                search = null;
            }
            // Stores the caller's list reference, not a copy, so later changes to that list show
            // through getAccountStatuses.
            this.accountStatuses = accountStatuses;
        });
    }

    @Override
    public int getSortBy() {
        return this.sortBy;
    }

    @Override
    public String getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public ArrayList<Integer> getAccountStatuses() {
        return this.accountStatuses;
    }

    @Override
    public String getIsTransferred() {
        return this.isTransferred;
    }

    @Override
    public String getSearch() {
        return this.search;
    }

    @Override
    public Observable<Response<BaseResponse<Customer>>> getCustomerProfile(Context context, int accountId) {
        int serviceSiteId = SharedPrefManager.instance.getObject("user", User.class).getServiceSite().getId();
        return customersApi.getCustomerProfile( serviceSiteId, accountId, 1);
    }

    @Override
    public Observable<Response<BaseResponse<DataUser>>> updateCustomer(Context context, int accountId, HashMap<String, String> map) {
        int serviceSiteId = SharedPrefManager.instance.getObject("user", User.class).getServiceSite().getId();
        return customersApi.updateCustomer(serviceSiteId, accountId, map);
    }

    @Override
    public Observable<Response<BaseResponse<DataUser>>> updateConsentFormStatus(
            ConsentFormActionWrapper consentFormActionWrapper) {
        return customersApi.updateConsentFormStatus(consentFormActionWrapper.getServiceSiteId(),
                consentFormActionWrapper.getUserId(), consentFormActionWrapper.getConsentFormActions());
    }

    @Override
    public Observable<Response<BaseResponse<DataUser>>> updateMailboxNumber(Context context, int operatorId, HashMap<String, String> map) {
        int serviceSiteId = SharedPrefManager.instance.getObject("user", User.class).getServiceSite().getId();
        return customersApi.updateMailboxNumber(serviceSiteId, operatorId, map);
    }

    @Override
    public Observable<Response<BasePaginationResponse<ConsentForm>>> getConsentForms(Context context, int accountId) {
        return customersApi.getConsentForms(accountId);
    }

    @Override
    public Observable<Response<DeleteDataResponse>> deleteConsentForm(Context context, int deleteId) {
        return customersApi.deleteConsentForm(deleteId);
    }

    @Override
    public Observable<Response<DeleteDataResponse>> uploadConsentForm(Context context, int accountId, File file, String description) {
        // The account id is sent as a text part. When there is no description, null is passed so
        // that no description part is sent.
        return customersApi.uploadConsentForm(Utils.convertValueToRequestBody(String.valueOf(accountId)),
                getMultipartBodyFromUri(file, "file"),
                description != null ? Utils.convertValueToRequestBody(description) : null);
    }

    @Override
    public Observable<Response<DeleteDataResponse>> uploadConsentForm(Context context, int accountId, ArrayList<String> images, String description) {

        // Builds one part per image path, all under the same "images[]" key, so the images are
        // sent as an array field.
        ArrayList<MultipartBody.Part> imagesPart = new ArrayList<>();
        for(int i = 0; i < images.size(); i++) {
            imagesPart.add(Utils.convertFileToMultiPartBody(context, images.get(i), "images[]"));
        }

        // The PDF name comes only from the first image, so an empty images list throws
        // IndexOutOfBoundsException there.
        return customersApi.uploadConsentForm(Utils.convertValueToRequestBody(String.valueOf(accountId)),
                imagesPart, Utils.convertValueToRequestBody(getPdfName(images.get(0))), description != null ? Utils.convertValueToRequestBody(description) : null);
    }

    private String getPdfName(String filePath) {
        // Scanned images get a dated name instead of their file name
        if(filePath.contains("temp_image_")) {
            return getScannedPdfName();
        }
        // Example: "/storage/docs/lease.v2.jpg" splits on "/" to the last segment "lease.v2.jpg".
        // Splitting that on dots keeps "lease", which gives "lease.pdf", so everything after the
        // first dot is dropped.
        String[] filePathName = filePath.split("/");
        String fileName = filePathName[filePathName.length-1].split("\\.")[0];
        return fileName + ".pdf";
    }

    private String getScannedPdfName() {
        String pdfFileName = "USPS Form";
        Date date = Calendar.getInstance().getTime();
        // The pattern puts the day before the month, so the 5th day of the 3rd month formats as
        // the year followed by "0503". The name is the fixed prefix, " - ", that stamp and ".pdf",
        // using the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyddMM");
        String dateForPdf = dateFormat.format(date);
        pdfFileName = pdfFileName + " - " + dateForPdf + ".pdf";
        return pdfFileName;
    }

    private MultipartBody.Part getMultipartBodyFromUri(File file, String key) {
        // Every file is labelled application/pdf whatever its real content, and the part's file
        // name is the File's own name.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/pdf"));
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    @Override
    public Observable<Response<DeleteDataResponse>> closeAccount(Context context, int customerId, String userInput) {
        int serviceSiteId = SharedPrefManager.instance.getObject("user", User.class).getServiceSite().getId();

        HashMap<String, String> map = new HashMap<>();
        // A null reason sends an empty map instead of a "reason" entry.
        if(userInput != null) {
            map.put("reason", userInput);
        }

        return customersApi.closeAccount(serviceSiteId, customerId, map);
    }

    @Override
    public Observable<Response<BaseResponse<BasePaginationResponse<BillingStatement>>>> getBillingStatements(
            Context context, int customerId, int serviceSiteId) {
        // The value received as serviceSiteId is sent first, ahead of the customer id.
        return customersApi.getBillingStatements(serviceSiteId, customerId);
    }

    @Override
    public Observable<Response<BasePaginationResponse<BillingStatement>>> getBillingStatementSummaries(Context context, int customerId) {
        return customersApi.getBillingStatementSummaries(customerId);
    }

    @Override
    public Observable<Response<BaseResponse<Customer>>> reopenAccount(Context context, int customerId, HashMap<String, String> map) {
        int serviceSiteId = SharedPrefManager.instance.getObject("user", User.class).getServiceSite().getId();
        return customersApi.reopenAccount(serviceSiteId, customerId, map);
    }

    @Override
    public Observable<Response<ResponseBody>> downloadConsentForm(int accountId) {
        return customersApi.downloadConsentForm(accountId);
    }

    @Override
    public Observable<Response<BasePaginationResponse<SettingsData>>> getExtraSettings(int accountId) {
        return customersApi.getExtraSettings(accountId);
    }

    @Override
    public Observable<Response<SettingsResponse>> getSettings(int serviceSiteId) {
        // Uses the update-operator API from the provider instead of customersApi. It sends a
        // one-element list holding 76 plus a fixed 1. The double-brace initializer creates an
        // anonymous ArrayList subclass.
        return RetrofitProvider.instance.provideUpdateOperatorApi().getSettings(serviceSiteId, new ArrayList<Integer>() {{add(76);}}, 1);
    }

    @Override
    public Observable<Response<BaseResponse<Alias>>> editAlias(String token, Alias alias) {
        HashMap<String, String> map = new HashMap<String, String>() {{
            // Alias type 0 also sends middle name, last name, title and relation type. Any other
            // type sends only the first name and, if set, the date of birth.
            if(alias.getAliasType() == 0) {
                put("middle_name", alias.getMiddleName());
                put("last_name", alias.getLastName());
                put("alias_title", String.valueOf(alias.getTitle()));
                put("relation_type_id", String.valueOf(alias.getUserRelationTypeId()));
            }
            put("first_name", alias.getFirstName());
            if(alias.getDateOfBirth() != null) {
                put("date_of_birth", Utils.formatDate(alias.getDateOfBirth(), "yyyy-MM-dd", "yyyy-MM-dd hh:mm:ss"));
            }
        }};

        return customersApi.editAlias(token, map);
    }

    @Override
    public Observable<Response<BaseResponse<Alias>>> updateAliasConsentFormStatus(
            ConsentFormActionWrapper consentFormActionWrapper) {
        // Unlike updateConsentFormStatus, no user id is sent here, only the service site id and
        // the consent form actions.
        return customersApi.updateAliasConsentFormStatus(consentFormActionWrapper.getServiceSiteId(), consentFormActionWrapper.getConsentFormActions());
    }

}
