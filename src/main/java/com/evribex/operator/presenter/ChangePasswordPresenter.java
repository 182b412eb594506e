/*
 * Declares the change-password step on top of the operator update presenter, taking the old
 * password, the new one and its confirmation.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.view.ChangePasswordView;

public abstract class ChangePasswordPresenter extends UpdateOperatorPresenter<ChangePasswordView> {

    ChangePasswordPresenter(OperatorInteractor operatorInteractor) {
        super(operatorInteractor);
    }

    public abstract void changePassword(String oldPassword, String password, String confirmPassword);

}
