/*
 * Declares the local-pickup customer list operations: first load, paged loading with an in-flight
 * check, and the search and sort settings used by the next load. It binds BasePresenter to
 * LocalPickupCustomersView and LocalPickupInteractor.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.view.LocalPickupCustomersView;

public abstract class LocalPickupCustomersPresenter extends BasePresenter<LocalPickupCustomersView, LocalPickupInteractor> {

    LocalPickupCustomersPresenter(LocalPickupInteractor interactor) {
        super(interactor);
    }

    public abstract void onCreate();
    public abstract boolean getValidNextPage();
    public abstract void loadNextPage();
    public abstract boolean isLoadNextPage();
    public abstract void setSearchQuery(String query);
    public abstract String getSortByString();
    public abstract String getSortOrderString();
    public abstract void setSortBy(String sortBy);
    public abstract void setSortOrder(String sortOrder);
}
