/*
 * Declares the presenter for the customer-requests container screen, which pairs
 * CustomerRequestsView with CustomerRequestsInteractor. Subclasses fetch and reload per-tab counts
 * for an account, pick the tab to open from those counts and tell whether a given tab may be
 * selected.
 */
package com.evribex.operator.ui.customer_request_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestsView;

public abstract class CustomerRequestsPresenter extends BasePresenter<CustomerRequestsView, CustomerRequestsInteractor> {

    CustomerRequestsPresenter(CustomerRequestsInteractor interactor) {
        super(interactor);
    }

    public abstract void getCounts(int accountId);

    public abstract void reloadAllTabs(int accountId);

    /**
     * Takes the preferred tab index and then seven counts in tab order 0 to 6.
     */
    public abstract int selectProperTab(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount);

    public abstract boolean canSelectTab(int tab, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, int consolidationCount);

}
