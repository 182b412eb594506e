/*
 * Abstract presenter that adds batch recycle, batch shred and a selection-mode switch on top of
 * the customer-requests presenter, built on a recycle-request interactor.
 */
package com.evribex.operator.ui.customer_request_screen.presenter;

import com.evribex.operator.data.interactor.CustomerRecycleRequestInteractor;

import java.util.ArrayList;

public abstract class CustomerRecycleRequestPresenter extends CustomerRequestsFragmentPresenterImpl {

    /**
     * Package-private, so only presenters in this package can extend it.
     */
    CustomerRecycleRequestPresenter(CustomerRecycleRequestInteractor interactor) {
        super(interactor);
    }

    public abstract void recycleItems(ArrayList<Integer> itemsIds);

    public abstract void shredItems(ArrayList<Integer> itemsIds);

    public abstract void setSelectionMode(boolean selectionMode);

}
