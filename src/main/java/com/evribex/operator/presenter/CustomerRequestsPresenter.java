/*
 * Abstract contract for a presenter of a customer's request tabs: it fetches counts for an
 * account, reloads all tabs and picks or allows a tab from the count of each request kind.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomerRequestsInteractor;
import com.evribex.operator.view.CustomerRequestsView;

public abstract class CustomerRequestsPresenter extends BasePresenter<CustomerRequestsView, CustomerRequestsInteractor> {

    CustomerRequestsPresenter(CustomerRequestsInteractor customerProfileInteractor){
        super(customerProfileInteractor);
    }

    public abstract void getCounts(int accountNumber);

    public abstract void reloadAllTabs(int accountNumber);

    /**
     * Both tab methods take the same five counts, so the choice depends only on which request
     * kinds have entries.
     */
    public abstract int selectProperTab(int tab, int scanRequestCount, int shippingRequestCount, int operationCount, int paymentRequestCount, int recycleRequestCount);

    public abstract boolean canSelectTab(int tab, int scanRequestCount, int shippingRequestCount, int operationCount, int paymentRequestCount, int recycleRequestCount);
}
