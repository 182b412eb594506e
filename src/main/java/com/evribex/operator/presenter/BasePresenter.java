/*
 * Shared presenter logic for operator screens: each request here is built by the interactor, runs
 * on the io scheduler, is delivered on the main thread and is registered with addSubscription.
 * Scanning a new item goes through a permission check, a user-data request, storing the profile in
 * SharedPrefManager, an optional barcode request, and then the camera screen. Failures tagged with
 * an action start a token refresh with this presenter as callback. A successful refresh stores the
 * new token and passes the action to onSuccessRefreshToken. Lock, unlock and state-check responses
 * are only checked for a null body here.
 */
package com.evribex.operator.presenter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.BaseInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.GetItemResponse;
import com.evribex.operator.model.response.GetShipmentResponse;
import com.evribex.operator.model.response.LockResponse;
import com.evribex.operator.model.response.ShipmentLockResponse;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.observable.NotifyPresenterCallback;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.BaseView;
import com.evribex.operator.view.activity.MailDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * onSuccessRefreshToken and onFailedRefreshToken are not defined in this class, so an override
 * outside it decides what each action string leads to after a refresh.
 */
public abstract class BasePresenter<V extends BaseView, I extends BaseInteractor> extends BaseGeneralPresenter<V, I> implements NotifyPresenterCallback {

    BasePresenter(I interactor) {
        super(interactor);
        //set the presenter as an observable callback listener
        super.setCallback(this);
    }

