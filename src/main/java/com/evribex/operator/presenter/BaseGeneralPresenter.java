/*
 * Base for presenters: holds the view through a weak reference, keeps the interactor, and collects
 * RxJava subscriptions that are disposed in onDestroy. handleError reads a failed response's JSON
 * body and then either opens a server-down, force-update or login screen, or shows a message. It
 * hands token expiry, missing routes and other codes to a NotifyPresenterCallback. Logout goes
 * through the interactor and, once the server confirms it, cancels notifications, clears stored
 * preferences while keeping the cached email, and opens login. onResume and onPause add the
 * presenter to, and remove it from, the shared NetworkConnectionObservers instance.
 */
package com.evribex.operator.presenter;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.BaseInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.LogoutResponse;
import com.evribex.operator.model.response.ServerDownResponse;
import com.evribex.operator.model.response.User;
import com.evribex.operator.observable.NetworkConnectionObservers;
import com.evribex.operator.observable.NotifyPresenterCallback;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BaseGeneralPresenter<V extends BaseView, I extends BaseInteractor> {
    /**
     * Weak, so the presenter does not keep a destroyed view in memory; as a result, getView can
     * return null.
     */
    WeakReference<V> viewReference;
    I interactor;
    protected CompositeDisposable compositeDisposable;
    /**
     * Set through setCallback and used by handleLogoutResponse when the logout reply has no body.
     */
    NotifyPresenterCallback callback;

    boolean navigateToHomeActivityOnBackPressed;

    /**
     * Updated by the notify methods. It is false until the first notifyNetworkConnected, so until
     * then handleLogoutAction skips the server call.
     */
    protected boolean isNetworkConnected;

    public BaseGeneralPresenter(I interactor) {
        this.interactor = interactor;
    }

    public void setCallback(NotifyPresenterCallback callback) {
        this.callback = callback;
    }

    public void onCreate(V baseView) {
        attachView(baseView);
    }

    private void attachView(V baseView) {
        viewReference = new WeakReference<>(baseView);
    }

    public I getInteractor() {
        return interactor;
    }

    protected void addSubscription(Disposable disposable) {
        // Created lazily on the first subscription.
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    protected void clearDisposable() {
        // clear disposes the current subscriptions but keeps the composite usable, unlike dispose
        // in onDestroy.
        if (compositeDisposable != null) compositeDisposable.clear();
    }

    public V getView() {
        // Throws if called before onCreate, because viewReference is still null; use
        // isViewAttached when the view may be gone.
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
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // After dispose, RxJava disposes any disposable added later at once, so requests
            // started after onDestroy are cancelled immediately.
            compositeDisposable.dispose();
        }
    }

    protected Context getContext() {
        // Needs an attached view.
        return getView().getContext();
    }

    protected void handleStoredDataOnLogout(String email) {
        // Clearing must come first, or it would erase the email and flag written next.
        SharedPrefManager.getInstance(getContext()).clearData();
        storeCachedEmail(email);
        storeCachedUserFirstLogin();
    }

    protected void storeCachedEmail(String email) {
        //cache email
        SharedPrefManager.getInstance(getContext()).putString("email_key", email);
    }

    private void storeCachedUserFirstLogin() {
        SharedPrefManager.getInstance(getContext()).putBoolean("is_user_first_login", false);
    }

    protected void handleError(Response<? extends BaseResponse> response, NotifyPresenterCallback callback, String action) {
        // The error body is a one-shot stream and is read once by body.string() below.
        ResponseBody body = response.errorBody();
        String url = response.raw().request().url().toString(),
                code = String.valueOf(response.code());

        JsonParser parser = new JsonParser();
        try {
            JsonElement mJson = parser.parse(body.string());
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(mJson, BaseResponse.class);

            // The top-level status is checked before the error list. Status 3 stores the server's
            // message in Utils.SERVER_DOWN_MESSAGE before the server-down screen opens, and status
            // 2 opens the force-update screen.
            if (baseResponse.getStatus() == 3) {
                ServerDownResponse serverDownResponse = gson.fromJson(mJson, ServerDownResponse.class);
                Utils.SERVER_DOWN_MESSAGE = serverDownResponse.getMessage().getContent();
                getView().showServerDownActivity();
            } else if (baseResponse.getStatus() == 2) {
                getView().showForceUpdateActivity();
            } else if (baseResponse.getErrors() == null || baseResponse.getErrors().isEmpty()) {
                getView().showErrorMessageDialog("Something went wrong, please try again later.");
                getView().hideProgressDialog();
            } else {
                // Only the first error in the list decides the outcome; its details go to
                // FirebaseLogging before dispatch.
                int errorCode = baseResponse.getErrors().get(0).getCode();

                FirebaseLogging.logToFirebase(getContext(), url, code, baseResponse.getErrors().get(0).getMessage(), String.valueOf(errorCode));

                // Code 11 passes the action to the callback's onTokenExpired; codes 12 and 84 log
                // the user out.
                if (errorCode == 11)
                    callback.onTokenExpired(action);
                else if (errorCode == 12 || errorCode == 84) {
                    onInvalidToken();
                } else if (errorCode == 10) {
                    getView().showErrorMessageDialog("An Error has Occured!");
                    getView().hideProgressDialog();
                } else if (errorCode == 82) {
                    getView().showErrorMessageDialog("An Error has Occured!");
                    getView().hideProgressDialog();
                } else if (errorCode == 88) {
                    callback.onRouteNotFound(action);
                } else if (action.equals("download_image_action") || action.equals("print_image_action")) {
                    getView().hideProgressDialog();
                    getView().showErrorMessageDialog(baseResponse.getErrors().get(0).getMessage());
                } else {
                    // The callback gets the first chance at any other code, and a generic message
                    // is shown when it returns false. The dialog is hidden either way.
                    if (!callback.onSpecificErrorCode(errorCode, action, baseResponse.getValidation()))
                        getView().showErrorMessageDialog("Something went wrong, please try again later.");

                    getView().hideProgressDialog();
                }
            }
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
        }
    }

    public void onInvalidToken() {
        // The email is read before handleStoredDataOnLogout clears storage, so it survives and is
        // passed to the login screen.
        String email = SharedPrefManager.getInstance(getContext()).getString("email_key");
        handleStoredDataOnLogout(email);

        if (isViewAttached())
            getView().openLoginScreen(email);
    }

    public void notifyNetworkConnected() {
        isNetworkConnected = true;

        if (isViewAttached()) getView().hideNoInternetConnection();

        getView().startUploadService("");
    }

    public void notifyNetworkNotConnected() {
        isNetworkConnected = false;

        if (isViewAttached()) getView().showNoInternetConnection();
    }

    public void handleLogoutAction(String action) {
        getView().showLogoutLoading();

        // When offline, the server call is skipped and the loading indicator is simply hidden.
        if (isNetworkConnected) {
            addSubscription(getInteractor().logout(SharedPrefManager.getInstance(getContext()).getInt("device_id"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(loginResponseResponse -> {
                                handleLogoutResponse(loginResponseResponse, action);
                            }
                            , e -> handleLogoutError(e)));
        } else getView().hideLogoutLoading();
    }

    private void handleLogoutError(Throwable e) {
        getView().showErrorMessageDialog("An Error has Occured!");
        getView().hideLogoutLoading();
    }

    private void handleLogoutResponse(Response<LogoutResponse> response, String action) {
        if (response.body() != null) {
            if (response.body().getLogout()) {
                // Cancels every notification this app posted before the session data is cleared.
                NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(
                        Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                String email = SharedPrefManager.getInstance(getContext()).getString("email_key");
                handleStoredDataOnLogout(email);

                getView().hideLogoutLoading();
                getView().openLoginScreen(email);
            } else {
                // A refused logout shows the first error message, and the stored data is kept.
                getView().showErrorMessageDialog(response.body().getErrors().get(0).getMessage());
                getView().hideLogoutLoading();
            }
        } else {
            handleError(response, callback, action);
        }
    }

    public boolean isAdmin() {
        User user = SharedPrefManager.getInstance(getContext()).getObject("user", User.class);
        // False when no user is stored; only an isAdmin value of 1 counts.
        return user != null && user.getIsAdmin() == 1;
    }

    public void setNavigateToHomeActivityOnBackPressed(boolean navigateToHomeActivityOnBackPressed) {
        this.navigateToHomeActivityOnBackPressed = navigateToHomeActivityOnBackPressed;
    }

    public boolean isNavigateToHomeActivityOnBackPressed() {
        return navigateToHomeActivityOnBackPressed;
    }
}
