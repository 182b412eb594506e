/*
 * Loads the service site's customers with pending operations page by page, either as a plain
 * filtered list or as a text search, and pushes each result to the view. Both paths build the same
 * request body from the current sort, order, filter and page number, and read the site id from
 * shared preferences on every call. currentPageNumber, totalPageCount and isLoadNextPage form the
 * paging state the view checks before it asks for more. currentRequest records which path later
 * pages and token refreshes should repeat. onCreate restarts from page 1, and a new search resets
 * the counters itself.
 */
package com.evribex.operator.ui.customer_pending_requests_screen.presenter;

import android.content.Context;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.HomeInteractorImpl;
import com.evribex.operator.model.CustomerProfile;
import com.evribex.operator.model.body.PendingOperationsBody;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.util.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class CustomerPendingRequestsPresenterImpl extends CustomerPendingRequestsPresenter {

    private Context context;
    private HomeInteractorImpl homeInteractor;
    /**
     * Next page to request. It is advanced only in the two response handlers and reset to 1 by
     * clearRequests and onAfterTextChanged.
     */
    private int currentPageNumber = 1;
    private int totalPageCount = 0;
    /**
     * Set when a load starts and cleared by a successful response. The view skips page loads while
     * it is true.
     */
    private boolean isLoadNextPage;
    /**
     * Holds every page of the plain list loaded so far. Search results are kept apart in
     * searchRequests, which holds only the latest search page.
     */
    private ArrayList<CustomerProfile> requests;
    private ArrayList<CustomerProfile> searchRequests;
    /**
     * True from the start of showAllRequests until its response or an error.
     * notifyNetworkConnected checks it so it does not start a second load.
     */
    private boolean onGoingRequest;
    /**
     * Holds customer_tab_action or customer_tab_search_action once a load has run. It is empty
     * before that, and then handleLoadNextPage does nothing.
     */
    private String currentRequest;

    /**
     * These are display labels, not request values. getFilters, getSortBy and getSortOrder
     * translate them each time a request body is built.
     */
    String filterName = "All";
    String sortBy = "Date";
    String sortOrder = "Ascending";

    private String searchQuery;

    public CustomerPendingRequestsPresenterImpl(Context context, HomeInteractorImpl iHomeInteractor) {
        super(iHomeInteractor);
        homeInteractor = new HomeInteractorImpl();
        this.context = context;
        requests = new ArrayList<>();
        searchRequests = new ArrayList<>();
        searchQuery = "";
        currentRequest = "";
        onGoingRequest = false;
    }

    @Override
    public void onCreate() {
        if (isViewAttached()) {
            getView().showProgressDialog();
        }
        // Resets paging to page 1 and drops loaded customers and any load still in flight before
        // reloading, so each call starts the list over.
        clearDisposable();
        clearRequests();
        showAllRequests();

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
    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    @Override
    public String getSortByName() {
        return sortBy;
    }

    @Override
    public String getSortOrderName() {
        return sortOrder;
    }

    private void clearRequests() {
        requests = new ArrayList<>();
        searchRequests = new ArrayList<>();
        currentPageNumber = 1;
        totalPageCount = 0;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    private void showAllRequests() {
        setIsLoadNextPage(true);
        onGoingRequest = true;
        currentRequest = "customer_tab_action";
        // With a non-empty query the load goes through search while currentRequest still names the
        // plain list. Later pages therefore come back here and route to search again until the
        // query is cleared.
        if (searchQuery.isEmpty()) {
            PendingOperationsBody queryBundle = new PendingOperationsBody(getSortBy(), getSortOrder(),
                    getFilters(), currentPageNumber);
            String shopId = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
            addSubscription(
                    homeInteractor.customerPendingOperationsCount(shopId, queryBundle).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(response -> handleRequestsResponse(response, "customer_tab_action"), this::handleError));
        } else {
            sendSearchRequest();
        }
    }

    /**
     * Maps the sort label to the numeric code carried in the request body. Any label not listed,
     * including the default Date, yields 8.
     */
    private int getSortBy() {
        switch (sortBy) {
            case "Mailbox":
                return 1;
            case "Customer":
                return 2;
            case "Requests":
                return 7;
            default:
                return 8;
        }
    }

    private String getSortOrder() {
        // Only the exact label Ascending sends asc; every other label sends desc.
        return sortOrder.equals("Ascending") ? "asc" : "desc";
    }


    /**
     * Expands the filter label into the operation type codes sent to the server. An unknown label,
     * including the default All, sends all ten codes that the named cases cover between them.
     */
    private ArrayList<Integer> getFilters() {
        ArrayList<Integer> filtersList = new ArrayList<>();
        switch (filterName) {
            case "Scan":
                filtersList.add(7);
                filtersList.add(8);
                break;
            case "Shipment":
                filtersList.add(5);
                filtersList.add(4);
                break;
            case "Pickup":
                filtersList.add(32);
                filtersList.add(6);
                break;
            case "Shred":
                filtersList.add(9);
                break;
            case "Rescan":
                filtersList.add(31);
                break;
            case "Consolidation":
                filtersList.add(33);
                break;
            case "Recycle":
                filtersList.add(10);
                break;
            default:
                filtersList.add(4);
                filtersList.add(5);
                filtersList.add(7);
                filtersList.add(8);
                filtersList.add(10);
                filtersList.add(31);
                filtersList.add(9);
                filtersList.add(32);
                filtersList.add(6);
                filtersList.add(33);
                break;
        }
        return filtersList;
    }

    private void handleRequestsResponse(Response<BaseResponse<BasePaginationResponse<CustomerProfile>>> response,
                                        String currentRequest) {
        if (response.body() != null) {
            // Pages accumulate, so the whole list so far, not just this page, is handed to the
            // view.
            requests.addAll(response.body().getData().getDataList());
            // If the list is still empty, neither counter moves. After an empty first load from
            // onCreate, getValidNextPage then stays false (1 <= 0).
            if (requests.size() != 0) {
                getView().addItems(requests);
                totalPageCount = (response.body().getData().getLastPageCount());
                // Example: a lastPageCount of 3 after page 1 moves the counter to 2.
                // getValidNextPage stays true until page 3 arrives and the counter reaches 4.
                currentPageNumber++;
            } else {
                getView().showNoRequests();
            }
            onGoingRequest = false;
            isLoadNextPage = false;
            if (isViewAttached()) {
                getView().hideProgressDialog();
            }
        } else {
            // The action string passed here is one of the two that onSuccessRefreshToken switches
            // on.
            handleError(response, this, currentRequest);
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        super.handleError(throwable);
        // Only the in-flight flag is cleared; the page counters and isLoadNextPage keep their
        // values.
        onGoingRequest = false;
    }

    @Override
    public void onRouteNotFound(String message) {
        sendGetUserDataRequest("nothing", null);
        // Repeats the load at the current page counter without resetting it, through search if a
        // query is set.
        showAllRequests();
    }

    @Override
    public boolean isLoadNextPage() {
        return isLoadNextPage;
    }

    @Override
    public void setIsLoadNextPage(boolean isLoadNextPage) {
        this.isLoadNextPage = isLoadNextPage;
    }

    @Override
    public boolean getValidNextPage() {
        // Compares the page about to be requested with the last page the server reported.
        return currentPageNumber <= totalPageCount;
    }

    @Override
    public void loadNextPage() {
        handleLoadNextPage();
    }


    @Override
    public void onAfterTextChanged(String query) {
        getView().showProgressDialog();
        setIsLoadNextPage(true);
        // A search starts at page 1 and totalPageCount 1, so the first search is sent as page 1.
        // The response then advances the counter to 2.
        currentPageNumber = 1;
        totalPageCount = 1;
        searchQuery = query;
        searchRequests.clear();
        currentRequest = "customer_tab_search_action";
        sendSearchRequest();
    }

    @Override
    public void onUserFinishedOperations(Integer accountId) {
        for (int index = 0; index < requests.size(); index++) {
            // Removes only the first match. The view is told to remove the id even when nothing
            // matched here.
            if (requests.get(index).getAccountId() == accountId) {
                requests.remove(index);
                break;
            }
        }
        getView().removeCustomer(accountId);
        // Once the last loaded customer is gone, the empty state is announced.
        if (requests.size() <= 0) {
            getView().showNoRequests();
        }
    }

    @Override
    public void updateCustomer(Integer accountId, Integer operationsCount) {
        for (int index = 0; index < requests.size(); index++) {
            // Changes the count in place on the first match and passes that same object to the
            // view. An unknown id changes nothing.
            if (requests.get(index).getAccountId() == accountId) {
                requests.get(index).setOperationsCount(operationsCount);
                getView().updateCustomer(requests.get(index));
                break;
            }
        }
    }

    private void sendSearchRequest() {
        PendingOperationsBody queryBundle = new PendingOperationsBody(getSortBy(), getSortOrder(), getFilters(), currentPageNumber);
        String shopId = SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID);
        // Uses the shared page counter: the first search after onAfterTextChanged asks for page 1,
        // and later calls ask for the pages that follow.
        addSubscription(homeInteractor.searchOperations(shopId, queryBundle, searchQuery).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> handleSearchResponse(response, "customer_tab_search_action"), this::handleError));
    }

    private void handleSearchResponse(Response<BaseResponse<BasePaginationResponse<CustomerProfile>>> response,
                                      String action) {
        if (response.body() != null) {
            // Unlike the plain list, each search page replaces the previous one before it reaches
            // the view.
            searchRequests.clear();
            searchRequests.addAll(response.body().getData().getDataList());
            getView().addItems(searchRequests);
            totalPageCount = (response.body().getData().getLastPageCount());
            currentPageNumber++;
            isLoadNextPage = false;
            onGoingRequest = false;
            if (isViewAttached()) {
                getView().hideProgressDialog();
            }
        } else {
            handleError(response, this, action);
        }
    }

    private void handleLoadNextPage() {
        isLoadNextPage = true;
        if (isViewAttached()) {
            getView().showProgressDialog();
        }
        // Repeats whichever kind of load ran last, at the current page counter. An empty
        // currentRequest matches neither branch.
        if (currentRequest.equals("customer_tab_action")) {
            showAllRequests();
        } else if (currentRequest.equals("customer_tab_search_action")) {
            sendSearchRequest();
        }
    }

    @Override
    public void onSuccessRefreshToken(String currentAction) {
        // Repeats the load named by the action, at the unchanged page counter.
        if (currentAction.equals("customer_tab_action")) {
            showAllRequests();
        } else if (currentAction.equals("customer_tab_search_action")) {
            sendSearchRequest();
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {
        getView().openLoginScreen(SharedPrefManager.instance.getString("email_key"));
    }

    @Override
    public void notifyNetworkConnected() {
        getView().hideNoInternetConnection();
        // Reloads from page 1 only when nothing is loaded and no plain load is pending, so
        // reconnecting with a list on screen does not reset it.
        if (requests.isEmpty() && !onGoingRequest) {
            onCreate();
        }
    }

    @Override
    public void notifyNetworkNotConnected() {
        getView().showNoInternetConnection();
    }
}
