/*
 * Concrete presenter for the consent form view. It only forwards the interactor to its parent, and
 * both inherited token-refresh callbacks are empty.
 */
package com.evribex.operator.ui.form_screen.presenter;

import com.evribex.operator.data.interactor.CustomersInteractor;

public class ConsentFormPresenterImpl extends ConsentFormPresenter {
    public ConsentFormPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onSuccessRefreshToken(String action) {

    }

    @Override
    public void onFailedRefreshToken(Throwable t) {

    }
}
