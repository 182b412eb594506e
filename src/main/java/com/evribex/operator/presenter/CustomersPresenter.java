/*
 * Declares what a customer-list presenter bound to CustomersView and CustomersInteractor must
 * offer: loading and paging customers, and reading and setting the status, sort and search
 * choices.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.view.CustomersView;

public abstract class CustomersPresenter extends BasePresenter<CustomersView, CustomersInteractor> {

    /**
     * Package-private, so only presenters in this package can subclass it.
     */
    CustomersPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void onCreate();

    public abstract void getCustomers();

    public abstract void setAccountStatus(String accountStatus);

    public abstract void setSortBy(String sortBy);

    public abstract void setSortOrder(String sortOrder);

    public abstract void setSearch(String search);

    public abstract String getAccountStatus();

    public abstract String getSortBy();

    public abstract String getSortOrder();

    public abstract void loadNextPage();
}
