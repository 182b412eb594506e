/*
 * Declares the operations for one local-pickup customer's item list: initial load, paging,
 * refreshing the pickable-item count, and setting the customer the requests use. It binds
 * BasePresenter to LocalPickupItemsView and LocalPickupInteractor.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.model.response.LocalPickupCustomer;
import com.evribex.operator.view.LocalPickupItemsView;

public abstract class LocalPickupItemsPresenter extends BasePresenter<LocalPickupItemsView, LocalPickupInteractor> {

    LocalPickupItemsPresenter(LocalPickupInteractor interactor) {
        super(interactor);
    }

    public abstract void onCreate();
    public abstract void getPickableItemsCount();
    public abstract void loadNextPage();
    public abstract void setLocalPickupCustomer(LocalPickupCustomer customer);
}
