/*
 * Sends a password change as an operator update of the stored user and maps the outcomes onto the
 * change-password view: success, a wrong old password, and per-field validation errors. The three
 * handle methods are overrides of superclass hooks, and this class only fills the request
 * parameters and reacts to them.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.model.response.Validation;

import java.util.HashMap;

public class ChangePasswordPresenterImpl extends ChangePasswordPresenter {

    public ChangePasswordPresenterImpl(OperatorInteractor operatorInteractor) {
        super(operatorInteractor);
    }

    @Override
    public void changePassword(String oldPassword, String password, String confirmPassword) {
        // No local comparison of the new password and its confirmation is made before sending.
        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put("old_password", oldPassword);
            put("new_password", password);
            put("confirm_new_password", confirmPassword);
        }};
        updateOperator(getUser(), params, "CHANGE_PASSWORD");
    }

    @Override
    public void handleUpdateOperatorSuccess(UserResponse userResponse) {
        getView().onChangePasswordSuccess();
    }

    @Override
    public void handleIncorrectOldPasswordError() {
        getView().showCurrentPasswordError(getContext().getString(R.string.incorrect_old_password));
    }

    /**
     * Each field's error list is shown independently, so several fields can show errors at once,
     * and a null list leaves that field untouched.
     */
    @Override
    public void handleInvalidInputErrors(Validation invalidInput) {
        if (invalidInput.getOldPasswordErrors() != null) {
            getView().showCurrentPasswordError(getErrorsString(invalidInput.getOldPasswordErrors()));
        }

        if (invalidInput.getNewPasswordErrors() != null) {
            getView().showNewPasswordError(getErrorsString(invalidInput.getNewPasswordErrors()));
        }

        if (invalidInput.getConfirmNewPasswordErrors() != null) {
            getView().showConfirmNewPasswordError(getErrorsString(invalidInput.getConfirmNewPasswordErrors()));
        }
    }
}