    /**
     * Both outcomes hide the progress dialog before reporting to the given callback, and the
     * action is passed through unchanged so the callback knows which request it belonged to.
     */
    protected void sendRefreshTokenRequest(NotifyPresenterCallback callback, String action) {
        getView().showProgressDialog();
        addSubscription(getInteractor().refreshTokenRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    handleSuccessRefreshTokenResponse(response, action, callback);
                }, e -> {
                    getView().hideProgressDialog();
                    callback.onFailedRefreshToken(e);
                }));
    }

    /**
     * Only a body with status 1 counts as success, and the Authorization header is stored as the
     * access token before the callback runs, so it is in place before any repeat. A body with
     * another status ends here with no callback. A null body goes to the inherited handleError
     * with this presenter as listener, not the given callback.
     */
    private void handleSuccessRefreshTokenResponse(Response<BaseResponse> response, String action, NotifyPresenterCallback callback) {
        if (response.body() != null) {
            if (response.body().getStatus() == 1) {
                storeRefreshToken(response.headers().get("Authorization"));
                callback.onSuccessRefreshToken(action);
            }
        } else {
            handleError(response, this, action);
        }
    }

    @Override
    public void onInvalidToken() {
        super.onInvalidToken();
    }

    private void storeRefreshToken(String token) {
        SharedPrefManager.getInstance(getContext()).putString("access_token_key", token);
    }

    /**
     * The navigation flag is set before branching so it holds either way. On API 23 and above a
     * missing permission starts a system request with code 1002 and returns, and the user-data
     * request then only follows through handleCameraRequestPermissionsResult. Below API 23
     * permissions are granted at install, so it proceeds directly.
     */
    public void handleScanNewItemWithPermission(String action, boolean isNavigateToHome) {
        setNavigateToHomeActivityOnBackPressed(isNavigateToHome);
        if (Build.VERSION.SDK_INT >= 23) {
            //check if the camera permissions is granted, if not, request the permission
            if (!Utils.hasPermissions(getContext(), Constants.PERMISSIONS)) {
                // getContext() must be an Activity here, or the cast throws.
                ActivityCompat.requestPermissions((Activity) getContext(), Constants.PERMISSIONS, 1002);
            } else {
                startHandleGetUserDataRequest(action);
            }
        } else {
            startHandleGetUserDataRequest(action);
        }
    }

    /**
     * Offline, nothing happens: no request, no dialog and no message.
     */
    private void startHandleGetUserDataRequest(String action) {
        if (isNetworkConnected) {
            handleGetUserDataRequest(action);
        }
    }

    public void handleGetUserDataRequest(String action) {
        if (isViewAttached())
            getView().showProgressDialog();
        sendGetUserDataRequest(action);
    }

    /**
     * Errors are not shown directly; handleError(action) starts a token refresh when online, so
     * the concrete presenter can send the action again.
     */
    protected void sendGetUserDataRequest(String action) {
        addSubscription(getInteractor().getUserInformationRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleGetUserDataResponse(response, action), (e) -> {
                    handleError(action);
                }));
    }

    /**
     * The profile is stored first, so getUser and isAutomaticShipment read the new data whatever
     * the action is.
     */
    protected void handleGetUserDataResponse(Response<UserResponse> response, String action) {
        if (response.body() != null) {
            storeUserData(response.body());
            if (action.equals("scan_new_item_action") || action.contains("scan_new_item_customer_action")) {
                // The customer id is the part after the first '=', so
                // scan_new_item_customer_action=42 gives 42. That action must contain '=', and the
                // plain scan action gives an empty id.
                String customerId = action.contains("scan_new_item_customer_action") ?
                        action.split("=")[1] : "";

                // A barcode flag of 0 fetches a server-generated barcode before opening the
                // camera; any other value opens it at once without one.
                if (response.body().getUser().getServiceSite().getIsBarcodeEnabled() == 0) {
                    handleGetBarCodeRequest(String.valueOf(response.body().getUser().getServiceSiteId()), customerId);
                } else {
                    handleOpenCameraScreen(customerId);
                }
            } else if (isViewAttached()) {
                // Other actions only refresh the stored profile and close the dialog.
                getView().hideProgressDialog();
            }
        } else {
            handleError(response, this, action);
        }
    }

    /**
     * checkViewIsMailDetailsScreen runs outside the attachment check, so it is reached whether or
     * not the view is attached.
     */
    private void handleOpenCameraScreen(String customerId) {
        if (isViewAttached()) {
            getView().hideProgressDialog();
            getView().openCameraScreen(null, false, customerId);
        }
        checkViewIsMailDetailsScreen();
    }

    /**
     * instanceof is false for a null view, so only an actual MailDetailsActivity view is finished.
     */
    protected void checkViewIsMailDetailsScreen() {
        if (getView() instanceof MailDetailsActivity) {
            ((MailDetailsActivity) getView()).finish();
        }
    }

    private void handleOpenCameraScreenWithBarcode(String barcode, String customerId) {
        if (isViewAttached()) {
            getView().hideProgressDialog();
            getView().openCameraScreen(barcode, true, customerId);
        }
        checkViewIsMailDetailsScreen();
    }

    /**
     * The whole User is also stored under user for getUser and getUserSubscription. Both boolean
     * flags are true only for a value of exactly 1. The user, its service site and its store must
     * be non-null, since each is dereferenced.
     */
    private void storeUserData(UserResponse userResponse) {
        SharedPrefManager.getInstance(getContext()).putString("first_name", userResponse.getUser().getFirstName());
        SharedPrefManager.getInstance(getContext()).putBoolean("is auto barcode generated", userResponse.getUser().getServiceSite().getIsBarcodeEnabled() == 1);
        SharedPrefManager.getInstance(getContext()).putString(Constants.SERVICE_SITE_ID, String.valueOf(userResponse.getUser().getServiceSiteId()));
        SharedPrefManager.getInstance(getContext()).putString("operator_id", String.valueOf(userResponse.getUser().getId()));
        SharedPrefManager.getInstance(getContext()).putObject("user", userResponse.getUser());
        //automatic shipment is set when the store displays shipment rates
        SharedPrefManager.getInstance(getContext()).putBoolean("automatic_shipment", userResponse.getUser().getServiceSite().getStore().getDisplayShipmentRates() == 1);
    }

    /**
     * @return the stored automatic shipment flag, false if none is stored
     */
    public boolean isAutomaticShipment() {
        return SharedPrefManager.getInstance(getContext()).getBoolean("automatic_shipment", false);
    }

    /**
     * No new progress dialog is shown; the one opened by handleGetUserDataRequest stays up until
     * the camera screen opens or an error path closes it. Only the first barcode in the list is
     * used, and a failure reports barcode_action instead of the original scan action.
     */
    private void handleGetBarCodeRequest(String serviceSideId, String customerId) {
        addSubscription(getInteractor().generateBarcodeRequest(serviceSideId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleOpenCameraScreenWithBarcode(response.getBarcode().get(0), customerId),
                        (e) -> {
                            handleError("barcode_action");
                        }));
    }

    /**
     * The message is logged to Firebase even with no view attached. HTTP 410 opens the
     * force-update screen, any other HTTP status shows the generic retry message, and non-HTTP
     * errors only hide the progress dialog.
     */
    protected void handleError(Throwable e) {
        FirebaseLogging.logToFirebase(getContext(), "", "", e.getMessage(), "");
        if (isViewAttached()) {
            if (e instanceof HttpException) {
                if (((HttpException) e).code() == 410)
                    getView().showForceUpdateActivity();
                else
                    getView().showErrorMessageDialog(getContext().getString(R.string.something_went_wrong_please_try_again));
            }

            getView().hideProgressDialog();
        }
    }

    /**
     * Treats the failure as a possibly expired token: online it starts a refresh that reports the
     * action to onSuccessRefreshToken, and offline it only hides the dialog.
     */
    protected void handleError(String action) {
        if (isNetworkConnected)
            sendRefreshTokenRequest(this, action);
        else if (isViewAttached()) {
            getView().hideProgressDialog();
        }
    }

    /**
     * An empty grant array counts as granted because the loop never runs, so it moves on to the
     * user-data request, which still needs a network connection.
     */
    public void handleCameraRequestPermissionsResult(int[] grantResults, String scanNewItemCustomerAction) {
        if (handleRequestPermissionResult(grantResults)) {
            startHandleGetUserDataRequest(scanNewItemCustomerAction);
        } else if (isViewAttached()) {
            getView().showErrorMessageDialog(getContext().getString(R.string.you_should_allow_camera_permission));
        }
    }

    /**
     * Returns false at the first entry that is not PERMISSION_GRANTED and true otherwise,
     * including for an empty array.
     */
    public boolean handleRequestPermissionsResult(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Unlike the lock calls, no progress dialog is shown; stream errors go to
     * handleError(Throwable).
     */
    public void unlockMail(ArrayList<Integer> ids) {
        addSubscription(getInteractor().unlockMail(ids).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> handleUnlockResponse(response, "unlock_action"),
                (e) -> {
                    handleError(e);
                }));
    }

    /**
     * Only a null body is handled here; any handling of a successful body has to come from an
     * override.
     */
    protected void handleUnlockResponse(Response<LockResponse> response, String action) {
        if (response.body() == null) {
            handleError(response, this, action);
        }
    }

    public void unlockShipment(ArrayList<Integer> ids) {
        getView().showProgressDialog();
        addSubscription(getInteractor().unlockShipment(getContext(), ids).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> handleUnlockShipmentResponse(response, "unlock_shipment_action"),
                (e) -> {
                    handleError(e);
                }));
    }

    public void handleUnlockShipmentResponse(Response<ShipmentLockResponse> response, String action) {
        if (response.body() == null) {
            handleError(response, this, action);
        }
    }

    public void lockMail(ArrayList<Integer> ids) {
        getView().showProgressDialog();
        addSubscription(getInteractor().lockMail(ids).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> handleLockResponse(response, "lock_action"),
                (e) -> {
                    handleError(e);
                }));
    }

    public void lockShipment(ArrayList<Integer> ids) {
        getView().showProgressDialog();

        addSubscription(getInteractor().lockShipment(ids).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleLockShipmentResponse(response, "lock_shipment_action"),
                        (e) -> {
                            handleError(e);
                        }));
    }

    protected void handleLockResponse(Response<LockResponse> response, String action) {
        if (response.body() == null) {
            handleError(response, this, action);
        }
    }

    protected void handleLockShipmentResponse(Response<ShipmentLockResponse> response, String lockShipmentAction) {
        if (response.body() == null) {
            handleError(response, this, lockShipmentAction);
        }
    }

    public void checkState(int mailItemId, String action) {
        addSubscription(getInteractor().getItem(getContext(), mailItemId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleGetItemResponse(response, action);
                }, (e) -> {
                    handleError(e);
                }));
    }

    public void checkShipmentState(int shipmentId, String action) {
        addSubscription(getInteractor().getShipment(getContext(), shipmentId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleGetShipmentResponse(response, action);
                }, e -> {
                    handleError(e);
                }));
    }

    public void handleGetShipmentResponse(Response<GetShipmentResponse> response, String action) {
        if (response.body() == null) {
            handleError(response, this, action);
        }
    }

    /**
     * The action argument is ignored, and a null body is always reported as get_item_action.
     */
    public void handleGetItemResponse(Response<GetItemResponse> response, String action) {
        if (response.body() == null) {
            handleError(response, this, "get_item_action");
        }
    }

    /**
     * Observable.just reads the stored user when this method is called, on the caller's thread;
     * subscribeOn affects only the subscription, not that read.
     */
    public Observable<User> getUserSubscription() {
        return Observable.just(SharedPrefManager.getInstance(getContext()).getObject("user", User.class)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public User getUser() {
        return SharedPrefManager.getInstance(getContext()).getObject("user", User.class);
    }

    /**
     * An expired token starts the same refresh as handleError(action), with this presenter as
     * listener.
     */
    @Override
    public void onTokenExpired(String action) {
        sendRefreshTokenRequest(this, action);
    }

    /**
     * Same check as handleRequestPermissionsResult; handleCameraRequestPermissionsResult calls
     * this one.
     */
    public boolean handleRequestPermissionResult(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
}
