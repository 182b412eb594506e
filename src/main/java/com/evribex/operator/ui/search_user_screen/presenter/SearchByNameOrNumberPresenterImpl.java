/*
 * Runs a paged alias search through the interactor and feeds the accumulated results to a
 * SearchByNameView. A new query resets paging and requests page 1, each successful page advances
 * currentPageNumber and appends to aliasArrayList, and loadNextPage asks for the following page.
 * isLoadNextPage is raised when a request starts and cleared when it ends, so the view's scroll
 * checks never stack page loads. Reconnects and token-refresh callbacks resend the last non-blank
 * query through the same sendSearchRequest path.
 */
package com.evribex.operator.ui.search_user_screen.presenter;

import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.data.interactor.SearchByNameOrNumberInteractor;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.ui.search_user_screen.view.SearchByNameView;
import com.evribex.operator.util.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class SearchByNameOrNumberPresenterImpl extends SearchByNameOrNumberPresenter {
    private boolean isSearchByNumber;
    /**
     * Next page to request; it starts at 1 and rises after each successful page, so it ends one
     * past the last page loaded.
     */
    private int currentPageNumber = 1;
    /**
     * Total from the last response, compared with currentPageNumber; 0 until a response arrives,
     * which keeps getValidNextPage false for a fresh query.
     */
    private int totalPageCount;
    private boolean isLoadNextPage;
    private String searchQuery;
    private ArrayList<Alias> aliasArrayList = new ArrayList<>();

    public SearchByNameOrNumberPresenterImpl(SearchByNameOrNumberInteractor interactor) {
        super(interactor);
        // Starts as connected, so searches run before any connectivity notice arrives.
        isNetworkConnected = true;
    }

    @Override
    public void onSearchInputChanged(String enteredValue) {
        // Paging state is reset even when offline, so a later reconnect in handleConnectionState
        // sees page 1, an empty list and this query, and resends it.
        searchQuery = enteredValue;
        currentPageNumber = 1;
        totalPageCount = 0;
        aliasArrayList.clear();
        if(!isNetworkConnected) return;

        getView().hideNoResultMatchingView();

        if (enteredValue.trim().isEmpty()) {
            handleEmptyQuery();
        } else {
            handleExecuteQuery(enteredValue);
        }
    }

    private void handleExecuteQuery(String enteredValue) {
        isLoadNextPage = true;
        aliasArrayList.clear();
        searchQuery = enteredValue;
        clearDisposable();
        if (isViewAttached()) {
            getView().showProgressbar();
        }
        sendSearchRequest();
    }

    private void searchUserRequest(String action) {
        // Results are delivered on the main thread, so the handlers may touch the view; both paths
        // end in hideLoadingProgress, which clears isLoadNextPage.
        Disposable disposable = getInteractor().search(searchQuery, currentPageNumber,
                getServiceSiteId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(

                        (Response<BaseResponse<BasePaginationResponse<Alias>>> response) -> {
                            handleSearchResponse(response, action);
                            hideLoadingProgress();
                        },
                        (Throwable t) -> {
                            handleFailedSearchRequest(searchQuery);
                            hideLoadingProgress();
                        });
        addSubscription(disposable);
    }

    private void hideLoadingProgress() {
        if(isViewAttached()){
            getView().hideProgressbar();
            getView().hidePaginationLoadingProgressbar();
        }
        isLoadNextPage = false;
    }

    private void handleEmptyQuery() {
        // With the query empty, neither handleConnectionState nor handleResendLastRequest will
        // send it again.
        searchQuery = "";
        aliasArrayList.clear();
        if (isViewAttached()) {
            getView().clearMailBoxData();
        }
        if (isViewAttached()) {
            getView().hideProgressbar();
        }
        clearDisposable();
    }

    private void handleFailedSearchRequest(String enteredValue) {
        searchQuery = enteredValue;
    }

    @Override
    public void onRecipientClicked(Alias resultAlias) {
        getView().handleRecipientClick(resultAlias);
    }

    @Override
    public void setIsSearchByNumberOrName(boolean isSearchByNumberOrName) {
        isSearchByNumber = isSearchByNumberOrName;
    }

    @Override
    public boolean getIsSearchByNumberOrName() {
        return isSearchByNumber;
    }

    @Override
    public boolean isLoadNextPage() {
        return isLoadNextPage;
    }

    @Override
    public void setIsLoadNextPage(boolean isLoadingNextPage) {
        this.isLoadNextPage = isLoadingNextPage;
    }

    @Override
    public boolean getValidNextPage() {
        // Example: after page 2 of a total of 3, currentPageNumber is 3 and 3 <= 3 allows one more
        // load; after page 3 it is 4 and the check fails.
        return currentPageNumber <= totalPageCount;
    }

    @Override
    public void loadNextPage() {
        if(!isNetworkConnected) return;
        handleLoadNextPage();
    }

    @Override
    public void setIsConnected(Boolean isConnected) {
        isNetworkConnected = isConnected;
        // Only a change to connected triggers a resend; going offline just records the flag.
        if(isConnected) {
            handleConnectionState();
        }
    }

    /**
     * Decides whether to resend; handleResendLastRequest then only checks that a non-empty query is
     * set before sending.
     */
    private void handleConnectionState() {
        // Retry when the first page failed or only the first page has been loaded so far
        if ((currentPageNumber <= 2 && totalPageCount > 1)
                || (currentPageNumber == 1 && aliasArrayList.size() == 0 && searchQuery != null
                && !searchQuery.trim().isEmpty())) {
            // Example: page 1 of 3 loaded gives currentPageNumber 2 and totalPageCount 3, so page
            // 2 is requested; the flag is raised first so the scroll listener does not add a
            // second request.
            isLoadNextPage = true;
            handleResendLastRequest("search_action");
        }
    }

    @Override
    public void notifyNetworkConnected() {
        super.notifyNetworkConnected();
    }

    @Override
    public void onClearSearchClicked() {
        // Setting empty text also fires the fragment's TextWatcher, so onSearchInputChanged runs
        // with an empty string before the reset below.
        getView().clearSearchEditText();
        currentPageNumber = 1;
        totalPageCount = 0;
        handleEmptyQuery();
    }

    private void handleLoadNextPage(){
        isLoadNextPage = true;
        if(isViewAttached()){
            getView().showPaginationLoadingProgressbar();
        }
        sendSearchRequest();
    }

    private void handleSearchResponse(Response<BaseResponse<BasePaginationResponse<Alias>>> response, String action) {
        // A response without a body goes to the base handleError with this presenter and the
        // action; onSuccessRefreshToken resends only for search_action.
        if (response.body() != null) {
            handleSuccessSearchResult(response.body().getData());
        }else {
            handleError(response,this, action);
        }
    }

    private void handleSuccessSearchResult(BasePaginationResponse<Alias> response) {

        totalPageCount = response.getTotal();
        // The counter advances only here, so a failed or bodyless response leaves it on the same
        // page and a resend requests that page again.
        currentPageNumber++;
        aliasArrayList.addAll(response.getDataList());
        // Nothing matched, so the no-result view is shown and the query cleared, which stops
        // reconnects from repeating the search.
        if (aliasArrayList.size() == 0) {
            getView().showNoResultMatchingView();
            handleEmptyQuery();

        } else if (isViewAttached()) {
            getView().addMailBoxItems(aliasArrayList);
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        if(!isNetworkConnected) return;
        handleResendLastRequest(action);
    }

    private void handleResendLastRequest(String action) {
        if (action.equals("search_action") && searchQuery != null && !searchQuery.trim().isEmpty()) {
            if(isViewAttached()) {
                getView().showProgressbar();
            }
            isLoadNextPage = true;
            sendSearchRequest();
        }
    }

    private void sendSearchRequest() {
        searchUserRequest("search_action");
    }

    private int getServiceSiteId() {
        // Read from shared preferences on every request; Integer.parseInt throws
        // NumberFormatException if the stored value is not an integer.
        return Integer.parseInt(SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID));
    }

    @Override
    protected void handleError(Throwable t) {
        if (isViewAttached()) {
            getView().hidePaginationLoadingProgressbar();
            getView().hideProgressbar();
            getView().showErrorMessageDialog(t.toString());
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {
        handleError(t);
    }
}
