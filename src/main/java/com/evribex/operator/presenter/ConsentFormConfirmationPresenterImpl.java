/*
 * Concrete consent form confirmation presenter that only forwards the interactor to its base; both
 * token refresh callbacks have empty bodies, so they do nothing.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;

public class ConsentFormConfirmationPresenterImpl extends ConsentFormConfirmationPresenter {

    public ConsentFormConfirmationPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onSuccessRefreshToken(String whatToDo) {

    }

    @Override
    public void onFailedRefreshToken(Throwable t) {

    }
}
