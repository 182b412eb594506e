/*
 * Supplies the presenter for the customer-requests screen by wrapping the
 * CustomerRequestsInteractor from the injection graph in a CustomerRequestsPresenterImpl.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsPresenter;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class CustomerRequestsModule {

    @PerActivity
    @Provides
    CustomerRequestsPresenter provideCustomerRequestsPresenter(CustomerRequestsInteractor customerRequestsInteractor) {
        return new CustomerRequestsPresenterImpl(customerRequestsInteractor);
    }
}
