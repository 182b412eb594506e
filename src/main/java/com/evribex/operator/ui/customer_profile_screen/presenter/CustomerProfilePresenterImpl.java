/*
 * Concrete presenter for the customer profile host screen; both token-refresh callbacks are empty,
 * so nothing is retried or reported after a refresh.
 */
package com.evribex.operator.ui.customer_profile_screen.presenter;

import com.evribex.operator.data.interactor.CustomersInteractor;

public class CustomerProfilePresenterImpl extends CustomerProfilePresenter {
    public CustomerProfilePresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onSuccessRefreshToken(String key) {

    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {

    }
}
