/*
 * Declares the contract for the operations report screen. Callers adjust the sort field, sort
 * order, date range and page through the setters, then getOperations or loadNextPage fetch a
 * report of the given type using that stored state.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.view.OperationsView;

public abstract class OperationsPresenter extends BasePresenter<OperationsView, ReportsInteractor> {

    OperationsPresenter(ReportsInteractor interactor) {
        super(interactor);
    }

    public abstract void getOperations(String reportType);
    public abstract void loadNextPage(String reportType);
    public abstract void setCurrentPage(int currentPage);
    public abstract void setSortBy(String sortBy);
    public abstract void setSortOrder(String sortOrder);
    public abstract void setFromDate(String fromDate);
    public abstract void setToDate(String toDate);

    public abstract String getSortBy();
    public abstract String getSortOrder();
    public abstract String getFromDate();
    public abstract String getToDate();
}
