/*
 * Handles the reset password form. A submit is debounced, the password and its confirmation are
 * validated with errors shown on the view, and the request carries the reset token taken from the
 * view. Success shows a dialog. An error body is parsed as JSON and routed by status to the
 * server-down screen, the force-update screen, or a message chosen by the first error code. Token
 * refresh callbacks do nothing here.
 */
package com.evribex.operator.presenter;

import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evribex.operator.R;
import com.evribex.operator.model.interactor.ResetPasswordInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.ServerDownResponse;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ResetPasswordPresenterImpl extends ResetPasswordPresenter {
    /**
     * Elapsed-realtime time of the last accepted submit; the initial 0 lets the first click
     * through.
     */
    private long mLastClickTime = 0;

    public ResetPasswordPresenterImpl(ResetPasswordInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onSubmitButtonClicked() {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Updated before validation, so a rejected input still blocks a resubmit for the next
        // second.
        mLastClickTime = SystemClock.elapsedRealtime();
        String password = getView().getPassword();
        String confirmPassword = getView().getConfirmPassword();
        if (isValidInput(password, confirmPassword)) {
            sendResetPasswordRequest(password, confirmPassword, getView().getResetToken());
        }
    }

    /**
     * The password must be 8 to 60 characters inclusive, and the confirmation is checked
     * separately. A 5-character password that differs from its confirmation therefore shows both
     * errors. Errors are cleared only when both checks pass.
     */
    private boolean isValidInput(String password, String confirmPassword) {
        boolean isValidInput;

        if (password.length() < 8) {
            isValidInput = false;
            getView().setPasswordError(getContext().getString(R.string.too_short_password));
        } else if (password.length() > 60) {
            isValidInput = false;
            getView().setPasswordError(getContext().getString(R.string.too_long_password));
        } else {
            isValidInput = true;
        }
        if (!confirmPassword.equals(password)) {
            isValidInput = false;
            getView().setConfirmPasswordError(getContext().getString(R.string.passwords_not_matching));
        }

        if (isValidInput) {
            getView().setPasswordError(null);
            getView().setConfirmPasswordError(null);
        }

        return isValidInput;
    }

    private void sendResetPasswordRequest(String password, String confirmPassword, String resetToken) {
        // With no network, the submit does nothing and no request or dialog appears.
        if (isNetworkConnected) {
            getView().showProgressDialog();
            addSubscription(getInteractor().resetPasswordRequest(password, confirmPassword, resetToken).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> handleResetPasswordResponse(response), error -> handleError(error)));
        }
    }

    private void handleResetPasswordResponse(Response<BaseResponse> response) {
        // The progress dialog is only hidden when a view is attached.
        if (isViewAttached()) {
            getView().hideProgressDialog();
        }
        //success
        if (response.body() != null) {
            getView().showSuccessDialog();
        } else {
            //error
            ResponseBody errorBody = response.errorBody();
            try {
                // The body is parsed once into a tree so it can be mapped both to BaseResponse
                // and, for status 3, to ServerDownResponse.
                JsonElement json = JsonParser.parseString(errorBody.string());
                Gson gson = new Gson();

                BaseResponse baseErrorResponse = gson.fromJson(json, BaseResponse.class);

                if (baseErrorResponse.getStatus() == 3) {
                    ServerDownResponse serverDown = gson.fromJson(json, ServerDownResponse.class);
                    // The server-down message is stored in a static field of Utils for the screen
                    // shown next.
                    Utils.SERVER_DOWN_MESSAGE = serverDown.getMessage().getContent();
                    getView().showServerDownActivity();
                } else if (baseErrorResponse.getStatus() == 2) {
                    getView().showForceUpdateActivity();
                } else {

                    // Only the first error is used, both for the Firebase log with the URL and
                    // HTTP code and for choosing the message. Codes 15 and 35 have dedicated
                    // texts; any other code gets a generic one.
                    int code = baseErrorResponse.getErrors().get(0).getCode();
                    FirebaseLogging.logToFirebase(getContext(), response.raw().request().url().toString(), String.valueOf(response.code()), baseErrorResponse.getErrors().get(0).getMessage(), String.valueOf(code));
                    if (code == 15) {
                        getView().showErrorMessageDialog(getContext().getString(R.string.invalid_password_format));
                    } else if (code == 35) {
                        getView().showErrorMessageDialog(getContext().getString(R.string.invalid_reset_password_link));
                    } else {
                        getView().showErrorMessageDialog(getContext().getString(R.string.something_went_wrong_please_try_again));
                    }
                    getView().hideProgressDialog();
                }
            } catch (IOException e) {
                // If reading the error body fails, the exception is only printed and the view
                // shows nothing more.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {

    }
}
