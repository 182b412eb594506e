/*
 * Drives the login screen. On creation it skips straight to home when a stored access token
 * exists, and otherwise pre-fills the saved email. Typing in either field toggles the login
 * button. A click is debounced and validated, then sent through the interactor on an IO thread,
 * with results delivered on the main thread. A response with a body stores the email and a
 * bearer-prefixed token, then requests user data, and home opens only when that user response has
 * a body. An error body is parsed as JSON and routed by status to a server-down screen, a
 * force-update screen or an error dialog.
 */
package com.evribex.operator.presenter;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evribex.operator.R;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.LoginInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.LoginResponse;
import com.evribex.operator.model.response.ServerDownResponse;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.util.FirebaseLogging;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.LoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LoginPresenterImpl extends LoginPresenter {

    /**
     * Elapsed-realtime time of the last accepted click. Starting at 0 lets the first click through
     * once the device has been up for more than a second.
     */
    private long mLastClickTime = 0;

    public LoginPresenterImpl(LoginInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate(LoginView view) {
        super.onCreate(view);

        // The token is written by handleSuccessLogin, so a non-empty value lets the user bypass
        // the form.
        if (checkIfUserHasAccessToken()) {
            getView().openHomeScreen();
        } else {
            getView().updateEmailValueView(getInteractor().getSharedPreference(getContext()).getString("email_key"));
        }
    }

    private boolean checkIfUserHasAccessToken() {
        String tokenValue = SharedPrefManager.getInstance(getContext()).getString("access_token_key");
        // Compares against the empty string, so the preference read must return a non-null value
        // here.
        return !tokenValue.equals("");
    }

    @Override
    public void onLoginButtonClicked() {

        // Mis-clicking prevention for 1000 milliseconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // The time is recorded before validation, so even an invalid attempt blocks clicks for the
        // next second. For example, a click at 5000 ms followed by one at 5600 ms gives 600 <
        // 1000, and the second is ignored.
        mLastClickTime = SystemClock.elapsedRealtime();

        String email = getView().getEmail();
        String password = getView().getPassword();

        // Valid user credentials
        if (Utils.isValidEmailAddress(email) && Utils.isValidPassword(password)) {
            // Invalid email or password sends nothing, and this method shows no message.
            sendLoginRequest(email, password);
        }
    }

    private void sendLoginRequest(String email, String password) {
        // isNetworkConnected is inherited state; when it is false the request is dropped without
        // any feedback from this method.
        if (isNetworkConnected) {
            handleSendLoginRequest(email, password);
        }
    }

    private void handleSendLoginRequest(String email, String password) {
        getView().showProgressDialog();

        // subscribeOn(io) runs the request off the UI thread, and observeOn(mainThread) lets both
        // handlers touch the view. The subscription is registered with the base class through
        // addSubscription.
        addSubscription(getInteractor().loginRequest(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loginResponseResponse -> {
                            handleLoginResponse(loginResponseResponse, email);
                        },
                        this::handleError));
    }

    private void handleFailedLoginResponse(Response<LoginResponse> response) {
        // The error body is read once with string() and parsed into a JsonElement, so the same
        // JSON can be mapped to both BaseResponse and ServerDownResponse.
        ResponseBody errors = response.errorBody();
        JsonParser jsonParser = new JsonParser();
        try {
            JsonElement responseAsJson = jsonParser.parse(errors.string());
            Gson gson = new Gson();
            BaseResponse errorResponse = gson.fromJson(responseAsJson, BaseResponse.class);
            // Status 3 goes to the server-down screen, and status 2 goes to force update. Any
            // other status uses the error list. An IOException while reading the body is only
            // printed.
            if (errorResponse.getStatus() == 3) {
                ServerDownResponse serverDownResponse = gson.fromJson(responseAsJson, ServerDownResponse.class);
                // The message content goes into the static Utils field rather than being passed to
                // the view.
                Utils.SERVER_DOWN_MESSAGE = serverDownResponse.getMessage().getContent();
                getView().showServerDownActivity();
            } else if (errorResponse.getStatus() == 2) {
                getView().showForceUpdateActivity();
            } else {
                // Only the first entry of the errors list is used, both for the Firebase log and
                // for choosing the dialog text.
                int errorCode = errorResponse.getErrors().get(0).getCode();
                FirebaseLogging.logToFirebase(getContext(), response.raw().request().url().toString(), String.valueOf(response.code()), errorResponse.getErrors().get(0).getMessage(), String.valueOf(errorCode));

                // Code 34 picks the incorrect-credentials text; every other code gets the generic
                // retry text.
                if (errorCode == 34) {
                    getView().showErrorMessageDialog(getContext().getString(R.string.incorrect_credentials));
                } else {
                    getView().showErrorMessageDialog(getContext().getString(R.string.something_went_wrong_please_try_again));
                }
                getView().hideProgressDialog();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void handleLoginResponse(Response<LoginResponse> response, String email) {
        // The progress dialog is hidden only while a view is attached, but the success or failure
        // branch below runs either way.
        if (isViewAttached()) {
            getView().hideProgressDialog();
        }
        // Retrofit leaves body() null for non-2xx responses, so those go to the error-body parser.
        if (response.body() != null) {
            handleSuccessLogin(response.body().getData(), email);
        } else {
            handleFailedLoginResponse(response);
        }

    }

    /**
     * The base class handles the user data first. Home then opens only when the response carried a
     * body and the view is still attached, completing the login started in handleSuccessLogin.
     */
    @Override
    protected void handleGetUserDataResponse(Response<UserResponse> response, String tag) {
        super.handleGetUserDataResponse(response, tag);
        if (response.body() != null) {
            if (isViewAttached()) {
                getView().openHomeScreen();
            }
        }
    }

    private void handleSuccessLogin(String token, String email) {
        // Save email of the user and the tokenValue
        SharedPrefManager.getInstance(getContext()).putString("email_key", email);
        // The token is stored with the R.string.bearer text and a space in front of it.
        // checkIfUserHasAccessToken only tests that this value is non-empty.
        SharedPrefManager.getInstance(getContext()).putString("access_token_key", getContext().getString(R.string.bearer) + " " + token);

        // Navigation waits for this user-data response, which is handled in
        // handleGetUserDataResponse.
        sendGetUserDataRequest("LOGIN");
    }

    private void handleIncorrectCredentials() {
        if (isViewAttached()) {
            updateViewWithError();
        }
    }

    /**
     * This screen does no refresh-token handling; both refresh callbacks are empty.
     */
    @Override
    public void onFailedRefreshToken(Throwable error) {
    }

    @Override
    public void onSuccessRefreshToken(String accessToken) {
    }

    private void updateViewWithError() {
        getView().showErrorMessageDialog(getContext().getResources().getString(R.string.incorrect_credentials));
    }

    @Override
    public void onAfterEmailTextChange() {
        handleChangeEmailOrPassword();

    }

    private void handleChangeEmailOrPassword() {
        // The button is enabled as soon as both fields hold at least one character; format
        // validation is left to the click handler.
        if (getView().getEmail().length() >= 1 && getView().getPassword().length() >= 1) {
            getView().enableLoginButton();
        } else {
            getView().disableLoginButton();
        }
    }

    @Override
    public void onAfterPasswordTextChange() {
        handleChangeEmailOrPassword();
    }

    @Override
    public void parseDataIntent(Intent secondActivityIntent) {
        // Only an intent carrying the email extra pre-fills the field and moves focus to the
        // password.
        if (secondActivityIntent.hasExtra("email_key")) {
            setEmailUserAndFocus(secondActivityIntent.getStringExtra("email_key"));
        }
    }

    private void setEmailUserAndFocus(String emailValue) {
        getView().setEmailEditText(emailValue);
        showFocusPasswordKeyboard();
    }

    @Override
    public void showFocusPasswordKeyboard() {
        EditText editTextPassword = getView().getPasswordEditText();

        // Focus is requested before the keyboard is shown, so the keyboard opens on the password
        // field.
        editTextPassword.requestFocus();
        Utils.showKeyboard(getContext(), editTextPassword);
    }
}
