/*
 * Shows the current user on the account view by subscribing to the inherited user stream. A failed
 * token refresh ends the session through onInvalidToken, and a successful refresh repeats nothing.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.OperatorInteractor;

public class MyAccountPresenterImpl extends MyAccountPresenter {
    public MyAccountPresenterImpl(OperatorInteractor operatorInteractor) {
        super(operatorInteractor);
    }

    @Override
    public void getOperator() {
        addSubscription(getUserSubscription().subscribe(user -> getView().updateViewWithUser(user)));
    }

    @Override
    public void onSuccessRefreshToken(String action) {
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {
        onInvalidToken();
    }
}
