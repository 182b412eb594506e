/*
 * Extends the customer requests fragment presenter with abstract recycle and shred operations on
 * lists of item ids and a switch for selection mode.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomerRecycleRequestInteractor;

import java.util.ArrayList;

public abstract class CustomerRecycleRequestPresenter extends CustomerRequestsFragmentPresenterImpl {

    CustomerRecycleRequestPresenter(CustomerRecycleRequestInteractor customerRequestsInteractor) {
        super(customerRequestsInteractor);
    }

    public abstract void recycleItems(ArrayList<Integer> ids);

    public abstract void shredItems(ArrayList<Integer> ids);

    public abstract void setSelectionMode(boolean enable);
}
