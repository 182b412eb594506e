/*
 * Concrete consent form presenter that only passes the interactor to its base; both token refresh
 * callbacks do nothing.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;

public class ConsentFormPresenterImpl extends ConsentFormPresenter {
    public ConsentFormPresenterImpl(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }

    @Override
    public void onSuccessRefreshToken(String action) {

    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }
}
