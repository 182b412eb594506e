/*
 * Loads the customers with pending operations for the service site stored in shared preferences,
 * one page at a time, and appends them to the view. When a search query is set, it runs a
 * server-side search in place of the list. Sort, order and filter labels become the codes sent in
 * each PendingOperationsBody. currentPageNumber and totalPageCount decide whether another page
 * exists. currentRequest records which call (list or search) the next page and a token refresh
 * repeat. onGoingRequest and the cached requests list let a network reconnect restart loading only
 * when nothing is loaded or in flight.
 */
package com.evribex.operator.presenter;

import android.content.Context;

import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.HomeInteractorImpl;
import com.evribex.operator.model.response.CustomerProfile;
import com.evribex.operator.model.response.RequestsResponse;
import com.evribex.operator.model.response.body.PendingOperationsBody;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.CustomerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class CustomerPendingRequestsPresenterImpl extends CustomerPendingRequestsPresenter {
    private HomeInteractorImpl homeInteractor;
    private boolean isLoadNextPage;
    private int currentPageNumber;
    private int totalPageCount;
    String sortBy;
    String sortOrder;
    String filterName;
    private Context context;
    private ArrayList<CustomerProfile> requests;
    private ArrayList<CustomerProfile> searchRequests;
    private String searchQuery;
    private String currentRequest;
    private boolean onGoingRequest;

    public CustomerPendingRequestsPresenterImpl(Context context, HomeInteractorImpl homeInteractor) {
        super(homeInteractor);
        // The field gets its own HomeInteractorImpl, while the constructor argument goes only to
        // the superclass; every request in this class goes through the field.
        this.homeInteractor = new HomeInteractorImpl();
        currentPageNumber = 1;
        sortBy = "Date";
        sortOrder = "Ascending";
        filterName = "All";
        totalPageCount = 0;
        this.context = context;
        requests = new ArrayList<>();
        searchRequests = new ArrayList<>();
        searchQuery = "";
        currentRequest = "";
        onGoingRequest = false;
    }

    @Override
    public void onCreate() {
        // The dialog is shown only with a view attached, but clearing and reloading always run,
        // resetting paging to page 1.
        if (isViewAttached()) {
            getView().showProgressDialog();
        }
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
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    @Override
    public String getFilterName() {
        return filterName;
    }

    @Override
    public String getSortByName() {
        return sortBy;
    }

    @Override
    public String getSortOrderName() {
        return sortOrder;
    }

    /**
     * Replaces both lists instead of clearing them, so a list already handed to the view through
     * addItems is not emptied here.
     */
    private void clearRequests() {
        requests = new ArrayList<>();
        searchRequests = new ArrayList<>();
        currentPageNumber = 1;
        totalPageCount = 0;
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * Also reached from onCreate, page loads and retries. A non-empty searchQuery makes it run the
     * search instead, and currentRequest is then set to the search action.
     */
    private void showAllRequests() {
        setIsLoadNextPage(true);
        onGoingRequest = true;
        currentRequest = "customer_tab_action";
        if(searchQuery.isEmpty()) {
            PendingOperationsBody pendingOperationsBody = new PendingOperationsBody(
                    getSortBy(),
                    getSortOrder(),
            getFilters(),
            currentPageNumber
            );
            String siteId = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);
            // The call runs on the io scheduler and its result is delivered on the main thread, so
            // the handlers may touch the view.
            addSubscription(homeInteractor.customerPendingOperationsCount(siteId, pendingOperationsBody)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            requestsResponse -> handleRequestsResponse(requestsResponse, "customer_tab_action"),
                            error -> handleError(error)
                    ));
        }else{
            currentRequest = "customer_tab_search_action";
            sendSearchRequest();
        }
    }

    /**
     * Any label other than the three listed, including "Date", maps to 8.
     */
    private int getSortBy() {
        switch (this.sortBy){
            case "Customer":
                return 2;
            case "Mailbox":
                return 1;
            case "Requests":
                return 7;
            default:
                return 8; //Date
        }
    }

    /**
     * Only the exact string "Ascending" gives "asc"; anything else, including null-safe mismatches
     * in case, gives "desc".
     */
    private String getSortOrder(){
        return sortOrder.equals("Ascending") ? "asc" : "desc";
    }

    private ArrayList<Integer> getFilters() {
        ArrayList<Integer> filters = new ArrayList<>();
        switch (filterName){
            case "Scan":
                filters.add(7);
                filters.add(8);
                break;
            case "Rescan":
                filters.add(31);
                break;
            case "Shred":
                filters.add(9);
                break;
            case "Recycle":
                filters.add(10);
                break;
            case "Shipment":
                filters.add(5);
                filters.add(4);
                break;
            // "All" and any unknown name send every code used by the named cases above.
            default:
                filters.add(4);
                filters.add(5);
                filters.add(7);
                filters.add(8);
                filters.add(10);
                filters.add(31);
                filters.add(9);
        }
        return filters;
    }

    private void handleRequestsResponse(Response<RequestsResponse> response, String action) {
        if (response.body() != null) {
            // requests keeps every page loaded so far, and addItems receives the whole accumulated
            // list, not just the new page.
            requests.addAll(response.body().getRequestsDataResponse().getRequests());
            // An empty result leaves currentPageNumber and totalPageCount unchanged, so no further
            // page is requested.
            if (requests.size() ==0){
                getView().showNoRequests();
            }else {
                ((CustomerView)getView()).addItems(requests);
                // Example: a first page reporting pageCount 3 moves currentPageNumber from 1 to 2,
                // so getValidNextPage stays true until the third page makes it 4.
                totalPageCount = response.body().getRequestsDataResponse().getPageCount();
                currentPageNumber++;
            }
            onGoingRequest = false;
            isLoadNextPage = false;
            if (isViewAttached()) {
                getView().hideProgressDialog();
            }
        }else{
            // The action string passed here is one of the two that onSuccessRefreshToken matches
            // to repeat the call.
            handleError(response, this, action);
        }
    }

    @Override
    protected void handleError(Throwable error) {
        super.handleError(error);
        // Clearing the flag lets notifyNetworkConnected start a fresh load after a failed one.
        onGoingRequest = false;
    }

    @Override
    public void onRouteNotFound(String routeName) {
        // After the user data request, the list reload follows the current searchQuery, so it may
        // run a search instead.
        sendGetUserDataRequest("nothing");
        showAllRequests();
    }

    @Override
    public boolean isLoadNextPage() {
        return this.isLoadNextPage;
    }

    @Override
    public void setIsLoadNextPage(boolean canLoadNextPage) {
        this.isLoadNextPage = canLoadNextPage;
    }

    @Override
    public boolean getValidNextPage() {
        // Before any page has loaded, this is 1 <= 0, which is false.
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
        // Search pages start at 1, like list pages. A total of 1 keeps getValidNextPage true until
        // the first response sets the real count.
        currentPageNumber = 1;
        totalPageCount = 1;
        this.searchQuery = query;
        searchRequests.clear();
        currentRequest = "customer_tab_search_action";
        sendSearchRequest();
    }

    @Override
    public void onUserFinishedOperations(Integer accountId) {
        // Only the first profile with a matching account id is removed, but the view is told to
        // remove the customer even if none matched.
        for (int i = 0; i < requests.size(); i++){
            if (requests.get(i).getAccountId() == accountId){
                requests.remove(i);
                break;
            }
        }
        getView().removeCustomer(accountId);
        // Shows the empty state only for the list path, since search results live in
        // searchRequests and are not checked here.
        if(requests.size()<=0){
            getView().showNoRequests();
        }
    }

    @Override
    public void updateCustomer(Integer customerId, Integer operationsCount ) {
        // Changes the stored profile in place, then passes the same object to the view; nothing is
        // sent if no id matches.
        for (int i = 0; i < requests.size(); i++){
            if (requests.get(i).getAccountId() == customerId){
                requests.get(i).setOperationsCount(operationsCount);
                getView().updateCustomer(requests.get(i));
                break;
            }

        }
    }

    private void sendSearchRequest() {
        PendingOperationsBody pendingOperationsBody = new PendingOperationsBody(
                getSortBy(),
                getSortOrder(),
                getFilters(),
                currentPageNumber
        );
        String siteId = SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID);
        addSubscription(homeInteractor.searchOperations(siteId, pendingOperationsBody, searchQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        searchResponse -> handleSearchResponse(searchResponse, "customer_tab_search_action"),
                        this::handleError
                ));
    }

    private void handleSearchResponse(Response<RequestsResponse> response, String action) {
        if (response.body() != null) {
            // Unlike the list path, search results are not accumulated, so addItems receives only
            // the latest page.
            searchRequests.clear();
            searchRequests.addAll(response.body().getRequestsDataResponse().getRequests());
            ((CustomerView)getView()).addItems(searchRequests);
            totalPageCount = response.body().getRequestsDataResponse().getPageCount();
            currentPageNumber++;
            isLoadNextPage = false;
            onGoingRequest = false;
            if (isViewAttached()) {
                getView().hideProgressDialog();
            }
        }else{
            handleError(response, this, action);
        }
    }

    private void handleLoadNextPage() {
        isLoadNextPage = true;
        if (isViewAttached()) {
            getView().showProgressDialog();
        }
        // If no request has started yet, currentRequest is empty, and only the progress dialog is
        // shown.
        if (currentRequest.equals("customer_tab_action")) {
            showAllRequests();
        } else if (currentRequest.equals("customer_tab_search_action")) {
            sendSearchRequest();
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        if (action.equals("customer_tab_action")) {
            showAllRequests();
        } else if (action.equals("customer_tab_search_action")) {
            sendSearchRequest();
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable error) {
        // Sends the user to login, prefilled with the email stored under "email_key".
        getView().openLoginScreen(SharedPrefManager.getInstance(getContext()).getString("email_key"));
    }

    @Override
    public void notifyNetworkConnected() {
        getView().hideNoInternetConnection();
        // Reloads from page 1 only when nothing has loaded and no request is in flight, which
        // avoids starting a second concurrent load.
        if (requests.isEmpty() && !onGoingRequest) {
            onCreate();
        }
    }

    @Override
    public void notifyNetworkNotConnected() {
        getView().showNoInternetConnection();
    }
}
