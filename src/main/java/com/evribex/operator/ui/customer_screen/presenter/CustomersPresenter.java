/*
 * Declares the customer-list presenter contract: the screen stores sort, filter and search choices
 * through the setters and reads them back through the getters, then calls onCreate, getCustomers
 * or loadNextPage to fetch pages through the bound CustomersInteractor.
 */
package com.evribex.operator.ui.customer_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.ui.customer_screen.view.CustomersView;

public abstract class CustomersPresenter extends BasePresenter<CustomersView, CustomersInteractor> {
    CustomersPresenter(CustomersInteractor interactor) {
        super(interactor);
    }

    public abstract void onCreate();

    public abstract void getCustomers();

    public abstract void setSortBy(String sortBy);

    public abstract void setSortOrder(String sortOrder);

    public abstract void setFilter(String filter);

    public abstract void setSearch(String search);

    public abstract String getSortBy();

    public abstract String getSortOrder();

    public abstract String getFilter();

    public abstract void loadNextPage();
}
