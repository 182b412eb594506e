/*
 * Drives the consent form list screen: listing a customer's forms, changing their status,
 * uploading a PDF or scanned images, downloading, deleting, toggling consent and requesting
 * runtime permissions. Each network call shows progress and runs the interactor's observable on
 * the io scheduler. It delivers the result on the main thread, hides progress, then treats a
 * non-null body as success or hands the response and an action string to handleError. Fields keep
 * the last request's arguments. The action string is the key that onSuccessRefreshToken uses to
 * rerun a request and that onSpecificErrorCode uses to choose a reaction.
 */
package com.evribex.operator.ui.form_screen.presenter;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.User;
import com.evribex.operator.model.Validation;
import com.evribex.operator.model.body.ConsentFormActionsBody;
import com.evribex.operator.model.wrapper.ConsentFormActionWrapper;
import com.evribex.operator.ui.form_screen.view.ConsentFormFragmentView;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FileUtils;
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
     * Its user code number identifies the customer in the list, status, upload and update
     * requests. Only getConsentForms checks it for null first.
     */
    DataUser user;
    /**
     * When non-null, status changes go through the alias endpoint. When null, they target the
     * stored user's service site. Uploads pass it through either way.
     */
    private String aliasId;
    /**
     * Kept so the later permission result can be reported with the same action and the matching
     * denial message.
     */
    private String permissionAction;
    /**
     * Last file that passed the size check, reused when an upload or capture action is replayed.
     */
    private File fileToBeUploaded;
    /**
     * Form id of the last download, reused when a view or download action is replayed.
     */
    private int id;
    /**
     * Null until a download succeeds, then holds that body for getResponseBody.
     */
    private ResponseBody responseBody;
    /**
     * Arguments of the last selectStatus call, replayed together after a token refresh.
     */
    private String status, reasonText;
    private ArrayList<Integer> reasonsIds;
    /**
     * When true, the view reloads the profile after a save; otherwise getCustomerProfile does.
     */
    boolean customerProfileScreen;
    private int customerId;
    private boolean addConsentForm;

    public ConsentFormFragmentPresenterImpl(CustomersInteractor interactor, DataUser user,
                                            boolean customerProfileScreen, int customerId, String aliasId) {
        super(interactor);
        this.user = user;
        this.customerProfileScreen = customerProfileScreen;
        this.customerId = customerId;
        this.aliasId = aliasId;
    }

    @Override
    public void getConsentForms() {
        // Without a user there is no code to query with, so only an error dialog is shown.
        if (user == null) {
            getView().showErrorMessageDialog(getContext().getString(R.string.something_went_wrong_please_try_again));
            return;
        }

        getView().showProgressDialog();
        addSubscription(getInteractor().getConsentForms(getContext(), user.getUserCodeNum())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        // The data list is passed as a raw ArrayList. An empty body goes to
                        // handleError under get_consent_forms_action so it can be replayed.
                        getView().updateViewWithConsentForms((ArrayList) response.body().getDataList());
                    } else {
                        handleError(response, this, "get_consent_forms_action");
                    }

                }, throwable -> {
                    handleError(throwable);
                }));
    }

    /**
     * Fetches the profile by customerId so the view can refresh the consent status.
     * onSaveSucceeded calls it when not on the profile screen.
     */
    public void getCustomerProfile() {
        getView().showProgressDialog();
        addSubscription(getInteractor().getCustomerProfile(getContext(), customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getView().hideProgressDialog();
                            if (response.body() != null) {
                                getView().updateViewWithConsentFormStatus(response.body().getData());
                            } else {
                                handleError(response, this, "get_customer_profile");
                            }

                        }
                        , throwable -> handleError(throwable)));
    }

    /**
     * Stores the arguments for replay, turns the label into its id and picks the endpoint by
     * aliasId. Example: Accepted with an alias gives aliasId, the user code, true, and a body of
     * id 2 with the reasons and the relation type id. The progress shown here is hidden by
     * whichever update call runs.
     */
    @Override
    public void selectStatus(String status, String reasonText, ArrayList<Integer> reasonsIds) {
        getView().showProgressDialog();
        this.status = status;
        this.reasonText = reasonText;
        this.reasonsIds = reasonsIds;
        if (aliasId != null) {
            updateAliasConsentFormStatus(new ConsentFormActionWrapper(aliasId, user.getUserCodeNum(), true,
                    new ConsentFormActionsBody(getConsentFormStatusId(status), reasonText, reasonsIds
                            , user.getUserRelationTypeId())));
        } else {
            // Without an alias, the target is the service site id of the user object stored under
            // the key user. It is sent as a string with the flag false and a null relation type.
            int credentialId = SharedPrefManager.instance.getObject("user", User.class).getServiceSite().getId();
            updateConsentFormStatus(new ConsentFormActionWrapper(String.valueOf(credentialId), user.getUserCodeNum(),
                    false, new ConsentFormActionsBody(getConsentFormStatusId(status), reasonText, reasonsIds
                    , null)));
        }
    }

    private void updateConsentFormStatus(ConsentFormActionWrapper wrapper) {
        addSubscription(getInteractor().updateConsentFormStatus(wrapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getView().hideProgressDialog();
                            if (response.body() != null) {
                                onSaveSucceeded();
                            } else {
                                handleError(response, this, "update_consent_form_status");
                            }

                        }
                        , throwable -> handleError(throwable)));
    }

    /**
     * Same handling as updateConsentFormStatus, but under its own action name so the replay and
     * error keys differ.
     */
    private void updateAliasConsentFormStatus(ConsentFormActionWrapper wrapper) {
        addSubscription(getInteractor().updateAliasConsentFormStatus(wrapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getView().hideProgressDialog();
                            if (response.body() != null) {
                                onSaveSucceeded();
                            } else {
                                handleError(response, this, "update_alias_consent_form_status");
                            }

                        }
                        , throwable -> handleError(throwable)));
    }

    /**
     * The profile is reloaded first, through the view or this presenter, and only then is the view
     * told the save succeeded.
     */
    private void onSaveSucceeded() {
        if (customerProfileScreen) getView().getCustomerProfile();
        else getCustomerProfile();
        getView().onSaveSucceeded();
    }

    /**
     * Blank, Received, Accepted and Declined map to 0 to 3 as strings. Any other label yields
     * null, and a null label throws NullPointerException from the string switch.
     */
    private String getConsentFormStatusId(String status) {
        switch (status) {
            case "Blank":
                return "0";
            case "Received":
                return "1";
            case "Accepted":
                return "2";
            case "Declined":
                return "3";
        }
        return null;
    }

    @Override
    public void requestPermissions(String permissionAction) {
        this.permissionAction = permissionAction;
        // Below API 23, permissions are granted at install, so the view is told at once. From API
        // 23, capture_pdf_action asks for CAPTURE_PDF_PERMISSIONS with request code 1004, and
        // every other action asks for STORAGE_PERMISSIONS with 1003.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionAction.equals("capture_pdf_action"))
                checkPermissions(Constants.CAPTURE_PDF_PERMISSIONS, 1004);
            else checkPermissions(Constants.STORAGE_PERMISSIONS, 1003);
        } else {
            getView().onPermissionGranted(permissionAction);
        }
    }

    /**
     * Requests only when a permission is missing; the outcome then arrives later through Android's
     * permission result callback. getContext must be an Activity here, otherwise the cast throws
     * ClassCastException.
     */
    private void checkPermissions(String[] permissionsToRequest, int permissionAll) {
        if (!Utils.hasPermissions(getContext(), permissionsToRequest)) {
            ActivityCompat.requestPermissions((Activity) getContext(), permissionsToRequest, permissionAll);
        } else {
            getView().onPermissionGranted(permissionAction);
        }
    }

    @Override
    public void handleStorageRequestPermissionResults(int[] grantResults) {
        // Depends on permissionAction from an earlier requestPermissions call. On denial,
        // capture_pdf_action gets the camera-and-storage message and other actions get the storage
        // message.
        if (handleRequestPermissionResult(grantResults)) {
            getView().onPermissionGranted(permissionAction);
        } else {
            getView().showErrorMessageDialog(getContext()
                    .getString(permissionAction.equals("capture_pdf_action") ?
                            R.string.you_should_allow_camera_storage_permission : R.string.you_should_allow_storage_permission));
        }
    }

    /**
     * Reloads the list after a successful delete. The id is not cached, so
     * delete_consent_form_action is replayed by the view instead.
     */
    @Override
    public void deleteConsentForm(int id) {
        getView().showProgressDialog();
        addSubscription(getInteractor().deleteConsentForm(getContext(), id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getView().hideProgressDialog();
                            if (response.body() != null) {
                                getView().displayToastMessage(getContext().getString(R.string.consent_form_delete_success_msg));
                                getConsentForms();
                            } else {
                                handleError(response, this, "delete_consent_form_action");
                            }
                        }
                        , e -> {
                            getView().hideProgressDialog();
                            handleError(e);
                        }));

    }

    @Override
    public void handleUploadConsentForm(File fileToBeUploaded, String action) {
        // files must be smaller than 30 MB
        if (fileToBeUploaded.length() < 31457280L) {
            // The limit is 30 × 1024 × 1024 = 31457280 bytes, checked strictly, so a file of
            // exactly that size gets the PDF error dialog. Success needs a non-null body whose
            // data is true; anything else goes to handleError under the caller's action.
            this.fileToBeUploaded = fileToBeUploaded;
            getView().showProgressDialog();
            addSubscription(getInteractor().uploadConsentForm(getContext(), user.getUserCodeNum(),
                    fileToBeUploaded, aliasId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                                getView().hideProgressDialog();
                                if (response.body() != null && response.body().getData()) {
                                    getView().onUploadConsentFormSucceeded();
                                    getConsentForms();
                                } else {
                                    handleError(response, this, action);
                                }
                            }
                            , throwable -> handleError(throwable)));
        } else {
            getView().showErrorMessageDialog(getContext().getString(R.string.pdf_error_msg));
        }
    }

    /**
     * Same success rule as the PDF upload, with no size limit, sending every path as one consent
     * form.
     */
    @Override
    public void handleUploadConsentFormImages(ArrayList<String> imagesPaths, String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().uploadConsentForm(getContext(), user.getUserCodeNum(),
                imagesPaths, aliasId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getView().hideProgressDialog();
                            if (response.body() != null && response.body().getData()) {
                                // Runs only on success, so a retry can still find the images.
                                FileUtils.INSTANCE.clearTempImages(getContext());
                                getView().onUploadConsentFormSucceeded();
                                getConsentForms();
                            } else {
                                handleError(response, this, action);
                            }
                        }
                        , throwable -> {
                            getView().hideProgressDialog();
                            handleError(throwable);
                        }));
    }

    @Override
    public void uploadScannedImages() {
        // Names stored in SharedPrefManager become absolute paths under temp_dir in the app's
        // files directory; for example, scan1.jpg becomes that directory followed by
        // /temp_dir/scan1.jpg. An empty stored list still calls the upload with no paths.
        ArrayList<String> scannedImages = SharedPrefManager.instance.getTempScannedImages();
        ArrayList<String> imagesPath = new ArrayList<>();
        for (String imageName : scannedImages) {
            imagesPath.add(getContext().getFilesDir() + "/temp_dir/" + imageName);
        }
        handleUploadConsentFormImages(imagesPath, "upload_scanned_images_action");
    }


    /**
     * Sends consent_form_status as 1 when adding and 0 when removing, under
     * set_consent_form_action.
     */
    @Override
    public void setConsentForm(boolean addConsentForm) {
        this.addConsentForm = addConsentForm;
        HashMap<String, String> map = new HashMap<>();
        map.put("consent_form_status", addConsentForm ? "1" : "0");
        updateCustomer(user.getUserCodeNum(), map, "set_consent_form_action");
    }

    /**
     * Keeps the id for replay and the body for getResponseBody. The view then receives the raw
     * content-type and content-disposition headers along with the action.
     */
    @Override
    public void downloadConsentForm(int id, String action) {
        this.id = id;
        getView().showProgressDialog();
        addSubscription(getInteractor().downloadConsentForm(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body() != null) {
                        responseBody = response.body();
                        getView().onDownloadConsentFormSucceeded(
                                response.raw().header("content-type")
                                , response.raw().header("content-disposition")
                                , action);
                    } else {
                        // An empty body is rewrapped as an error Response from the status code and
                        // error body before handleError sees it.
                        handleError(Response.error(response.code(), response.errorBody()), this, action);
                    }
                }, throwable -> handleError(throwable)));
    }

    private void updateCustomer(int userId, HashMap<String, String> map, String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().updateCustomer(getContext(), userId, map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    // On success only set_consent_form_action is acted on: the returned full name
                    // goes to the view, then the profile reload and save notice run.
                    if (response.body() != null) {
                        if (action.equals("set_consent_form_action")) {
                            getView().onSetConsentFormSuccess(response.body().getData().getFullName());
                            onSaveSucceeded();

                        }
                    } else {
                        handleError(response, this, action);
                    }

                }, throwable -> handleError(throwable)));
    }

    @Override
    public ResponseBody getResponseBody() {
        return responseBody;
    }

    /**
     * Reruns the request named by action with the cached arguments. View and download both reuse
     * id, upload and capture both reuse the file, and both status actions go back through
     * selectStatus, so the alias check is redone. Unknown actions do nothing.
     */
    @Override
    public void onSuccessRefreshToken(String action) {
        switch (action) {
            case "get_consent_forms_action":
                getConsentForms();
                break;
            case "view_pdf_action":
            case "download_pdf_action":
                downloadConsentForm(id, action);
                break;
            case "upload_pdf_action":
            case "capture_pdf_action":
                handleUploadConsentForm(fileToBeUploaded, action);
                break;
            case "upload_scanned_images_action":
                uploadScannedImages();
                break;
            case "update_consent_form_status":
            case "update_alias_consent_form_status":
                selectStatus(status, reasonText, reasonsIds);
                break;
            case "get_customer_profile":
                getCustomerProfile();
                break;
            case "set_consent_form_action":
                setConsentForm(addConsentForm);
                break;
            case "delete_consent_form_action":
                getView().resendRequest(action);
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {

    }

    /**
     * Returns true when the error is handled here. Code 124 on deletion reloads the list. On
     * upload or capture, 48 shows the not-permitted message, and 5 shows user-not-found and calls
     * finishActivity. Code 17 is handled only for download_pdf_action, not view_pdf_action.
     */
    @Override
    public boolean onSpecificErrorCode(int errorCode, String action, Validation errorValidation) {
        switch (action) {
            case "delete_consent_form_action":
                if (errorCode == 124) {
                    getConsentForms();
                    return true;
                }
                break;
            case "upload_pdf_action":
            case "capture_pdf_action":
                if (errorCode == 48) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.action_not_permitted_message));
                    return true;
                } else if (errorCode == 5) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.user_not_found_message));
                    getView().finishActivity();
                    return true;
                }
                break;
            case "download_pdf_action":
                if (errorCode == 17) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.file_not_found_message));
                    return true;
                }
                break;
        }
        return false;
    }

}
