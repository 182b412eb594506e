/*
 * Loads the paged list of local-pickup customers for the user's service site, with an optional
 * search query and sort. onCreate restarts from page 1. loadNextPage fetches the following page
 * only when no load is running and the page count from the last response allows it, and each
 * response sets the next page number and the page count. Sort labels become the order string and
 * numeric field passed to the interactor. A failed response goes to handleError with a label that
 * onSuccessRefreshToken matches to load the same page again.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.LocalPickupInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocalPickupCustomersPresenterImpl extends LocalPickupCustomersPresenter {
    /**
     * currentPage is the next page to request and pageCount the total last reported by the server;
     * pageCount starts at 0, so no next page counts as valid before the first response.
     */
    int currentPage = 1, pageCount = 0;
    String searchQuery, sortBy = "", sortOrder = "";
    boolean isLoadNextPage = false;

    public LocalPickupCustomersPresenterImpl(LocalPickupInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        getView().hideNoResultsView();
        currentPage = 1;
        loadItems();
    }

    private void loadItems() {
        getView().showProgressDialog();
        // This is set before the request so loadNextPage cannot start a second load. It is cleared
        // when the request completes or fails.
        isLoadNextPage = true;
        // An empty sortOrder is sent as null and an empty sortBy as 0.
        addSubscription(getInteractor().getLocalPickupCustomers(getUser().getServiceSite().getId(), currentPage, searchQuery,
                !sortOrder.isEmpty() ? getSortOrder() : null, !sortBy.isEmpty() ? getSortBy() : 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    isLoadNextPage = false;
                    if (response.body() != null && response.body().getData() != null) {
                        // Page 1 replaces the list; later pages are appended to it.
                        if (response.body().getData().getCurrentPage() == 1)
                            getView().clearItems();
                        if (response.body().getData().getCustomers().size() > 0) {
                            // Example: a response for page 2 of 3 sets currentPage to 3 and
                            // pageCount to 3, so getValidNextPage is true; after page 3
                            // currentPage becomes 4 and paging stops.
                            currentPage = response.body().getData().getCurrentPage() + 1;
                            pageCount = response.body().getData().getPageCount();
                            getView().addItems(response.body().getData().getCustomers());
                        } else {
                            // An empty page leaves currentPage unchanged and shows the no-results
                            // view.
                            getView().showNoResultsView();
                        }
                    } else {
                        handleError(response, this, "get_local_pickup_customers_action");
                    }
                }, throwable -> {
                    isLoadNextPage = false;
                    handleError(throwable);
                }));
    }

    private String getSortOrder() {
        // Only the exact label "Ascending" gives "asc"; every other non-empty value gives "desc".
        return sortOrder.equals("Ascending") ? "asc" : "desc";
    }

    private int getSortBy() {
        // Maps the sort label to the numeric field id sent to the server; an unrecognised label
        // gives 0, the same value sent when no sort is set.
        switch (sortBy) {
            case "Mailbox":
                return 1;
            case "Customer":
                return 2;
            case "Items":
                return 18;
            default:
                return 0;
        }
    }

    /**
     * The setters only store values; they take effect on the next loadItems, and onCreate resets
     * currentPage so the list starts again from page 1.
     */
    @Override
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    @Override
    public boolean isLoadNextPage() {
        return isLoadNextPage;
    }

    @Override
    public boolean getValidNextPage() {
        return currentPage <= pageCount;
    }

    @Override
    public void loadNextPage() {
        if (!isLoadNextPage() && getValidNextPage())
            loadItems();
    }

    @Override
    public String getSortByString() {
        return sortBy;
    }

    @Override
    public String getSortOrderString() {
        return sortOrder;
    }

    @Override
    public void onSuccessRefreshToken(String lastAction) {
        // Only the customers-list label reloads currentPage; any other label is ignored.
        switch (lastAction) {
            case "get_local_pickup_customers_action":
                loadItems();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        onInvalidToken();
    }
}
