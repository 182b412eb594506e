/*
 * Uploads mail items that are stored as a list in shared preferences to a server, one at a time,
 * and edits, locks, unlocks and optionally assigns items the server already knows. Each start
 * posts to the main thread and loads OpenCV; startCycleOfService then walks the stored list from
 * the top, prepares full-resolution image copies, and dispatches the first eligible mail to an
 * upload or to a lock followed by an edit. Every network call is an Rx request observed on the
 * main thread, and its response handler updates the mail's flags in preferences and calls
 * startCycleOfService again, so the queue advances by chaining callbacks rather than by a loop.
 * The preference flag "is_upload_processing" stops a new dispatch while one mail is in flight and
 * is cleared when an outcome is recorded or the token handling gives up. When the userInfo string
 * is non-empty, a successful upload or lock is turned into an assignment request for the same
 * mail.
 */
package com.evribex.operator.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evribex.operator.EvriBexApplication;
import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.ConfirmAssignInteractor;
import com.evribex.operator.model.interactor.ImageInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.EditMailResponse;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.UploadMailResponse;
import com.evribex.operator.model.response.body.ConfirmAssignBody;
import com.evribex.operator.model.response.mail.Mail;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

import retrofit2.Response;

/**
 * Runs as an IntentService, but onHandleIntent only posts work to the main looper, so all request
 * chaining and handler code below runs on the main thread rather than on the service's worker
 * thread.
 */
public class ImageService extends IntentService {

    /**
     * Supplies every upload, edit, lock, unlock, item fetch and token-refresh request; it is
     * injected in onCreate.
     */
    @Inject
    ImageInteractor imageInteractor;

    /**
     * In-memory copy of the stored mail list, reloaded from preferences at the start of each
     * cycle, so additions and removals made here last only until the next cycle reads the stored
     * list again.
     */
    private ArrayList<Mail> mailArrayList;
    /**
     * Index into mailArrayList of the mail being handled; startCycleOfService counts skipped
     * entries into it and onSuccessRefreshToken uses it to retry the same mail after a token
     * refresh. For example, if the first two stored mails are already prepared and uploaded and
     * the third is eligible, the loop leaves it at 2.
     */
    private int positionMailArrayList = 0;
    private String userInfo = "";

    @Inject
    ConfirmAssignInteractor confirmAssignInteractor;

    /**
     * Passes the name to IntentService, which uses it for its worker thread.
     */
    public ImageService(String name) {
        super(name);
    }

    /**
     * No-argument form the platform needs to create the service from an intent; it uses a fixed
     * worker-thread name.
     */
    public ImageService() {
        super("my name");
    }

    /**
     * Injection has to happen here, before any intent is handled, because every request below goes
     * through the injected interactors.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        ((EvriBexApplication) getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Work is posted to the main looper instead of running on the worker thread, so OpenCV loading
     * and the first cycle start on the main thread and onHandleIntent itself returns at once.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> {
            checkInitializeOpenCV();
            if (userInfo == null || userInfo.isEmpty()) {
                userInfo = intent.getStringExtra("user_info");
            }
        });
    }

    /**
     * Reloads the stored list and dispatches at most one mail per call; every completion handler
     * below calls this again, which is how the queue advances. The loop stops at the first entry
     * that is not yet prepared, at the first sign of an upload in flight, or at the first mail
     * eligible for sending; entries that match none of these only move the cursor on.
     */
    private void startCycleOfService() {
        mailArrayList = SharedPrefManager.getInstance(getApplicationContext()).getMailArrayList("shared_pref_array_list_key");
        positionMailArrayList = 0;
        // An empty list ends the run: the processing and running flags go back to false so a later
        // start can begin again.
        if (mailArrayList.size() == 0) {
            SharedPrefManager.getInstance(getApplicationContext()).putBoolean("is_upload_processing", false);
            saveFinishedImageService();
        } else {
            for (Mail mail : mailArrayList) {
                // Preparation comes first: an unprepared mail gets its full-resolution copies
                // made, and the method re-enters itself to scan the list again.
                if (!mail.isReadyToUpload()) {
                    prepareMailForUploadingToServer(mail);
                    break;
                } else if (mail.isUploadProcessing() ||
                        SharedPrefManager.getInstance(getApplicationContext()).getBoolean("is_upload_processing", false)) {
                    // A mail already in flight, by its own flag or by the global one, halts the
                    // scan so only one request chain runs at a time.
                    break;
                } else if (!mail.isUploaded() && !mail.hasUploadError()
                        && !mail.isUploadProcessing() &&
                        !SharedPrefManager.getInstance(getApplicationContext()).getBoolean("is_upload_processing", false)
                        || ((mail.getUploadErrorCode() == 509 ||
                        mail.getUploadErrorCode() == 82)
                        && mail.getMailOperationId() <= 0)) {
                    // Because && binds tighter than ||, a mail is sent either when it is untouched
                    // (not uploaded, no error, not in flight) or when it is a new item whose last
                    // attempt failed with 509 or 82. For example, a mail with operation id 0 and
                    // error 509 is retried, while one with operation id 42 and error 509 is
                    // skipped.
                    handleUploadOrEditMail(mail);
                    break;
                }
                // Reached only by a prepared, idle mail that is not eligible, such as one already
                // uploaded or an existing item with a recorded error.
                positionMailArrayList++;
            }
        }
    }

