/*
 * Declares the reset password contract, in which a single submit action drives validation and the
 * request, using input read from the view.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.ResetPasswordInteractor;
import com.evribex.operator.view.ResetPasswordView;

public abstract class ResetPasswordPresenter extends BasePresenter<ResetPasswordView, ResetPasswordInteractor> {

    ResetPasswordPresenter(ResetPasswordInteractor interactor) {
        super(interactor);
    }

    public abstract void onSubmitButtonClicked();
}
