/*
 * Shared base for presenters that edit an operator. updateOperator stores the operator and
 * parameters, sends the update on an IO thread, and passes a successful body to the subclass's
 * handleUpdateOperatorSuccess. Unsuccessful responses go to the inherited handleError, and
 * onSpecificErrorCode routes some error codes to subclass hooks or to logout. After a token
 * refresh, the stored operator and parameters are sent again with the same action.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.view.BaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public abstract class UpdateOperatorPresenter<V extends BaseView> extends BasePresenter<V, OperatorInteractor> {
    /**
     * Last operator and parameters sent; kept so onSuccessRefreshToken can send them again.
     */
    User user;
    HashMap<String, Object> hashMap;

    UpdateOperatorPresenter(OperatorInteractor interactor) {
        super(interactor);
    }

    public abstract void handleInvalidInputErrors(Validation validation);

    /**
     * Empty by default; subclasses may override.
     */
    public void handleIncorrectOldPasswordError() {
    }

    protected void handleEditingRemovedOperator() {

    }

    public abstract void handleUpdateOperatorSuccess(UserResponse user);

    public void updateOperator(User operator, HashMap<String, Object> params, String action) {
        hashMap = params;
        this.user = operator;
        getView().showProgressDialog();
        addSubscription(
                ((OperatorInteractor) getInteractor()).updateOperator(operator, params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> handleUpdateOperatorResponse(response, action), error -> {
                            // Transport errors show their message and hide progress without going
                            // through handleError.
                            getView().showErrorMessageDialog(error.getMessage());
                            getView().hideProgressDialog();
                        })
        );
    }

    private void handleUpdateOperatorResponse(Response<UserResponse> response, String action) {
        getView().hideProgressDialog();
        if (response.body() != null) {
            handleUpdateOperatorSuccess(response.body());
        } else {
            // The action is forwarded so that a successful token refresh sends the same update
            // again.
            handleError(response, this, action);
        }
    }

    @Override
    public boolean onSpecificErrorCode(int error_code, String errorAction, Validation validations) {
        switch (error_code) {
            case 19:
                handleInvalidInputErrors(validations);
                return true;
            case 51:
                handleIncorrectOldPasswordError();
                return true;
            case 34:
                // For code 34 during EDIT_OPERATOR, when the edited operator's id differs from
                // getUser()'s id the removed-operator hook runs; otherwise, including for any
                // other action, the user is logged out.
                if (errorAction.equals("EDIT_OPERATOR") && getUser().getId() != user.getId()) {
                    handleEditingRemovedOperator();
                } else {
                    handleLogoutAction("logout_action");
                }
                return true;
        }
        return false;
    }

    /**
     * Joins with ", ": ["a", "b"] gives "a, b", and an empty list gives "".
     */
    protected String getErrorsString(ArrayList<String> errors) {
        StringBuilder errorsMessage = new StringBuilder();
        for (String error : errors) {
            if (errorsMessage.length() > 0) {
                errorsMessage.append(", ");
            }
            errorsMessage.append(error);
        }
        return String.valueOf(errorsMessage);
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // Sends the last stored arguments again, so updateOperator must have run before.
        updateOperator(user, hashMap, action);
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        onInvalidToken();
    }
}
