/*
 * Checks whether the server is up by sending a token refresh request and acting on the reply. A
 * 503 reply carries a message that is parsed, shown in the view and stored in
 * Utils.SERVER_DOWN_MESSAGE for other code to read. Any other HTTP code opens the login screen. A
 * transport error only re-enables the view.
 */
package com.evribex.operator.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.evribex.operator.model.interactor.BaseInteractor;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.model.response.ServerDownResponse;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.ServerDownView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Response;

public class ServerDownPresenter extends BasePresenter<ServerDownView, BaseInteractor> {

    public ServerDownPresenter(BaseInteractor interactor) {
        super(interactor);
    }


    public void checkServerAlive() {
        getInteractor().refreshTokenRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    handleResponse(response);
                }, error -> {
                    // No message is shown on failure; the view is just enabled again.
                    getView().enableView();
                });

    }

    private void handleResponse(Response<BaseResponse> response) {
        // HTTP 503 replies carry their payload in errorBody, because Retrofit leaves body() null
        // for error responses.
        if (response.code() == 503) {
            JsonParser parser = new JsonParser();
            JsonElement mJson = null;
            try {
                 // requireNonNull throws NullPointerException when there is no error body; only
                 // IOException from reading it is caught below.
                 mJson =  parser.parse(Objects.requireNonNull(response.errorBody()).string());
                ServerDownResponse message = new Gson().fromJson(mJson, ServerDownResponse.class);
                getView().enableView();
                getView().setMessageContent(message.getMessage().getContent());
                Utils.SERVER_DOWN_MESSAGE = message.getMessage().getContent();
            } catch (IOException e) {
                // When reading fails, the stack trace is printed and the view is left as it was.
                e.printStackTrace();
            }

        } else {
            // Every code other than 503, success included, counts as the server being reachable.
            getView().openLoginScreen( "");
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }
}
