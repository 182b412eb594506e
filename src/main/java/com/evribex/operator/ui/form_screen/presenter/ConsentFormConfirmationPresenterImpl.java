/*
 * Concrete presenter for the consent form confirmation view. It only passes the interactor to its
 * parent and leaves both inherited token-refresh callbacks empty.
 */
package com.evribex.operator.ui.form_screen.presenter;

import com.evribex.operator.data.interactor.CustomersInteractor;

public class ConsentFormConfirmationPresenterImpl extends ConsentFormConfirmationPresenter {
    public ConsentFormConfirmationPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onSuccessRefreshToken(String action) {

    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }
}
