/*
 * Drives the forgot-password screen: the submit button is enabled only while the entered email is
 * valid, submit taps are debounced, and a reset request goes through the interactor when the
 * network is up. The request runs on an IO thread, and its result comes back on the main thread to
 * handleForgetPasswordResponse. That method shows success for a non-null body. Otherwise it parses
 * the error body as JSON and opens the server-down screen, opens the forced-update screen, or
 * shows a message dialog chosen by the first error code. Token-refresh callbacks do nothing on
 * this screen.
 */
package com.evribex.operator.presenter;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evribex.operator.R;
import com.evribex.operator.model.interactor.ForgetPasswordInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.ServerDownResponse;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ForgetPasswordPresenterImpl extends ForgetPasswordPresenter {
    /**
     * Elapsed-realtime timestamp of the last accepted submit tap; it starts at 0, so a first tap
     * is measured against time since boot.
     */
    private long mLastClickTime = 0;

    public ForgetPasswordPresenterImpl(ForgetPasswordInteractor mLoginInteractor) {
        super(mLoginInteractor);
    }

    @Override
    public void onAfterEmailTextChanged() {
        // Called after every text change, so the button state always follows the current text.
        String email = getView().getEmail();
        if (Utils.isValidEmailAddress(email))
            getView().enableSubmitButton();
        else
            getView().disableSubmitButton();
    }

    @Override
    public void onSubmitButtonClicked() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        // The timestamp is stored before the email check, so an accepted tap starts a new window
        // even if nothing is sent. Example: taps at 5000 and 5600 ms give a gap of 600 ms and the
        // second tap is ignored; a tap at 6100 ms is 1100 ms after 5000 and is accepted.
        mLastClickTime = SystemClock.elapsedRealtime();
        String email = getView().getEmail();
        // The email is checked again here, so an invalid address sends no request even when the
        // tap gets through.
        if (Utils.isValidEmailAddress(email))
            sendForgetPasswordRequest(email);
    }

    /**
     * Token refresh results need no follow-up on this screen, so both callbacks are empty.
     */
    @Override
    public void onSuccessRefreshToken(String action) {

    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }

    private void sendForgetPasswordRequest(String email) {
        // When offline nothing happens at all; no dialog is shown and no request is queued.
        if (isNetworkConnected) {
            getView().showProgressDialog();
            // subscribeOn runs the request on the IO scheduler, and observeOn delivers the result
            // to the main thread where the view is updated.
            addSubscription(getInteractor().resetPasswordRequest(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::handleForgetPasswordResponse, this::handleError));
        }
    }

    private void handleForgetPasswordResponse(Response<BaseResponse> response) {
        if (isViewAttached())
            getView().hideProgressDialog();
        // A non-null body means success; otherwise the details are in the error body.
        if (response.body() != null) {
            getView().showSuccessMessage();
        } else {
            ResponseBody mResponseBody = response.errorBody();
            try {
                // The error body is read once and kept as a JsonElement, so it can be mapped both
                // to BaseResponse and, for the server-down case, to ServerDownResponse.
                JsonElement jsonElement = JsonParser.parseString(mResponseBody.string());
                Gson gson = new Gson();
                BaseResponse errorResponse = gson.fromJson(jsonElement, BaseResponse.class);
                // status 3: server down, status 2: update required
                if (errorResponse.getStatus() == 3) {
                    // The server-down text is stored in the shared static field before the
                    // server-down screen is opened.
                    Utils.SERVER_DOWN_MESSAGE = gson.fromJson(jsonElement, ServerDownResponse.class).getMessage().getContent();
                    getView().showServerDownActivity();
                } else if (errorResponse.getStatus() == 2) {
                    getView().showForceUpdateActivity();
                } else {
                    // Only the first error in the list is used; it is logged to Firebase with the
                    // request URL, HTTP status, message and code before any dialog is shown.
                    int errorCode = errorResponse.getErrors().get(0).getCode();
                    FirebaseLogging.logToFirebase(
                            getContext(),
                            response.raw().request().url().toString(),
                            String.valueOf(response.code()),
                            errorResponse.getErrors().get(0).getMessage(),
                            String.valueOf(errorCode));
                    // Each known code shows its own localized message; any other code falls back
                    // to the generic try-again message.
                    switch (errorCode) {
                        case 27:
                            getView().showErrorMessageDialog(getContext().getString(R.string.store_not_verified));
                            break;
                        case 34:
                            getView().showErrorMessageDialog(getContext().getString(R.string.operator_not_found));
                            break;
                        case 15:
                            getView().showErrorMessageDialog(getContext().getString(R.string.invalid_email_format));
                            break;
                        case 20:
                            getView().showErrorMessageDialog(getContext().getString(R.string.store_not_available));
                            break;
                        case 50:
                            getView().showErrorMessageDialog(getContext().getString(R.string.operator_blocked));
                            break;
                        case 22:
                            getView().showErrorMessageDialog(getContext().getString(R.string.store_not_active));
                            break;
                        default:
                            getView().showErrorMessageDialog(getContext().getString(R.string.something_went_wrong_please_try_again));
                            break;
                    }
                }
            } catch (IOException e) {
                // A failure to read the error body is only printed; the progress dialog is already
                // hidden and no message is shown.
                e.printStackTrace();
            }
        }
    }
}
