/*
 * Abstract presenter pairing ForgetPasswordView with ForgetPasswordInteractor; subclasses must
 * handle the submit click and each change of the email text.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.ForgetPasswordInteractor;
import com.evribex.operator.view.ForgetPasswordView;

public abstract class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView, ForgetPasswordInteractor> {
    ForgetPasswordPresenter(ForgetPasswordInteractor interactor) {
        super(interactor);
    }

    public abstract void onSubmitButtonClicked();
    public abstract void onAfterEmailTextChanged();
}
