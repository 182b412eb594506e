/*
 * Abstract edit-operator presenter over UpdateOperatorPresenter and EditOperatorView;
 * implementations must load an operator and turn form input into an update.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.model.response.User;
import com.evribex.operator.view.EditOperatorView;

public abstract class EditOperatorPresenter extends UpdateOperatorPresenter<EditOperatorView>{

    EditOperatorPresenter(OperatorInteractor interactor) {
        super(interactor);
    }

    public abstract void getOperator();

    /**
     * Implementations receive the screen mode first, then the target user and the form's values.
     */
    public abstract void updateOperator(String addOperator, User user, String firstName, String lastName, String email, int isAdmin, int notificationFrequency, int sendUpdates, boolean showTerms, boolean showDiligenceForm, boolean showPricingOptions,boolean showAgreement);
}
