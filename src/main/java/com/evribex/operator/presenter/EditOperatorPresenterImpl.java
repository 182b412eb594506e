/*
 * Loads the signed-in user and keeps it, and turns edit-form input into an update map whose keys
 * depend on the screen mode. The map is passed with the target user to the inherited
 * updateOperator. Success is forwarded to the view, and each failing name or email field gets its
 * own error text.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.model.response.User;
import com.evribex.operator.model.response.UserResponse;
import com.evribex.operator.model.response.Validation;
import com.evribex.operator.model.response.body.OperationsNotificationsSettings;
import com.evribex.operator.view.EditOperatorView;

import java.util.HashMap;

public class EditOperatorPresenterImpl extends EditOperatorPresenter{

    /**
     * Set only when getOperator's subscription emits; EDIT_MY_ACCOUNT uses it as the update
     * target.
     */
    User user;

    public EditOperatorPresenterImpl(OperatorInteractor eventInteractor) {
        super(eventInteractor);
    }

    @Override
    public void getOperator() {
        addSubscription(getUserSubscription().subscribe(user -> {
                    this.user = user;
                    getView().updateViewForOperator(user);
                },
                throwable -> getView().hideProgressDialog()
        ));
    }

    @Override
    public void updateOperator(String screenMode, User operator, String firstName, String lastName, String email, int role, int notificationFrequency, int sendUpdates, boolean showTerms, boolean showDiligenceForm, boolean showPricingOptions, boolean showAgreement){
        // Built with an instance-initializer block; these four keys are sent in every mode.
        HashMap<String, Object> data = new HashMap<String, Object>() {
            {
                put("first_name", firstName);
                put("last_name", lastName);
                put("notification_frequency", notificationFrequency);
                put("is_notified_for_new_users", sendUpdates);
            }
        };

        // real time notifications
        if( notificationFrequency == 2){
            data.put("operations_notifications_settings",
                    new OperationsNotificationsSettings(showPricingOptions, showTerms, showDiligenceForm, showAgreement));
        }
        User newUser = null;
        // ADD_OPERATOR always sends "is_admin" and has no target user. EDIT_OPERATOR sends it only
        // when the target is not the current user. EDIT_MY_ACCOUNT never sends it. Any other mode
        // leaves the target null.
        switch (screenMode){
            case "ADD_OPERATOR":
                data.put("is_admin", role);
                break;
            case "EDIT_OPERATOR":
                if(operator.getId() != getUser().getId())
                    data.put("is_admin", role);
                newUser = operator;
                break;
            case "EDIT_MY_ACCOUNT":
                newUser = user;
                break;
        }
        // The email is sent when there is no target or it differs, so adding an operator always
        // includes it.
        if(newUser == null || !newUser.getEmail().equals(email))
            data.put("email", email);
        updateOperator(newUser, data, screenMode);
    }

    @Override
    public void handleUpdateOperatorSuccess(UserResponse userResponse) {
        getView().onEditOperatorSuccess(userResponse.getUser());
    }

    @Override
    public void handleInvalidInputErrors(Validation validationErrors) {
        // Only fields that have errors get updated; the others keep their current display.
        if (validationErrors.getFirstNameErrors() != null) {
            getView().showFirstNameErrors(getErrorsString(validationErrors.getFirstNameErrors()));
        }
        if (validationErrors.getLastNameErrors() != null) {
            getView().showLastNameErrors(getErrorsString(validationErrors.getLastNameErrors()));
        }
        if (validationErrors.getEmailErrors() != null) {
            getView().showEmailErrors(getErrorsString(validationErrors.getEmailErrors()));
        }
    }

    @Override
    protected void handleEditingRemovedOperator() {
        getView().onEditingRemovedOperator();
    }
}
