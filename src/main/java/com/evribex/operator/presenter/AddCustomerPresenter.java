/*
 * Abstract presenter contract for an add-customer screen, bound to AddCustomerView and
 * CustomersInteractor through BasePresenter. Subclasses load the form's data in initLayout, turn
 * list positions into address and plan ids, and submit the form with addCustomer. The constructor
 * is package-private, so only classes in this package can extend it.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.view.AddCustomerView;

public abstract class AddCustomerPresenter extends BasePresenter<AddCustomerView, CustomersInteractor> {

    AddCustomerPresenter(CustomersInteractor customersInteractor) {
        super(customersInteractor);
    }

    public abstract void initLayout();
    public abstract int getAddressId(int addressPosition);
    public abstract int getPlanId(int planPosition);
    public abstract void addCustomer(String firstName,
                                     String lastName,
                                     String email,
                                     String fullPhoneNumber,
                                     String username,
                                     String mailBoxNumber,
                                     int addressId,
                                     int planId,
                                     int accountType,
                                     String businessName,
                                     Integer businessTypeId);
}
