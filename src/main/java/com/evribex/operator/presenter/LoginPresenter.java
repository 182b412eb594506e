/*
 * Declares the login screen's presenter contract over a LoginView and LoginInteractor, with
 * callbacks for field edits, the login button, an incoming intent and password focus. The
 * constructor is package-private, so concrete presenters must live in this package.
 */
package com.evribex.operator.presenter;

import android.content.Intent;

import com.evribex.operator.model.interactor.LoginInteractor;
import com.evribex.operator.view.LoginView;

public abstract class LoginPresenter extends BasePresenter<LoginView, LoginInteractor> {

    LoginPresenter(LoginInteractor interactor) {
        super(interactor);
    }

    public abstract void onAfterEmailTextChange();

    public abstract void onAfterPasswordTextChange();

    public abstract void onLoginButtonClicked();

    public abstract void parseDataIntent(Intent secondActivityIntent);

    public abstract void showFocusPasswordKeyboard();
}
