/*
 * Provides the shared presenter plumbing for screens: a weakly held view, an interactor for
 * requests, a lazily created CompositeDisposable for RxJava subscriptions, and a network flag kept
 * by NetworkConnectionObservers. The view reference is set by onCreate or setViewReference, and
 * getView dereferences it without a null check, so one of them must run first. onResume registers
 * the presenter with the network observers and onPause removes it. Failed HTTP responses go
 * through handleError. It routes on the server's status and first error code to full screens,
 * dialogs, a forced logout, or the NotifyPresenterCallback given to setCallback. A logout clears
 * preferences but writes the cached login fields back.
 */
package com.evribex.operator.base;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.BaseInteractor;
import com.evribex.operator.model.User;
import com.evribex.operator.model.response.BaseErrorResponse;
import com.evribex.operator.model.response.LogoutResponse;
import com.evribex.operator.model.response.ServerDownResponse;
import com.evribex.operator.observable.NetworkConnectionObservers;
import com.evribex.operator.observable.NotifyPresenterCallback;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BaseGeneralPresenter<V extends BaseView, I extends BaseInteractor> {
    /**
     * Receives token-expiry, route-not-found and specific-code notifications from handleError;
     * handleLogoutResponse passes this field when it falls back to handleError.
     */
    NotifyPresenterCallback callback;
    protected I interactor;
    /**
     * Weak, so the presenter does not keep a finished screen alive; isViewAttached checks both the
     * reference and its referent.
     */
    WeakReference<V> viewReference;
    /**
     * Null until the first addSubscription creates it; clearDisposable and onDestroy both allow
     * for that.
     */
    protected CompositeDisposable compositeDisposable;
    boolean navigateToHomeActivityOnBackPressed;
    /**
     * Starts false, so until notifyNetworkConnected runs, handleLogoutAction sends no request.
     */
    protected boolean isNetworkConnected;

    public BaseGeneralPresenter(I interactor) {
        this.interactor = interactor;
    }

    public void setCallback(NotifyPresenterCallback callback) {
        this.callback = callback;
    }

    public void onCreate(V view) {
        attachView(view);
    }

    private void attachView(V view) {
        viewReference = new WeakReference<>(view);
    }

    public I getInteractor() {
        return interactor;
    }

    protected void addSubscription(Disposable subscription) {
        //if compositeDisposable is null create a new one
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        //add subscription
        compositeDisposable.add(subscription);
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable, unlike dispose in
     * onDestroy.
     */
    protected void clearDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public V getView() {
        // Throws NullPointerException if no reference was ever set, and returns null once the view
        // has been collected.
        return viewReference.get();
    }

    public void setViewReference(WeakReference<V> viewReference) {
        this.viewReference = viewReference;
    }

    protected boolean isViewAttached() {
        return viewReference != null && viewReference.get() != null;
    }

    public void onResume() {
        NetworkConnectionObservers.getInstance().addPresenter(this);
    }

    public void onPause() {
        NetworkConnectionObservers.getInstance().removePresenter(this);
    }

    public void onDestroy() {
        // After dispose, any disposable later added to the same CompositeDisposable is disposed at
        // once, so requests started after onDestroy never deliver results.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    protected Context getContext() {
        // Needs an attached view, since getView can return null.
        return getView().getContext();
    }

    /**
     * The order matters: clearData wipes every preference first, then the email, the optional
     * password and the first-login flag are written back; storing before clearing would erase
     * them.
     */
    protected void handleStoredDataOnLogout(String email, String password, Boolean isAuthenticationEnabled) {
        SharedPrefManager.instance.clearData();
        storeCachedData(email, password, isAuthenticationEnabled);

        storeCachedUserFirstLogin();
    }

    protected void storeCachedData(String email, String password, Boolean isAuthenticationEnabled) {
        SharedPrefManager.instance.putString("email_key", email);
        // Unboxed here, so a null Boolean throws NullPointerException; when false only the email
        // is kept.
        if (isAuthenticationEnabled) {
            SharedPrefManager.instance.putString("password_key", password);
            SharedPrefManager.instance.putBoolean("operator_authentication_enabled_key", true);
        }
    }

    private void storeCachedUserFirstLogin() {
        SharedPrefManager.instance.putBoolean("is_user_first_login", false);
    }

    /**
     * Routes by the body's status first (3 and 2 open full screens), then by the code of the first
     * entry in errors. An IOException while reading the body, or a body that is not valid JSON, is
     * only printed, so the progress dialog stays as it was.
     */
    protected void handleError(Response<?> response, NotifyPresenterCallback callback, String action) {
        // string() reads and consumes the body, so it can be read only once in this method.
        ResponseBody errorBody = response.errorBody();
        String apiName;
        // HTTP status as text, e.g. a 401 response gives "401"; it is logged to Firebase together
        // with the request URL.
        String errorCode = String.valueOf(response.code());

        apiName = response.raw().request().url().toString();

        Gson gson;
        JsonParser parser = new JsonParser();
        JsonElement errorElement;
        try {
            errorElement = parser.parse(errorBody.string());
            gson = new Gson();
            // The tree is parsed once; status 3 converts the same tree again as ServerDownResponse
            // to reach its message.
            BaseErrorResponse errorResponse = gson.fromJson(errorElement, BaseErrorResponse.class);
            // status 3: server under maintenance, status 2: app version deprecated
            if (errorResponse.getStatus() == 3) {
                ServerDownResponse serverDownResponse = gson.fromJson(errorElement, ServerDownResponse.class);
                // Kept in the static field before the server-down screen is opened.
                Utils.SERVER_DOWN_MESSAGE = serverDownResponse.getMessage().getContent();
                getView().showServerDownActivity();
            } else if (errorResponse.getStatus() == 2) {
                getView().showForceUpdateActivity();
            } else if (errorResponse.getErrors() == null || errorResponse.getErrors().isEmpty()) {
                getView().showErrorMessageDialog("Something went wrong, please try again later.");
                getView().hideProgressDialog();
            } else {
                // Only the first error entry is used for routing and for the Firebase log.
                int errorCodeValue = errorResponse.getErrors().get(0).getCode();

                FirebaseLogging.INSTANCE.logToFirebase(apiName, errorCode, errorResponse.getErrors().get(0).getMessage(), String.valueOf(errorCodeValue));

                // Recovery is left to the callback with the same action, so it can be retried;
                // BasePresenter answers this by sending a token refresh.
                if (errorCodeValue == 11) {
                    callback.onTokenExpired(action);
                } else if (errorCodeValue == 12 || errorCodeValue == 84) {
                    // Clears the stored session and opens the login screen prefilled with the
                    // cached email.
                    onInvalidToken();
                } else if (errorCodeValue == 10) {
                    getView().showErrorMessageDialog("An Error has Occured!");
                    getView().hideProgressDialog();
                } else if (errorCodeValue == 82) {
                    getView().showErrorMessageDialog("An Error has Occured!");
                    getView().hideProgressDialog();
                } else if (errorCodeValue == 88) {
                    callback.onRouteNotFound(action);
                } else if (action.equals("download_image_action") || action.equals("print_image_action")){
                    getView().hideProgressDialog();
                    getView().showErrorMessageDialog(errorResponse.getErrors().get(0).getMessage());
                } else {
                    // A false return lets this method fall back to showing the first error's
                    // message.
                    boolean isHandledByChild = callback.onSpecificErrorCode(errorCodeValue, action, errorResponse.getValidation());

                    if (!isHandledByChild) {
                        if (errorResponse.getErrors() != null && !errorResponse.getErrors().isEmpty())
                            getView().showErrorMessageDialog(errorResponse.getErrors().get(0).getMessage());
                        else
                            getView().showErrorMessageDialog("Something went wrong, please try again later.");
                    }

                    getView().hideProgressDialog();
                }
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cached email, password and flag are read before handleStoredDataOnLogout clears
     * preferences, and that call writes them back. The login screen opens only if the view is
     * still attached.
     */
    public void onInvalidToken() {
        String email = SharedPrefManager.instance.getString("email_key");
        Boolean isAuthenticationEnabled = SharedPrefManager.instance.getBoolean("operator_authentication_enabled_key", false);
        handleStoredDataOnLogout(email, SharedPrefManager.instance.getString("password_key"), isAuthenticationEnabled);
        if (isViewAttached())
            getView().openLoginScreen(email);
    }

    /**
     * Clears the no-connection banner only for an attached view, then starts the upload service
     * with an empty action.
     */
    public void notifyNetworkConnected() {
        this.isNetworkConnected = true;
        if (isViewAttached())
            getView().hideNoInternetConnection();
        getView().startUploadService("");
    }

    public void notifyNetworkNotConnected() {
        isNetworkConnected = false;
        if (isViewAttached()) {
            getView().showNoInternetConnection();
        }
    }

    /**
     * The logout spinner shows first; when offline it is hidden again and no request is sent.
     */
    public void handleLogoutAction(String action) {
        getView().showLogoutLoading();

        if (isNetworkConnected) {
            // Sends the device id stored in preferences. The request runs on the io scheduler and
            // its result arrives on the main thread.
            addSubscription(getInteractor().logout(SharedPrefManager.instance.getInt("device_id"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> handleLogoutResponse(response, action),
                            throwable -> handleLogoutError(throwable)));
        } else {
            getView().hideLogoutLoading();
        }
    }

    private void handleLogoutError(Throwable throwable) {
        getView().showErrorMessageDialog("An Error has Occured!");
        getView().hideLogoutLoading();
    }

    /**
     * A body with logout true cancels all notifications, clears preferences while keeping the
     * login fields, and opens login. Logout false shows the first error, so it expects at least
     * one entry. No body (an error response) goes to handleError with the stored callback.
     */
    private void handleLogoutResponse(Response<LogoutResponse> response, String action) {
        if (response.body() != null) {
            if (response.body().getLogout()) {
                NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                String email = SharedPrefManager.instance.getString("email_key");
                handleStoredDataOnLogout(email, SharedPrefManager.instance.getString("password_key"),
                        SharedPrefManager.instance.getBoolean("operator_authentication_enabled_key", false));

                getView().hideLogoutLoading();
                getView().openLoginScreen(email);
            } else {
                getView().showErrorMessageDialog(response.body().getErrors().get(0).getMessage());
                getView().hideLogoutLoading();
            }
        } else
            handleError(response, callback, action);
    }

    /**
     * Reads the user cached under "user"; returns false when none is stored.
     */
    public boolean isAdmin() {
        User user = SharedPrefManager.instance.getObject("user", User.class);
        return user != null && user.isAdminUser();

    }

    public void setNavigateToHomeActivityOnBackPressed(boolean navigateToHomeActivityOnBackPressed) {
        this.navigateToHomeActivityOnBackPressed = navigateToHomeActivityOnBackPressed;
    }

    /**
     * Both the result and any error are ignored, but the subscription is still tracked so
     * onDestroy disposes it.
     */
    public void releaseBarCodeRequest(String itemBarCode, ArrayList<String> pendingBarCodes) {
        addSubscription(getInteractor().releaseBarcodeRequest(itemBarCode, pendingBarCodes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(barcodeResponse -> {
                }, throwable -> {
                }));
    }

}
