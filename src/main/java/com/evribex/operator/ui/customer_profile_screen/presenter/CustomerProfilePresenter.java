/*
 * Base presenter type for the customer profile host screen, pairing CustomerProfileView with a
 * CustomersInteractor; it declares no operations of its own.
 */
package com.evribex.operator.ui.customer_profile_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.customer_profile_screen.view.CustomerProfileView;

public abstract class CustomerProfilePresenter extends BasePresenter<CustomerProfileView, CustomersInteractor> {
    CustomerProfilePresenter(CustomersInteractor interactor) {
        super(interactor);
    }
}
