/*
 * Concrete customer profile presenter whose token refresh callbacks are empty, so neither a
 * successful nor a failed refresh triggers anything here.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;

public class CustomerProfilePresenterImpl extends CustomerProfilePresenter {

    public CustomerProfilePresenterImpl(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }

    @Override
    public void onSuccessRefreshToken(String tag) {

    }

    @Override
    public void onFailedRefreshToken(Throwable e) {

    }
}
