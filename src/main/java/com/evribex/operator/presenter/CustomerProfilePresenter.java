/*
 * Abstract customer profile presenter that binds its view to the customers interactor and only
 * passes the interactor up.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.view.CustomerProfileView;

public abstract class CustomerProfilePresenter extends BasePresenter<CustomerProfileView, CustomersInteractor> {

    CustomerProfilePresenter(CustomersInteractor customerInteractor){
        super(customerInteractor);
    }
}
