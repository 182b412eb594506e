/*
 * Loads paged operation reports for the signed-in user's service site, keeping sort, date range
 * and paging as mutable state between calls. getOperations turns that state into request
 * parameters, appends each page to the view and advances currentPage. loadNextPage only calls it
 * when no load is running and pages remain. A non-null body counts as success; otherwise
 * handleError gets an action key that onSuccessRefreshToken later maps back to the report type to
 * repeat the request.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.model.response.ReportsOperationsResults;
import com.evribex.operator.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OperationsPresenterImpl extends OperationsPresenter {

    /**
     * Guards against overlapping requests; it is set before subscribing and cleared in both the
     * success and the error callback.
     */
    boolean isLoading = false;
    /**
     * One-based number of the next page to request, not of the page last shown.
     */
    int currentPage = 1;
    String fromDate;
    String toDate;
    int lastPage = 1;
    String sortBy = "Total";
    String sortOrder = "Descending";

    public OperationsPresenterImpl(ReportsInteractor interactor) {
        super(interactor);
    }

    @Override
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }
    @Override
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    @Override
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }
    @Override
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public String getSortBy() { return this.sortBy; }
    @Override
    public String getSortOrder() { return this.sortOrder; }
    @Override
    public String getFromDate() { return this.fromDate; }
    @Override
    public String getToDate() { return this.toDate; }


    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void getOperations(String reportType) {
        // The site id is read before the isLoading check, so it is looked up even when the call is
        // then skipped.
        int companyId = getUser().getServiceSite().getId();
        if (!isLoading) {
            getView().showProgressDialog();
            isLoading = true;

            // Both dates are converted from MM/dd/yyyy to UTC; the trailing flag differs between
            // the start and the end of the range.
            addSubscription(getInteractor().getOperations(reportType, companyId, Utils.changeDateToUtc(fromDate, "MM/dd/yyyy", false), Utils.changeDateToUtc(toDate, "MM/dd/yyyy", true), getSortById(), getSortOrderKey(), currentPage)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
                        getView().hideProgressDialog();
                        isLoading = false;
                        if (response.body() != null) {

                            ReportsOperationsResults reportsOperationsResults = response.body().getData().getResults();
                            // Page 1 marks a fresh query, so the old rows are dropped before the
                            // new ones are added.
                            if (currentPage == 1) {
                                getView().clearItems();
                            }
                            getView().addItems(reportsOperationsResults.getData());
                            // With a reply for page 2 of 5, currentPage becomes 3 and lastPage
                            // becomes 5.
                            currentPage = response.body().getData().getResults().getCurrentPage() + 1;
                            lastPage = response.body().getData().getResults().getPageCount();
                        } else {
                            if (reportType.equals("OPERATORS")) {
                                handleError(response, this, "get_operators_reports");
                            } else {
                                handleError(response, this, "get_customers_reports");
                            }
                        }


                    }, error -> {
                        isLoading = false;
                        handleError(error);
                    }));
        }
    }

    /**
     * Maps the sort label to the numeric id the interactor expects; any label not listed,
     * including the default "Total", gives 18.
     */
    private int getSortById() {
        switch (sortBy) {
            case "Scan":
                return 13;
            case "Assign":
                return 12;
            case "Upload":
                return 11;
            case "Recycle":
                return 14;
            case "Rescan":
                return 75;
            case "Return":
                return 19;
            case "Delete":
                return 17;
            case "Pickup":
                return 16;
            case "Shred":
                return 124;
            case "Shipment":
                return 15;
        }
        return 18;
    }

    /**
     * Only "Ascending" gives "asc"; every other value, including the default "Descending", gives
     * "desc".
     */
    private String getSortOrderKey() {
        if (sortOrder.equals("Ascending")) {
            return "asc";
        }
        return "desc";
    }

    /**
     * Because currentPage already points past the last loaded page, after page 5 of 5 it is 6 and
     * this returns false.
     */
    private boolean hasNextPage() {
        return currentPage <= lastPage;
    }

    @Override
    public void loadNextPage(String reportType) {
        if (!isLoading && hasNextPage()) {
            getOperations(reportType);
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        switch (action) {
            case "get_operators_reports":
                getOperations("OPERATORS");
                break;
            case "get_customers_reports":
                getOperations("CUSTOMERS");
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {
        onInvalidToken();
    }
}
