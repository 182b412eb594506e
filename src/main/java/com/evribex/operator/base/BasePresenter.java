/*
 * Extends the general presenter with request flows shared by operator screens, and acts as its own
 * NotifyPresenterCallback so handleError sends token expiry back here. An expired token starts a
 * refresh request. On success the new Authorization header is stored and the original action is
 * passed on to be retried. Starting a new item scan fetches the user profile and caches it in
 * preferences. It then either asks the server for a barcode or opens the camera or mail details
 * screen directly, depending on the service site's barcode setting and whether an image path was
 * given. Lock, unlock and state-check calls react only to failures, which go to handleError.
 */
package com.evribex.operator.base;

import android.content.pm.PackageManager;

import com.evribex.operator.R;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.BaseInteractor;
import com.evribex.operator.model.LockedMail;
import com.evribex.operator.model.LockedShipment;
import com.evribex.operator.model.Mail;
import com.evribex.operator.model.ShipmentDetails;
import com.evribex.operator.model.User;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.observable.NotifyPresenterCallback;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FirebaseLogging;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BasePresenter<V extends BaseView, I extends BaseInteractor> extends BaseGeneralPresenter<V, I> implements NotifyPresenterCallback {
    public boolean isNeedToBackHome = false;
    public boolean isFromMailDetailScreen = false;

    protected BasePresenter(I interactor) {
        super(interactor);
        // Registering itself means the fallback in handleLogoutResponse and error code 11 both
        // reach onTokenExpired in this class.
        super.setCallback(this);
    }

    /**
     * Progress is shown and then hidden on either outcome; a thrown error is left to
     * onFailedRefreshToken on the given callback.
     */
    protected void sendRefreshTokenRequest(NotifyPresenterCallback callback, String action) {
        getView().showProgressDialog();

        addSubscription(getInteractor().refreshTokenRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponseResponse -> {
                            getView().hideProgressDialog();
                            handleSuccessRefreshTokenResponse(baseResponseResponse, action, callback);
                        }
                        , throwable -> {
                            getView().hideProgressDialog();
                            callback.onFailedRefreshToken(throwable);
                        }));
    }

    /**
     * On status 1 the refresh response's Authorization header becomes the stored access token, and
     * onSuccessRefreshToken gets the original action. A missing body goes to handleError with this
     * presenter, so another code 11 would start a fresh refresh.
     */
    private void handleSuccessRefreshTokenResponse(Response<BaseResponse<Boolean>> baseResponse, String action, NotifyPresenterCallback callback) {
        if (baseResponse.body() != null) {
            if (baseResponse.body().getStatus() == 1) {
                storeRefreshToken(baseResponse.headers().get("Authorization"));
                callback.onSuccessRefreshToken(action);
            }
        } else {
            handleError(baseResponse, this, action);
        }
    }

    @Override
    public void onInvalidToken() {
        super.onInvalidToken();
    }

    private void storeRefreshToken(String newToken) {
        SharedPrefManager.instance.putString("access_token_key", newToken);
    }

    /**
     * The camera-opened hook runs and the back-press flag is set before any network check; when
     * offline, startHandleGetUserDataRequest answers with onCameraClosed.
     */
    public void handleScanNewItemWithPermission(String action, boolean navigateToHome) {
        getView().onCameraOpened();
        setNavigateToHomeActivityOnBackPressed(navigateToHome);
        startHandleGetUserDataRequest(action);
    }

    /**
     * Passes a null image path, which later chooses the camera screen over mail details; offline,
     * no request is sent.
     */
    private void startHandleGetUserDataRequest(String action) {
        //if network is connected
        if (isNetworkConnected)
            handleGetUserDataRequest(action, null);
        else {
            getView().onCameraClosed();
        }
    }

    /**
     * Progress is shown only for an attached view, but the request is sent either way.
     */
    public void handleGetUserDataRequest(String action, String imagePath) {
        if (isViewAttached())
            getView().showProgressDialog();

        sendGetUserDataRequest(action, imagePath);
    }

    /**
     * A thrown error (not an HTTP error response) goes to handleError(String), which tries a token
     * refresh when online.
     */
    protected void sendGetUserDataRequest(String action, String imagePath) {
        addSubscription(getInteractor()
                .getUserInformationRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleGetUserDataResponse(response, action, imagePath),
                        throwable -> handleError(action)));
    }

    protected void handleGetUserDataResponse(Response<BaseResponse<User>> baseResponse, String action, String imagePath) {
        if (baseResponse.body() != null) {
            storeUserData(baseResponse.body());

            // Only scan actions go on after the user data is stored; any other action stops here.
            if (action.equals("scan_new_item_action") || action.contains("scan_new_item_customer_action")) {
                String argument = "";
                if (action.contains("scan_new_item_customer_action")) {
                    // Takes the text after '=': "scan_new_item_customer_action=flat" gives "flat".
                    // Plain "scan_new_item_action" keeps "". An action with nothing after '='
                    // leaves one split part, and index 1 throws.
                    argument = action.split("=")[1];
                }
                // A value of 0 asks the server to generate a barcode first; otherwise a null image
                // path opens the camera and a non-null one opens mail details with no barcode.
                if (baseResponse.body().getData().getServiceSite().isBarcodeEnabled() == 0) {
                    handleGetBarCodeRequest(String.valueOf(baseResponse.body().getData().getServiceSiteId()), argument, imagePath);
                } else if (imagePath == null)
                    handleOpenCameraScreen(argument);
                else {
                    handleOpenMailDetail(argument, imagePath);
                }
            }
        } else {
            handleError(baseResponse, this, action);
        }
    }

    /**
     * Builds a gallery-sourced Mail with no barcode, stamped with the current time in epoch
     * milliseconds, and hands it to a fresh details screen with the scan argument.
     */
    private void handleOpenMailDetail(String isFlat, String imagePath) {
        if (isViewAttached())
            getView().hideProgressDialog();

        Mail mail = new Mail();
        mail.setUploadedFromGallery(true);
        mail.setAutoBarcodeGenerated(false);
        mail.setFrontImagePath(imagePath);
        mail.setCreatedAt(System.currentTimeMillis());

        // Finishing the current MailDetailsActivity first keeps it from staying beneath the new
        // details screen.
        checkViewIsMailDetailsScreen();

        getView().openMailDetailsScreen(mail, isFlat);
    }

    /**
     * Nothing opens when the view is gone, but the details-screen check still runs.
     */
    private void handleOpenCameraScreen(String isFlat) {
        if (isViewAttached()) {
            getView().hideProgressDialog();
            getView().openCameraScreen("", false, isFlat);
        }
        checkViewIsMailDetailsScreen();
    }

    /**
     * Closes the view only when it is a MailDetailsActivity; other screens stay open.
     */
    protected void checkViewIsMailDetailsScreen() {
        if (getView() instanceof MailDetailsActivity) {
            ((MailDetailsActivity) getView()).finish();
        }
    }

    /**
     * The true flag tells the camera screen that the barcode was generated by the server.
     */
    private void handleOpenCameraScreenWithBarcode(String barcode, String isFlat) {
        if (isViewAttached()) {
            getView().hideProgressDialog();
            getView().openCameraScreen(barcode, true, isFlat);
        }

        checkViewIsMailDetailsScreen();
    }

    private void handleOpenMailDetailWithBarcode(String barcode, String isFlat, String imagePath) {
        if (isViewAttached())
            getView().hideProgressDialog();
        Mail mail = new Mail();
        mail.setUploadedFromGallery(true);
        mail.setBarcode(barcode);
        mail.setAutoBarcodeGenerated(true);
        mail.setFrontImagePath(imagePath);
        mail.setCreatedAt(System.currentTimeMillis());

        checkViewIsMailDetailsScreen();

        getView().openMailDetailsScreen(mail, isFlat);
    }

    /**
     * Caches the profile fields in preferences. "is auto barcode generated" is true exactly when
     * isBarcodeEnabled returns 0, which matches the branch in handleGetUserDataResponse.
     * "automatic_shipment" is true only when getDisplayShipmentRates returns 1.
     */
    private void storeUserData(BaseResponse<User> userResponse) {
        SharedPrefManager.instance.putString("first_name", userResponse.getData().getFirstName());
        SharedPrefManager.instance.putBoolean("is auto barcode generated", userResponse.getData().getServiceSite().isBarcodeEnabled() == 0);
        SharedPrefManager.instance.putString(Constants.SERVICE_SITE_ID, String.valueOf(userResponse.getData().getServiceSiteId()));
        SharedPrefManager.instance.putString("operator_id", String.valueOf(userResponse.getData().getId()));
        // getUser, isAdmin and getUserSubscription read this object back.
        SharedPrefManager.instance.putObject("user", userResponse.getData());

        boolean automaticShipment = userResponse.getData().getServiceSite().getStore().getDisplayShipmentRates() == 1;
        SharedPrefManager.instance.putBoolean("automatic_shipment", automaticShipment);
    }

    /**
     * Uses only the first barcode in the response; a thrown error takes the token-refresh path
     * under "barcode_action".
     */
    private void handleGetBarCodeRequest(String serviceSiteId, String isFlat, String imagePath) {
        addSubscription(getInteractor().generateBarcodeRequest(serviceSiteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(barcodeResponse -> {
                    if (imagePath != null)
                        handleOpenMailDetailWithBarcode(barcodeResponse.getBarcode().get(0), isFlat, imagePath);
                    else
                        handleOpenCameraScreenWithBarcode(barcodeResponse.getBarcode().get(0), isFlat);
                }, throwable -> handleError("barcode_action")));
    }

    /**
     * Logs only the message, with no API or codes. For an HttpException, 410 opens force-update
     * and any other code shows a generic dialog. Other throwables, such as network failures, show
     * no dialog; progress is hidden whenever the view is attached.
     */
    protected void handleError(Throwable t) {
        FirebaseLogging.INSTANCE.logToFirebase("", "", t.getMessage(), "");
        if (isViewAttached()) {
            if (t instanceof HttpException) {
                // HTTP 410 Gone: this app version is no longer supported
                if (((HttpException) t).code() == 410) {
                    getView().showForceUpdateActivity();
                } else {
                    getView().showErrorMessageDialog(getContext().getString(R.string.something_went_wrong_please_try_again));
                }
            }
            getView().hideProgressDialog();
        }
    }

    /**
     * Online, starts a token refresh whose success hands the action back through
     * onSuccessRefreshToken; offline, only hides progress.
     */
    protected void handleError(String action) {
        if (isNetworkConnected)
            sendRefreshTokenRequest(this, action);
        else if (isViewAttached()) {
            getView().hideProgressDialog();
        }
    }

    /**
     * Resumes the user-data flow only if every permission was granted; otherwise it explains that
     * camera permission is needed.
     */
    public void handleCameraRequestPermissionsResult(int[] grantResults, String action) {
        if (handleRequestPermissionResult(grantResults)) {
            startHandleGetUserDataRequest(action);
        } else if (isViewAttached())
            getView().showErrorMessageDialog(getContext().getString(R.string.you_should_allow_camera_permission));
    }

    //Check if permission is granted from user
    public boolean handleRequestPermissionsResult(int[] grantResults) {
        //if user grant allow permission
        for (int grantResult : grantResults) {
            // Returns false at the first denied entry; an empty grantResults array returns true.
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows no progress dialog; a successful body is ignored, and only a missing body or a thrown
     * error is handled.
     */
    public void unlockMail(ArrayList<Integer> mailIds) {
        addSubscription(getInteractor().unlockMail(mailIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleUnlockResponse(response, "unlock_action")
                        , throwable -> handleError(throwable)));
    }

    /**
     * Acts only on failure; being protected, it lets subclasses also handle the body on success.
     */
    protected void handleUnlockResponse(Response<BasePaginationResponse<LockedMail>> response, String unlockAction) {
        if (response.body() == null) {
            handleError(response, this, unlockAction);
        }
    }

    /**
     * Needs an attached view, both for the progress dialog and for the context passed to the
     * interactor.
     */
    public void unlockShipment(ArrayList<Integer> shipmentIdList) {
        getView().showProgressDialog();

        addSubscription(getInteractor().unlockShipment(getContext(), shipmentIdList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleUnlockShipmentResponse(response, "unlock_shipment_action")
                        , throwable -> handleError(throwable)));
    }

    public void handleUnlockShipmentResponse(Response<BasePaginationResponse<LockedShipment>> response, String unlockShipmentAction) {
        if (response.body() == null) {
            handleError(response, this, unlockShipmentAction);

        }
    }

    /**
     * On success nothing in this class hides the progress shown here; handleLockResponse is
     * protected so subclasses can act on the body.
     */
    public void lockMail(ArrayList<Integer> mailIds) {
        getView().showProgressDialog();

        addSubscription(getInteractor().lockMail(mailIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleLockResponse(response, "lock_action")
                        , throwable -> handleError(throwable)));
    }

    public void lockShipment(ArrayList<Integer> shipmentIds) {
        getView().showProgressDialog();

        addSubscription(getInteractor().lockShipment(shipmentIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleLockShipmentResponse(response, "lock_shipment_action")
                        , throwable -> handleError(throwable)));
    }

    protected void handleLockResponse(Response<BasePaginationResponse<LockedMail>> response, String lockAction) {
        if (response.body() == null) {
            handleError(response, this, lockAction);

        }
    }

    protected void handleLockShipmentResponse(Response<BasePaginationResponse<LockedShipment>> response, String lockAction) {
        if (response.body() == null) {
            handleError(response, this, lockAction);

        }
    }

    /**
     * Fetches the item by id on the io scheduler; the result reaches handleGetItemResponse on the
     * main thread, and getContext needs an attached view.
     */
    public void checkState(int mailId, String action) {
        addSubscription(getInteractor().getItem(getContext(), mailId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleGetItemResponse(response, action)
                        , throwable -> handleError(throwable)));
    }

    /**
     * Same pattern as checkState for a shipment; the caller's action is passed through to
     * handleError on failure.
     */
    public void checkShipmentState(int shipmentId, String action) {
        addSubscription(getInteractor().getShipment(getContext(), shipmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleGetShipmentResponse(response, action)
                        , throwable -> handleError(throwable)));
    }

    public void handleGetShipmentResponse(Response<BaseResponse<ShipmentDetails>> response, String action) {
        if (response.body() == null) {
            handleError(response, this, action);
        }
    }

    public void handleGetItemResponse(Response<BasePaginationResponse<LockedMail>> response, String action) {
        if (response.body() == null) {
            // Failures are reported under "get_item_action" rather than the action passed in.
            handleError(response, this, "get_item_action");
        }
    }

    /**
     * Emits the cached user once. requireNonNull runs when this method is called, before any
     * subscription, so it throws immediately if no user is stored.
     */
    public Observable<User> getUserSubscription() {
        return Observable.just(Objects.requireNonNull(SharedPrefManager.instance.getObject("user", User.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null when no user is cached.
     */
    public User getUser() {
        return SharedPrefManager.instance.getObject("user", User.class);
    }

    /**
     * Error code 11 from handleError arrives here and refreshes the token for the same action.
     */
    @Override
    public void onTokenExpired(String action) {
        sendRefreshTokenRequest(this, action);
    }

    /**
     * Used by handleCameraRequestPermissionsResult with the same rule: false on any denied entry,
     * true for an empty array.
     */
    public boolean handleRequestPermissionResult(int[] grantResults) {
        //if user grant allow permission
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
}
