/*
 * Abstract contract for a paged, filterable customer presenter on the home interactor, bound to
 * the customer view. It declares paging checks and loading, and getters and setters for filter,
 * sort field, sort order and search query. It also declares a text-change hook, a per-customer
 * update taking a pending request count, a finished-operations callback and onCreate, all left to
 * subclasses.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.HomeInteractor;
import com.evribex.operator.view.CustomerView;

public abstract class CustomerPendingRequestsPresenter extends BasePresenter<CustomerView, HomeInteractor> {
    CustomerPendingRequestsPresenter(HomeInteractor homeInteractor) {
        super(homeInteractor);
    }

    public abstract void onUserFinishedOperations(Integer id);

    public abstract void onAfterTextChanged(String s);

    public abstract void updateCustomer(Integer userId, Integer numberOfPendingRequests);

    public abstract boolean getValidNextPage();

    public abstract void loadNextPage();

    public abstract boolean isLoadNextPage();

    public abstract void setIsLoadNextPage(boolean isLoadNextPage);

    public abstract String getFilterName();

    public abstract void setFilterName(String filterName);

    public abstract String getSortByName();

    public abstract void setSortBy(String sortBy);

    public abstract String getSortOrderName();

    public abstract void setSortOrder(String sortOrder);

    public abstract void setSearchQuery(String searchQuery);

    public abstract void onCreate();
}
