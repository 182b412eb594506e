/*
 * Declares what the pending-customers screen needs from its presenter: loading and reloading the
 * list, holding filter, sort and search settings, paging through results, and updating or removing
 * single customers once the operator has worked on them. The base class binds it to CustomerView
 * and HomeInteractor.
 */
package com.evribex.operator.ui.customer_pending_requests_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.ui.customer_pending_requests_screen.view.CustomerView;

public abstract class CustomerPendingRequestsPresenter extends BasePresenter<CustomerView, HomeInteractor> {

    /**
     * Package-private, so only subclasses in this package can construct it.
     */
    CustomerPendingRequestsPresenter(HomeInteractor iHomeInteractor) {
        super(iHomeInteractor);
    }

    public abstract void onCreate();

    public abstract void setSortBy(String sortBy);

    public abstract void setSortOrder(String sortOrder);

    public abstract String getFilterName();

    public abstract void setFilterName(String filterName);

    public abstract String getSortByName();

    public abstract String getSortOrderName();

    public abstract void setSearchQuery(String stringRes);

    public abstract boolean isLoadNextPage();

    public abstract void setIsLoadNextPage(boolean isLoadNextPage);

    public abstract boolean getValidNextPage();

    public abstract void loadNextPage();

    public abstract void onAfterTextChanged(String string);

    public abstract void onUserFinishedOperations(Integer accountId);

    public abstract void updateCustomer(Integer accountId, Integer operationsCount);
}
