/*
 * Drives the consent form screen for a customer or alias: it lists, uploads, downloads and deletes
 * consent forms and changes a customer's consent form status through the customers interactor,
 * running each request on the IO scheduler and handing results to the view on the main thread. A
 * response without a body goes to handleError together with an action key, and
 * onSuccessRefreshToken dispatches on the same keys. For most keys it re-runs the matching request
 * from arguments saved in fields; for deletion it asks the view to resend. Status changes use the
 * alias endpoint when an alias id was given and the customer endpoint otherwise, and a successful
 * save reloads the customer profile. Permissions are checked per action, and the pending action is
 * held in a field until the grant result arrives.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ConsentFormFragmentPresenterImpl extends ConsentFormFragmentPresenter {
    /**
     * Supplies the user code number used by the list, upload, status and set requests.
     */
    DataUser user;
    /**
     * When true, a successful save asks the view to reload the profile instead of reloading it
     * here.
     */
    boolean customerProfileScreen;
    private int customerId;
    /**
     * A non-null alias id routes status changes to the alias endpoint and is also sent with
     * uploads.
     */
    private String aliasId;
    /**
     * The fields from here down hold the last arguments of requests so that onSuccessRefreshToken
     * can repeat them; responseBody instead holds the last downloaded body for the view.
     */
    private String status;
    private String permissionAction;
    private File fileToBeUploaded;
    private ResponseBody responseBody;
    private int id;
    private String reason;
    private boolean hasConsentForm;

    public ConsentFormFragmentPresenterImpl(CustomersInteractor customersInteractor, DataUser user, boolean customerProfileScreen, int customerId, String aliasId) {
        super(customersInteractor);
        this.user = user;
        this.customerProfileScreen = customerProfileScreen;
        this.customerId = customerId;
        this.aliasId = aliasId;
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // Each key matches the action passed to handleError by one request below. A replay reuses
        // the stored fields, so it repeats the latest call's arguments; deletion keeps no id and
        // is handed back to the view to resend.
        switch(action) {
            case "get_consent_forms_action":
                getConsentForms();
                break;
            case "get_customer_profile":
                getCustomerProfile();
                break;
            case "upload_pdf_action":
            case "capture_pdf_action":
                handleUploadConsentForm(fileToBeUploaded, action);
                break;
            case "download_pdf_action":
            case "view_pdf_action":
                downloadConsentForm(id, action);
                break;
            case "upload_scanned_images_action":
                uploadScannedImages();
                break;
            case "update_consent_form_status":
                changeUserConsentForm(status, reason);
                break;
            case "update_alias_consent_form_status":
                changeAliasConsentForm(status, reason);
                break;
            case "set_consent_form_action":
                setConsentForm(hasConsentForm);
                break;
            case "delete_consent_form_action":
                getView().resendRequest(action);
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }

    @Override
    public void getConsentForms() {
        getView().showProgressDialog();
        // Results are observed on the main thread, so the view may be touched inside the
        // callbacks.
        addSubscription(getInteractor().getConsentForms(getContext(), user.getUserCodeNum())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null)
                        getView().updateViewWithConsentForms(response.body().getConsentForms());
                    else handleError(response, this, "get_consent_forms_action");
                }, this::handleError));
    }
    /**
     * Fetches the customer by customerId and gives its data to the view to show the consent form
     * status; it is also the reload step after a save when not on the profile screen.
     */
    public void getCustomerProfile(){
        getView().showProgressDialog();
        addSubscription(getInteractor().getCustomerProfile(getContext(), customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if(response.body() != null)
                        getView().updateViewWithConsentFormStatus(response.body().getData());
                    else handleError(response, this, "get_customer_profile");
                }, this::handleError));
    }

    @Override
    public void selectStatus(String status, String reason) {
        // The dialog is shown here, and the change methods hide it only when the response arrives.
        getView().showProgressDialog();
        if(aliasId != null) changeAliasConsentForm(status, reason);
        else changeUserConsentForm(status, reason);
    }

    /**
     * Stores status and reason for replay, then sends the numeric status id, and the declined
     * reason only when one is given, to the alias endpoint.
     */
    private void changeAliasConsentForm(String status, String reason) {
        this.status = status;
        this.reason = reason;
        addSubscription(getInteractor().updateAliasConsentFormStatus(aliasId, new HashMap<String, String>() {{
            put("consent_form_status", getConsentFormStatusId(status));
            if(reason!=null) put("consent_form_declined_reason",reason);
        }})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if(response.body() != null)
                        onSaveSucceeded();
                    else handleError(response, this, "update_alias_consent_form_status");
                }, this::handleError));
    }

    /**
     * Same request body as the alias variant, sent as a customer update for the user's code
     * number.
     */
    private void changeUserConsentForm(String status, String reason) {
        this.status = status;
        this.reason = reason;
        addSubscription(getInteractor().updateCustomer(getContext(), user.getUserCodeNum(), new HashMap<String, String>() {{
            put("consent_form_status", getConsentFormStatusId(status));
            if(reason!=null) put("consent_form_declined_reason",reason);
        }})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if(response.body() != null)
                        onSaveSucceeded();
                    else handleError(response, this, "update_consent_form_status");
                }, this::handleError));
    }

    /**
     * Reloads the profile so the shown status reflects the save, through the view on the profile
     * screen or directly otherwise, then notifies the view.
     */
    private void onSaveSucceeded() {
        if(customerProfileScreen)
            getView().getCustomerProfile();
        else getCustomerProfile();

        getView().onSaveSucceeded();
    }

    /**
     * Maps a status label to the id the requests send: for example, Accepted gives 2 and Blank
     * gives 0. Any other label gives null. Status must be non-null, because switching on a null
     * String throws NullPointerException.
     */
    private String getConsentFormStatusId(String status) {
        switch(status) {
            case "Received":
                return "1";
            case "Accepted":
                return "2";
            case "Declined":
                return "3";
            case "Blank":
                return "0";
            default: return null;
        }
    }

    @Override
    public void requestPermissions(String permissionAction) {
        this.permissionAction=permissionAction;
        // Runtime permissions exist only from API 23, so older devices report the action as
        // granted at once. Capture uses its own permission set and request code 1004; every other
        // action uses the storage set and 1003.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(permissionAction.equals("capture_pdf_action")) {
                checkPermissions(Constants.CAPTURE_PDF_PERMISSIONS, 1004);
            }
            else checkPermissions(Constants.STORAGE_PERMISSIONS, 1003);
        }
        else {
            getView().onPermissionGranted(permissionAction);
        }
    }

    /**
     * Proceeds when the app already has all-files access; otherwise it opens the system settings
     * screen for this package to grant it and reports no result.
     */
    private void handleStorageManagementPermission(String permissionAction) {
        if(Environment.isExternalStorageManager())
            getView().onPermissionGranted(permissionAction);
        else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                getContext().startActivity(intent);
        }
    }

    private void checkPermissions(String[] permissionsArray, int requestCode) {
        // Grants at once when all permissions are held. Otherwise the system dialog is shown,
        // which needs the context to be an Activity, and the answer comes back later with the
        // request code.
        if (Utils.hasPermissions(getContext(), permissionsArray)) {
            getView().onPermissionGranted(permissionAction);
        } else {
            ActivityCompat.requestPermissions((Activity) getContext(), permissionsArray, requestCode);
        }
    }
    @Override
    public void handleStorageRequestPermissionResults(int[] grantResults) {
        // The action saved by requestPermissions picks the message: camera and storage for
        // capture, storage alone for the others.
        if (handleRequestPermissionResult(grantResults))
            getView().onPermissionGranted(permissionAction);
        else{
            getView().showErrorMessageDialog(getContext().getString(permissionAction.equals("capture_pdf_action")?R.string.you_should_allow_camera_storage_permission:R.string.you_should_allow_storage_permission));
        }
    }
    @Override
    public void deleteConsentForm(int consentFormId) {
        getView().showProgressDialog();
        addSubscription(getInteractor().deleteConsentForm(getContext(), consentFormId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    // A successful delete reloads the list so the removed form disappears.
                    if(response.body()!=null){
                        getView().displayToastMessage(getContext().getString(R.string.consent_form_delete_success_msg));
                        getConsentForms();
                    }
                    else handleError(response, this, "delete_consent_form_action");
                }, e -> {
                    // This error callback hides the progress dialog before handling the throwable.
                    getView().hideProgressDialog();
                    handleError(e);
                }));
    }

    @Override
    public void handleUploadConsentForm(File file, String action) {
        // files of 30 MB or more are rejected
        if(file.length()< 31457280L) {
            // Only a file that passes the limit is kept for replay. A rejected file makes no
            // request and shows the PDF error dialog instead.
            fileToBeUploaded = file;
            getView().showProgressDialog();
            addSubscription(getInteractor().uploadConsentForm(getContext(), user.getUserCodeNum(), file, aliasId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                                getView().hideProgressDialog();
                                // Success needs a body whose data flag is true. A body with false
                                // data is handled as an error under the caller's action, upload or
                                // capture.
                                if (response.body() != null && response.body().getData()) {
                                    getView().onUploadConsentFormSucceeded();
                                    getConsentForms();
                                } else handleError(response,this, action);
                            },
                            this::handleError));
        }
        else {
            getView().showErrorMessageDialog(getContext().getString(R.string.pdf_error_msg));
        }

    }

    @Override
    public void handleUploadConsentFormImages(ArrayList<String> paths, String action) {
        getView().showProgressDialog();
        // Same flow as the single-file upload, but through the overload that takes a list of
        // paths, and with no size check.
        addSubscription(getInteractor().uploadConsentForm(getContext(), user.getUserCodeNum(), paths, aliasId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null && response.body().getData()) {
                        getView().onUploadConsentFormSucceeded();
                        getConsentForms();
                    } else handleError(response, this, action);
                }, e -> {
                    getView().hideProgressDialog();
                    handleError(e);
                }));
    }

    @Override
    public void uploadScannedImages() {
        // Builds absolute paths from the scanned mails stored under the mails key, one per mail
        // using only its front image. For a front image path scan1.jpg, the entry is the app files
        // directory followed by /scan1.jpg.
        ArrayList<Mail> mails = SharedPrefManager.getInstance(getContext()).getScannedMails("mails");
        ArrayList<String> paths = new ArrayList<>();
        for (Mail mail: mails) {
            paths.add(getContext().getFilesDir() + "/" + mail.getFrontImagePath());
        }
        handleUploadConsentFormImages(paths, "upload_scanned_images_action");
    }

    @Override
    public void setConsentForm(boolean hasConsentForm) {
        // True is sent as 1 and false as 0, the same ids getConsentFormStatusId gives for Received
        // and Blank.
        this.hasConsentForm = hasConsentForm;
        HashMap<String, String> requestUpdateMap = new HashMap<>();
        requestUpdateMap.put("consent_form_status", hasConsentForm?"1":"0");
        updateCustomer(user.getUserCodeNum(), requestUpdateMap, "set_consent_form_action");
    }

    @Override
    public void downloadConsentForm(int id, String action) {
        // The id is kept for replay, and the action, download or view, is passed to the view
        // unchanged.
        this.id = id;
        getView().showProgressDialog();
        addSubscription(getInteractor().downloadConsentForm(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if(response.body() != null) {
                        // The body is kept for the view to read through getResponseBody, and the
                        // content-type and content-disposition headers go with the callback.
                        this.responseBody = response.body();
                        getView().onDownloadConsentFormSucceeded(response.raw().header("content-type"), response.raw().header("content-disposition"), action);
                    }
                    else handleError(Response.error(response.code(), response.errorBody()), this, action);
                }, this::handleError));
    }

    /**
     * Shared customer update. Only set_consent_form_action has a success step, which shows the
     * customer's full name and then runs the save follow-up.
     */
    private void updateCustomer(int userCode, HashMap<String, String> requestUpdateMap, String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().updateCustomer(getContext(), userCode, requestUpdateMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if(response.body()!=null) {
                        if (action.equals("set_consent_form_action")) {
                            getView().onSetConsentFormSuccess(response.body().getData().getFullName());
                            onSaveSucceeded();
                        }

                    }
                    else handleError(response, this, action);
                }, this::handleError));
    }

    @Override
    public ResponseBody getResponseBody() {
        return responseBody;
    }

    @Override
    public boolean onSpecificErrorCode(int code, String action, Validation validation) {
        switch(action) {
            case "delete_consent_form_action":
                // A delete answered with 124 reloads the list, as a successful delete does.
                if (code == 124) {
                    getConsentForms();
                    return true;
                }
                break;
            case "download_pdf_action":
                if(code == 17) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.file_not_found_message));
                    return true;
                }
                break;
            case "upload_pdf_action":
            case "capture_pdf_action":
                if(code == 48) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.action_not_permitted_message));
                    return true;
                }
                else if(code == 5) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.user_not_found_message));
                    getView().finishActivity();
                    return true;
                }
        }
        return false;
    }
}
