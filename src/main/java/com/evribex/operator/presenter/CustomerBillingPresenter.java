/*
 * Abstract billing presenter that binds the billing view to the customers interactor; subclasses
 * load statements for a customer and fetch further pages on demand.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.view.CustomerBillingView;

public abstract class CustomerBillingPresenter extends BasePresenter<CustomerBillingView, CustomersInteractor> {
    CustomerBillingPresenter(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }

    public abstract void getBillingStatements(int customerId);

    public abstract void loadNextPage();
}