    /**
     * Receives the OpenCV load result; only SUCCESS starts the cycle, while any other status goes
     * to the base class handling and no mail is processed.
     */
    private BaseLoaderCallback loaderOpenCVCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case SUCCESS: {
                    startCycleOfService();
                }
                break;
                default: {
                    super.onManagerConnected(status);
                }
                break;
            }
        }
    };

    /**
     * initDebug tries to load the OpenCV libraries bundled with the app; when that fails,
     * initAsync asks the OpenCV Manager for version 3.0.0 and reports back through the callback.
     * Either way the cycle starts only from onManagerConnected with SUCCESS.
     */
    private void checkInitializeOpenCV() {
        if (!OpenCVLoader.initDebug()) {
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, loaderOpenCVCallback);
        } else {
            loaderOpenCVCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    /**
     * Writes "uploaded_high_"-prefixed copies of the images, which are deleted again after a
     * success, then marks the mail ready in preferences keyed by its front image path and restarts
     * the cycle, which now finds it ready and moves on to the send checks. Type 4 has a back image
     * as well, matching the postcard upload below.
     */
    private void prepareMailForUploadingToServer(Mail mail) {
        prepareFullResolutionFrontImage(mail);

        if (mail.getType() == 4) {
            prepareFullResolutionBackImage(mail);
        }

        SharedPrefManager.getInstance(getApplicationContext()).updateMailReadyToUpload(mail.getFrontImagePath());
        startCycleOfService();
    }

    private void prepareFullResolutionFrontImage(Mail mail) {
        Bitmap rotatedBitmap = Utils.convertFileToBitmap(getApplicationContext(),
                mail.getFrontImagePath());
        Utils.saveImageInternalStorage(getApplicationContext(),
                rotatedBitmap, "uploaded_high_" + mail.getFrontImagePath());
    }

    /**
     * Same as the front copy, for the back image that only type 4 mails have.
     */
    private void prepareFullResolutionBackImage(Mail mail) {
        Bitmap rotatedBitmap = Utils.convertFileToBitmap(getApplicationContext(),
                mail.getBackImagePath());
        Utils.saveImageInternalStorage(getApplicationContext(),
                rotatedBitmap, "uploaded_high_" + mail.getBackImagePath());
    }

    /**
     * Marks the service as running and the mail as in flight, both on the object and in
     * preferences, before any request starts, so a concurrent cycle stops at the in-flight check.
     * The operation id decides the route: zero or negative means the server has no record yet and
     * the mail is created by upload, while a positive id means it exists and must be locked before
     * it is edited or assigned.
     */
    private void handleUploadOrEditMail(Mail mail) {
        SharedPrefManager.getInstance(getApplicationContext()).putBoolean("is_image_service_running", true);
        mail.setUploadProcessing(true);
        SharedPrefManager.getInstance(getApplicationContext()).putBoolean("is_upload_processing", true);
        SharedPrefManager.getInstance(getApplicationContext()).updateMailData(mail.getMailOperationId(), mail);

        if (mail.getMailOperationId() <= 0) {
            uploadMail(mail);
        } else {
            lockCurrentMail(mail);
        }
    }

    /**
     * Picks the request shape by mail type: 4 sends front and back images, 2 and weighted type 1
     * send dimension fields with the front image, and all other types send the front image alone.
     */
    private void uploadMail(Mail mail) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        if (mail.getType() == 4) {
            uploadPostcardMailRequest(mail, compositeDisposable);
        } else if (mail.getType() == 2 ||
                (mail.getType() == 1 && mail.isWeightedEnvelope())) {
            uploadMailWithDimensionsRequest(mail, compositeDisposable);
        } else {
            uploadFrontMailRequest(mail, compositeDisposable);
        }
    }

    /**
     * Builds a multipart edit from the mail's pending changes plus a "_method" field set to PUT,
     * and one image part per entry in getImages, whose key becomes the part name and whose value
     * is the image path. It runs once the lock is held; the success and status-failure outcomes
     * release the lock again.
     */
    private void editMailItem(Mail mail) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        HashMap<String, String> changes = mail.getChanges();
        changes.put("_method", "PUT");

        List<MultipartBody.Part> images = new ArrayList<>();
        for (Map.Entry<String, String> entry : mail.getImages().entrySet()) {
            images.add(Utils
                    .convertImageFileToMultiPartBody(getApplicationContext(),
                            Utils.getFullResolutionImagePath(entry.getValue()), entry.getKey()));
        }

        HashMap<String, RequestBody> params = new HashMap<>();
        for (Map.Entry<String, String> entry : changes.entrySet()) {
            params.put(entry.getKey(), Utils.convertValueToRequestBody(entry.getValue()));
        }

        // A new item rejected earlier for a duplicate barcode (77) resends its barcode with the
        // edit.
        if (!mail.isUploaded() && mail.getUploadErrorCode() == 77) {
            params.put("barcode", Utils.convertValueToRequestBody(mail.getBarcode()));
        }

        // With no images and params holding only the added "_method" entry, nothing changed, so
        // for a mail not yet marked uploaded the request is skipped: the lock is released and the
        // edit is treated as a success. For example, an empty changes map gives params of size 1
        // and takes this branch.
        if (images.size() == 0 && params.size() == 1 && !mail.isUploaded()) {
            unlockMail(mail);
            handleSuccessEditMail(mail.getMailOperationId(), mail.getId(), mail);
        } else {
            compositeDisposable.add(imageInteractor.editMailRequest(String.valueOf(mail.getId()), images, params)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(response -> handleEditMailResponse(response, mail, "edit_action")
                            , throwable -> handleError(throwable, mail)));
        }
    }

    /**
     * Requests a server lock on this mail's operation id alone; the response decides between
     * proceeding, checking who holds the lock, or error handling.
     */
    private void lockCurrentMail(Mail mail) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(mail.getMailOperationId());
        compositeDisposable.add(imageInteractor.lockMail(ids)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(lockResponseResponse -> handleLockResponse(lockResponseResponse, "lock_action", mail)
                        , throwable -> handleError(throwable, mail)));
    }

    /**
     * A non-empty data list means the lock was granted; with assignment data pending the mail goes
     * to assignment, otherwise to editing. An empty list is not treated as failure outright:
     * checkState fetches the item to see whether this operator already holds the lock. A missing
     * body is parsed as a server error.
     */
    private void handleLockResponse(Response<LockResponse> lockResponseResponse, String actionName, Mail mail) {
        if (lockResponseResponse.body() == null) {
            handleGetUserDataError(lockResponseResponse.errorBody(), actionName,
                    lockResponseResponse.raw().request().url().toString(), String.valueOf(lockResponseResponse.code()), mail);
        } else {
            if (lockResponseResponse.body().getData().size() > 0) {
                if (actionName.equals("lock_action")) {
                    if (userInfo != null && !userInfo.isEmpty()) {
                        handleAssignMail(mail);
                    } else {
                        editMailItem(mail);
                    }
                }
            } else {
                checkState(mail, actionName);
            }
        }
    }

    /**
     * Fetches the item's current state; actionName is passed through so the result handler knows
     * whether it followed a lock or an unlock.
     */
    private void checkState(Mail mail, String actionName) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        compositeDisposable.add(imageInteractor.getItem(getApplicationContext(), mail.getMailOperationId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(getItemResponseResponse -> handleGetItemResponse(getItemResponseResponse, mail, actionName),
                        throwable -> handleError(throwable, mail)));
    }

    /**
     * Reads only the first data entry. A lock held by the operator stored under "operator_id" is
     * treated as a granted lock after a lock attempt and ignored after an unlock; a lock held by
     * anyone else, or a completed item, shows a toast and removes the mail locally after half a
     * second. An item with neither a lock nor a completion ends the chain here.
     */
    private void handleGetItemResponse(Response<GetItemResponse> getItemResponseResponse, Mail mail, String actionName) {
        if (getItemResponseResponse.body() == null) {
            handleGetUserDataError(getItemResponseResponse.errorBody(), "get_item_action",
                    getItemResponseResponse.raw().request().url().toString(),
                    String.valueOf(getItemResponseResponse.code()), mail);
        } else {
            if (getItemResponseResponse.body().getData().get(0).getMailOperationLockId() != null) {
                if (Integer.valueOf(SharedPrefManager.getInstance(getApplicationContext()).getString("operator_id"))
                        .equals(getItemResponseResponse.body().getData().get(0).getMailOperationLock().getLockedBy().getId())) {
                    if (!actionName.equals("unlock_action")) {
                        if (actionName.equals("lock_action")) {
                            if (userInfo != null && !userInfo.isEmpty()) {
                                handleAssignMail(mail);
                            } else {
                                editMailItem(mail);
                            }
                        }
                    }
                } else {
                    displayToastMessage("Item has been locked by another operator");
                    removeItemFromView(500, mail);
                }
            } else if (getItemResponseResponse.body().getData().get(0).getCompletedBy() != null) {
                displayToastMessage("Item is not available and will be removed");
                removeItemFromView(500, mail);
            }
        }
    }

    /**
     * Delayed on a Handler bound to the calling thread, which is the main thread here since
     * responses are observed there. Routing through handleSuccessUploadMail with the remove flag
     * set deletes the mail's image files and stored entry, so the zero ids are not written through
     * updateMailData.
     */
    private void removeItemFromView(int timeDelay, Mail mail) {
        new Handler().postDelayed(() -> {
            mail.setRemove(true);
            handleSuccessUploadMail(0, 0, mail);
        }, timeDelay);
    }

    private void displayToastMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Status 1 counts as success; any other status is recorded as an upload error with that status
     * as its code. Either way the lock is released. A missing body means an HTTP error, parsed by
     * handleFailedEditResponse.
     */
    private void handleEditMailResponse(Response<EditMailResponse> response, Mail mail, String actionName) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                handleSuccessEditMail(mail.getMailOperationId(), mail.getId(), mail);
                unlockMail(mail);
            } else {
                unlockMail(mail);
                handleFailedUploadImage(response.body().getStatus(), mail);
            }
        } else {
            handleFailedEditResponse(response, actionName, mail);
        }
    }

    /**
     * Releases the server lock on the mail's operation id; a successful unlock needs no further
     * step.
     */
    private void unlockMail(Mail mail) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(mail.getMailOperationId());
        compositeDisposable.add(imageInteractor.unlockMail(ids)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> handleUnlockResponse(response, "unlock_action", mail)
                        , throwable -> handleError(throwable, mail)));
    }

    /**
     * Only a missing body or an empty data list gets a follow-up, the latter via checkState with
     * "unlock_action", which can show a toast and remove the mail but never locks it again.
     */
    private void handleUnlockResponse(Response<LockResponse> unlockResponseResponse, String actionName, Mail mail) {
        if (unlockResponseResponse.body() == null) {
            handleGetUserDataError(unlockResponseResponse.errorBody(), actionName,
                    unlockResponseResponse.raw().request().url().toString(),
                    String.valueOf(unlockResponseResponse.code()), mail);
        } else {
            if (unlockResponseResponse.body().getData().size() <= 0) {
                checkState(mail, actionName);
            }
        }
    }

    /**
     * Parses the JSON error body and acts on the first error's code: 11 refreshes the token and
     * retries the named action, 12 and 84 drop the processing flag and release the lock, and 77
     * warns about a duplicate barcode; 77 and every other code record an upload error and release
     * the lock. The finally block clears the running flag on every path, including a read failure.
     */
    private void handleFailedEditResponse(Response<EditMailResponse> response, String actionName, Mail mailImageModel) {
        ResponseBody errorResponse = response.errorBody();
        JsonParser parser = new JsonParser();
        int errorCode;

        try {
            JsonElement mJson = parser.parse(errorResponse.string());
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(mJson, BaseResponse.class);
            errorCode = baseResponse.getErrors().get(0).getCode();

            FirebaseLogging.logToFirebase(getApplicationContext(), response.raw().request().url().toString(),
                    String.valueOf(response.code()), baseResponse.getErrors().get(0).getMessage(),
                    String.valueOf(baseResponse.getErrors().get(0).getCode()));

            if (errorCode == 11) {
                onTokenExpired(actionName);
            } else if (errorCode == 12 || errorCode == 84) {
                onInvalidToken();
                unlockMail(mailImageModel);
            } else if (errorCode == 77) {
                Toast.makeText(getApplicationContext(), "Barcode already exists", Toast.LENGTH_LONG).show();
                handleFailedUploadImage(errorCode, mailImageModel);
                unlockMail(mailImageModel);
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong, please try again later.", Toast.LENGTH_LONG).show();
                unlockMail(mailImageModel);
                handleFailedUploadImage(errorCode, mailImageModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            saveFinishedImageService();
        }
    }

    /**
     * Sends the plain parameter map with the front image as a "cover_images[]" part, plus the
     * service site id.
     */
    private void uploadFrontMailRequest(Mail mailImageModel, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(imageInteractor.uploadFrontImageMailDataRequest(Utils.getParamsRequestBodyMap(mailImageModel),
                Utils
                        .convertImageFileToMultiPartBody(getApplicationContext(),
                                Utils.getFullResolutionImagePath(mailImageModel.getFrontImagePath()), "cover_images[]"),
                getServiceSiteId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> handleUploadMailResponse(response, mailImageModel), throwable -> handleError(throwable, mailImageModel)));
    }

    /**
     * Differs from the plain front upload only in building the parameter map with dimension
     * fields.
     */
    private void uploadMailWithDimensionsRequest(Mail mailImageModel, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(imageInteractor.uploadFrontImageMailDataRequest(Utils.getParamsDimensionsRequestBodyMap(mailImageModel),
                Utils
                        .convertImageFileToMultiPartBody(getApplicationContext(),
                                Utils.getFullResolutionImagePath(mailImageModel.getFrontImagePath()), "cover_images[]"),
                getServiceSiteId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> handleUploadMailResponse(response, mailImageModel), throwable -> handleError(throwable, mailImageModel)));
    }

    /**
     * Postcards send both sides, as "front_image" and "back_image" parts.
     */
    private void uploadPostcardMailRequest(Mail mailImageModel, CompositeDisposable compositeDisposable) {
        compositeDisposable.add(imageInteractor.uploadPostcardMailDataRequest(Utils.getParamsRequestBodyMap(mailImageModel),
                Utils
                        .convertImageFileToMultiPartBody(getApplicationContext(),
                                Utils.getFullResolutionImagePath(mailImageModel.getFrontImagePath()), "front_image"),
                Utils
                        .convertImageFileToMultiPartBody(getApplicationContext(),
                                Utils.getFullResolutionImagePath(mailImageModel.getBackImagePath()), "back_image"),
                getServiceSiteId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> handleUploadMailResponse(response, mailImageModel), throwable -> handleError(throwable, mailImageModel)));
    }

    /**
     * Integer.parseInt throws NumberFormatException if the stored value is missing or not a
     * number, before the request is built.
     */
    private int getServiceSiteId() {
        return Integer.parseInt(SharedPrefManager.getInstance(getApplicationContext()).getString(Constants.SERVICE_SITE_ID));
    }

    /**
     * Any transport failure is recorded as error code 509 and logged with "-1" as its code. Since
     * 509 on a mail with no operation id makes it eligible again in startCycleOfService, a new
     * item that fails while online can be sent again on the next cycle; an existing item with 509
     * is not picked again by that check.
     */
    private void handleError(Throwable throwable, Mail mailImageModel) {
        FirebaseLogging.logToFirebase(getApplicationContext(), "",
                "", throwable.getMessage(), "-1");

        setUploadError(mailImageModel, true, 509);
        SharedPrefManager.getInstance(getApplicationContext()).updateMailData(mailImageModel.getMailOperationId(), mailImageModel);
        saveFinishedImageService();
        // The cursor moves past the failed mail; a mail flagged for removal is dropped from
        // storage and memory, and any pending assignment is cancelled with it.
        positionMailArrayList++;
        if (mailImageModel.getRemove()) {
            SharedPrefManager.getInstance(getApplicationContext()).removeMailItem(mailImageModel);
            mailArrayList.remove(mailImageModel);
            userInfo = "";
        }
        // Offline, the cycle stops here instead of picking the same mail again at once; a
        // reconnect starts the service again. The assignment ends with it, so that refreshView
        // does not lock the mail again.
        if (isNetworkAvailable()) {
            handleNextUploadedMailItem(mailImageModel);
        } else {
            userInfo = "";
            refreshView(mailImageModel);
        }
    }

    /**
     * Connected means an active network reports isConnected; no active network counts as offline.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Records the outcome on both the passed object and the stored copy with the same front image
     * path, which serves as the mail's identity in the stored list. Uploaded is always the
     * opposite of the error flag, so a success call (false, -1) marks the mail uploaded with code
     * -1. Clearing the global processing flag lets the next cycle dispatch.
     */
    private void setUploadError(Mail mailImageModel, boolean isUploadError, int errorCode) {
        mailImageModel.setUploadError(isUploadError);
        mailImageModel.setUploaded(!isUploadError);
        mailImageModel.setUploadErrorCode(errorCode);
        mailImageModel.setUploadProcessing(false);
        SharedPrefManager.getInstance(getApplicationContext()).putBoolean("is_upload_processing", false);
        ArrayList<Mail> mails = SharedPrefManager.getInstance(getApplicationContext()).getMailArrayList("shared_pref_array_list_key");

        for (int i = 0; i < mails.size(); i++) {
            if (mailImageModel.getFrontImagePath().equals(mails.get(i).getFrontImagePath())) {
                mails.get(i).setUploadError(isUploadError);
                mails.get(i).setUploaded(!isUploadError);
                mails.get(i).setUploadErrorCode(errorCode);
                mails.get(i).setUploadProcessing(false);
            }
        }
        SharedPrefManager.getInstance(getApplicationContext()).updateMailArrayList(mails);
    }

    /**
     * Same parsing as handleFailedEditResponse, used for lock, unlock, item and upload responses
     * without a body: 11 retries after a token refresh, 12 and 84 stop without touching the lock,
     * and any other code is recorded against the mail as an upload error, which then moves on to
     * the next mail.
     */
    protected void handleGetUserDataError(ResponseBody errorResponse, String actionName, String requestUrl,
                                          String errorCode, Mail mailImageModel) {
        JsonParser parser = new JsonParser();
        int errorResponseCode;

        try {
            JsonElement mJson = parser.parse(errorResponse.string());
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(mJson, BaseResponse.class);
            errorResponseCode = baseResponse.getErrors().get(0).getCode();

            FirebaseLogging.logToFirebase(getApplicationContext(), requestUrl,
                    errorCode, baseResponse.getErrors().get(0).getMessage(), String.valueOf(baseResponse.getErrors().get(0).getCode()));

            if (errorResponseCode == 11) {
                onTokenExpired(actionName);
            } else if (errorResponseCode == 12 || errorResponseCode == 84) {
                onInvalidToken();
            } else {
                handleFailedUploadImage(errorResponseCode, mailImageModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            saveFinishedImageService();
        }
    }

    /**
     * Handles assignment failures: only the token codes lead anywhere, and any other code is only
     * logged before the running flag is cleared.
     */
    protected void handleAssignMailError(ResponseBody errorResponse, String actionName, String requestUrl,
                                         String errorCode) {
        JsonParser parser = new JsonParser();
        int errorResponseCode;

        try {
            JsonElement mJson = parser.parse(errorResponse.string());
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(mJson, BaseResponse.class);
            errorResponseCode = baseResponse.getErrors().get(0).getCode();

            FirebaseLogging.logToFirebase(getApplicationContext(), requestUrl,
                    errorCode, baseResponse.getErrors().get(0).getMessage(), String.valueOf(baseResponse.getErrors().get(0).getCode()));
            if (errorResponseCode == 11) {
                onTokenExpired(actionName);
            } else if (errorResponseCode == 12 || errorResponseCode == 84) {
                onInvalidToken();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            saveFinishedImageService();
        }
    }

    /**
     * Stops the chain: both flags go false and no further upload is dispatched from here, so
     * processing resumes only when the service is started again.
     */
    private void onInvalidToken() {
        SharedPrefManager.getInstance(getApplicationContext()).putBoolean("is_upload_processing", false);
        saveFinishedImageService();
    }

    /**
     * Requests a new token and stores the "Authorization" response header as the access token
     * before retrying; the retry target is chosen by actionName in onSuccessRefreshToken.
     */
    private void onTokenExpired(String actionName) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();

        compositeDisposable.add(imageInteractor.refreshTokenRequest()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    storeRefreshToken(response.headers().get("Authorization"));
                    onSuccessRefreshToken(actionName);
                }, throwable -> onFailedRefreshToken(throwable)));
    }

    /**
     * A failed refresh ends the run the same way as an invalid token.
     */
    private void onFailedRefreshToken(Throwable throwable) {
        SharedPrefManager.getInstance(getApplicationContext()).putBoolean("is_upload_processing", false);
        saveFinishedImageService();
    }

    /**
     * Retries on the mail at positionMailArrayList, so that index must still point at the mail
     * whose request expired. Action names not listed here, such as "unlock_action" and
     * "get_item_action", end without a retry.
     */
    private void onSuccessRefreshToken(String actionName) {
        switch (actionName) {
            case "lock_action":
                lockCurrentMail(mailArrayList.get(positionMailArrayList));
                break;
            case "confirm_assign_action":
                handleAssignMail(mailArrayList.get(positionMailArrayList));
                break;
            case "upload_action":
                // Re-entering handleUploadOrEditMail chooses again between upload and lock from
                // the mail's operation id.
                handleUploadOrEditMail(mailArrayList.get(positionMailArrayList));
                break;
            case "edit_action":
                editMailItem(mailArrayList.get(positionMailArrayList));
                break;
        }
    }

    private void storeRefreshToken(String token) {
        SharedPrefManager.getInstance(getApplicationContext()).putString("access_token_key", token);
    }

    /**
     * A body with no errors list is a success, and its first success entry supplies the new
     * operation id and item id. A body carrying errors fails with the first error's code, and a
     * missing body goes through the generic error parsing as "upload_action", so a token refresh
     * retries the upload.
     */
    private void handleUploadMailResponse(Response<UploadMailResponse> uploadMailResponseResponse, Mail mailImageModel) {
        if (uploadMailResponseResponse.body() != null) {
            if (uploadMailResponseResponse.body().getErrors() == null) {
                handleSuccessUploadMail(uploadMailResponseResponse.body().getSuccessMailResponse().get(0).getMailOperationId(),
                        uploadMailResponseResponse.body().getSuccessMailResponse().get(0).getItem().getItemId(), mailImageModel);
            } else {
                handleFailedUploadImage(uploadMailResponseResponse.body().getErrors().get(0).getCode(), mailImageModel);
            }
        } else {
            handleGetUserDataError(uploadMailResponseResponse.errorBody(), "upload_action",
                    uploadMailResponseResponse.raw().request().url().toString(),
                    String.valueOf(uploadMailResponseResponse.code()), mailImageModel);
        }
    }

    /**
     * Advances the cursor past the failed mail, except for code 82, which puts it back so the same
     * index is kept. For example, with the cursor at 2, code 77 leaves it at 3 and code 82 leaves
     * it at 2. The error is then recorded, a mail flagged for removal is dropped, and the chain
     * moves on.
     */
    private void handleFailedUploadImage(int errorCode, Mail mail) {
        int localPositionMail = ++positionMailArrayList;

        if (errorCode == 77) {
            handleDuplicatedBarCode(mail);
        } else if (errorCode == 82) {
            positionMailArrayList = localPositionMail - 1;
        }
        setUploadError(mail, true, errorCode);
        if (mail.getRemove()) {
            SharedPrefManager.getInstance(getApplicationContext()).removeMailItem(mail);
            mailArrayList.remove(mail);
        }
        handleNextUploadedMailItem(mail);
    }

    /**
     * A new item rejected for its barcode keeps a non-positive id, -1, both in memory and in the
     * entry stored under its front image path, so handleUploadOrEditMail would still route it to
     * upload; existing items keep their id.
     */
    private void handleDuplicatedBarCode(Mail mailImageModel) {
        if (mailImageModel.getMailOperationId() <= 0) {
            mailImageModel.setMailOperationId(-1);
            SharedPrefManager.getInstance(getApplicationContext()).updateMailId(-1, mailImageModel.getFrontImagePath());
        }
    }

    /**
     * Clears only the running flag; the processing flag is managed by setUploadError and the token
     * handlers.
     */
    private void saveFinishedImageService() {
        SharedPrefManager.getInstance(getApplicationContext()).putBoolean("is_image_service_running", false);
    }

    /**
     * Records success and either saves the server ids under the new operation id or, for a mail
     * flagged for removal, deletes its image files and stored entry. The prefixed full-resolution
     * copies are deleted in both cases.
     */
    private void handleSuccessUploadMail(int mailOperationId, int id, Mail mailImageModel) {
        setUploadError(mailImageModel, false, -1);
        if (!mailImageModel.getRemove()) {
            mailImageModel.setMailOperationId(mailOperationId);
            mailImageModel.setId(id);
            SharedPrefManager.getInstance(getApplicationContext()).updateMailData(mailOperationId, mailImageModel);
            positionMailArrayList++;
        } else {
            SharedPrefManager.getInstance(getApplicationContext())
                    .removeImageFileAndUploadedImage(mailImageModel.getFrontImagePath(), getApplicationContext());
            if (mailImageModel.getType() == 4) {
                SharedPrefManager.getInstance(getApplicationContext())
                        .removeImageFileAndUploadedImage(mailImageModel.getBackImagePath(), getApplicationContext());
            }
            SharedPrefManager.getInstance(getApplicationContext()).removeMailItem(mailImageModel);

            mailImageModel.setMailOperationId(mailOperationId);
            mailImageModel.setId(id);
            mailArrayList.remove(mailImageModel);
        }
        removeFrontUploadedPrefixFiles(mailImageModel);
        if (mailImageModel.getType() == 4) {
            removePostcardUploadedPrefixFiles(mailImageModel);
        }

        // With assignment data pending the queue does not continue here; refreshView below locks
        // this mail again so the lock response leads to assignment. Otherwise the view is
        // refreshed and the cycle continues, and the refreshView call below sends the broadcast a
        // second time.
        if (userInfo == null || userInfo.isEmpty()) {
            handleNextUploadedMailItem(mailImageModel);
        }

        refreshView(mailImageModel);
    }

    /**
     * Like handleSuccessUploadMail, but removal here deletes only the stored entry, not the
     * original image files, and the chain always continues.
     */
    private void handleSuccessEditMail(int mailOperationId, int id, Mail mailImageModel) {
        setUploadError(mailImageModel, false, -1);
        if (!mailImageModel.getRemove()) {
            mailImageModel.setMailOperationId(mailOperationId);
            mailImageModel.setId(id);
            SharedPrefManager.getInstance(getApplicationContext()).updateMailData(mailOperationId, mailImageModel);
            positionMailArrayList++;
        } else {
            SharedPrefManager.getInstance(getApplicationContext()).removeMailItem(mailImageModel);
            mailArrayList.remove(mailImageModel);
        }
        removeFrontUploadedPrefixFiles(mailImageModel);
        if (mailImageModel.getType() == 4) {
            removePostcardUploadedPrefixFiles(mailImageModel);
        }
        handleNextUploadedMailItem(mailImageModel);
    }

    /**
     * Tells registered receivers to refresh; the "assign mails" extra is present but null.
     */
    private void broadcastUpload(Mail mail) {
        Intent intent = new Intent(getString(R.string.broadcast_upload_action));
        intent.putIntegerArrayListExtra("assign mails", null);
        sendBroadcast(intent);

        // When assignment data is present, the mail is added back and the cursor set to its index.
        // The lock response then goes on to handleAssignMail instead of editMailItem.
        if (userInfo != null && !userInfo.isEmpty()) {
            mailArrayList.add(mail);
            positionMailArrayList = mailArrayList.size() - 1;
            lockCurrentMail(mail);
        }
    }

    /**
     * Only forwards to broadcastUpload, so every refresh also starts the assignment lock when
     * userInfo is set.
     */
    private void refreshView(Mail mailImageModel) {
        broadcastUpload(mailImageModel);
    }

    private void handleAssignMail(Mail mail) {

        CompositeDisposable compositeDisposable = new CompositeDisposable();

        compositeDisposable.add(
                confirmAssignInteractor.confirmAssignMailDataRequest(
                        new ConfirmAssignBody(Integer.parseInt(userInfo.split("\u00d7")[0]), new ArrayList<Integer>() {{
                            add(mail.getMailOperationId());
                        }}))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            if (response.body() != null) {
                                if (response.body().getStatus() == 1) {
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        String operatorName = userInfo.split("\u00d7")[1];
                                        String serviceSiteName = userInfo.split("\u00d7")[2];
                                        Toast.makeText(getApplicationContext(), "Item is assigned to " + operatorName + " - " + serviceSiteName + " successfully", Toast.LENGTH_SHORT).show();
                                        userInfo = "";
                                    });
                                }
                                mailArrayList.remove(mail);
                                setUploadError(mail, false, -1);
                                unlockMail(mail);
                                // The stored list still holds the assigned mail, since only the
                                // in-memory copy was removed, but setUploadError has marked it
                                // uploaded with code -1, so the rescan skips it.
                                startCycleOfService();
                            } else {
                                handleAssignMailError(response.errorBody(), "confirm_assign_action",
                                        response.raw().request().url().toString(),
                                        String.valueOf(response.code()));
                            }
                        }, throwable -> handleError(throwable, mail)));
    }

    /**
     * Deletes the prefixed full-resolution front copy made during preparation; the back copy of a
     * postcard is handled by the next method.
     */
    private void removeFrontUploadedPrefixFiles(Mail mailImageModel) {
        String fullResImagePath = "uploaded_high_" + mailImageModel.getFrontImagePath();
        Utils.deleteFile(getApplicationContext(), fullResImagePath);
    }

    private void removePostcardUploadedPrefixFiles(Mail mailImageModel) {
        String fullResImagePath = "uploaded_high_" + mailImageModel.getBackImagePath();
        Utils.deleteFile(getApplicationContext(), fullResImagePath);
    }

    /**
     * Refreshes listeners first, which also starts the assignment lock when userInfo is set, then
     * rescans the stored list from index 0 for the next mail.
     */
    private void handleNextUploadedMailItem(Mail mailImageModel) {
        refreshView(mailImageModel);

        startCycleOfService();
    }
}
