/*
 * Runs a paged search for aliases by name or number. Each input change resets paging and the
 * collected list. A blank query then clears the view, and any other query requests page one
 * through the interactor on an IO thread. Each successful page is appended to aliasArrayList,
 * currentPageNumber advances and totalPageCount is recorded, and the whole accumulated list goes
 * to the view; loadNextPage repeats the request for the next page. When connectivity returns or a
 * token refresh succeeds, the search is sent again if a query has loaded nothing yet or only the
 * first of several pages has arrived.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.model.interactor.SearchByNameOrNumberInteractor;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.SearchDataResponse;
import com.evribex.operator.model.response.SearchUserResponse;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.SearchByNameView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class SearchByNameOrNumberPresenterImpl extends SearchByNameOrNumberPresenter {

    /**
     * True while a search request is pending: set before each request and cleared in
     * hideLoadingProgress on both success and error.
     */
    private boolean isLoadNextPage;
    /**
     * Number of the next page to request; it starts at 1 and is incremented after each successful
     * page, so it is 2 once page 1 has arrived.
     */
    private int currentPageNumber = 1;
    /**
     * Page count from the last successful response; it stays 0 until one arrives, which makes
     * getValidNextPage false (1 <= 0).
     */
    private int totalPageCount;
    private String searchQuery;
    private boolean isSearchByNumber;
    /**
     * Results accumulated across pages; the full list, not only the newest page, is handed to the
     * view each time.
     */
    private ArrayList<Alias> aliasArrayList = new ArrayList<>();

    public SearchByNameOrNumberPresenterImpl(SearchByNameOrNumberInteractor interactor) {
        super(interactor);
        // Starts out assumed connected, so the first query is sent before any connectivity
        // callback.
        isNetworkConnected = true;
    }

    @Override
    public void onSearchInputChanged(String query) {
        this.searchQuery = query;
        // A new query restarts paging from page 1 with nothing collected, so pages of an earlier
        // query are not mixed in.
        currentPageNumber = 1;
        totalPageCount = 0;
        aliasArrayList.clear();
        // Offline, the query and the reset state are still stored, which satisfies the second
        // condition in handleConnectionState (page 1, empty list, non-null query), so the query is
        // sent on reconnect.
        if (!isNetworkConnected) return;
            getView().hideNoResultMatchingView();
            // Whitespace-only input counts as empty and clears the view instead of sending a
            // request.
            if (query.trim().isEmpty()) {
                handleEmptyQuery();
            } else {
                handleExecuteQuery(query);
            }
    }

    private void handleExecuteQuery(String query) {
        setIsLoadNextPage(true);
        aliasArrayList.clear();
        this.searchQuery = query;
        clearDisposable();
        if (isViewAttached()) getView().showProgressbar();
        sendSearchRequest();
    }

    private void searchUserRequest(String action) {
        // Asks for currentPageNumber with the stored query and site id; callbacks run on the main
        // thread, and progress is hidden after both success and error.
        addSubscription(
                ((SearchByNameOrNumberInteractor) getInteractor()).search(searchQuery, currentPageNumber, getServiceSiteId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            handleSearchResponse(response, action);
                            hideLoadingProgress();
                        }, e -> {
                           // On an error the page counters stay unchanged, so a later loadNextPage
                           // or reconnect asks for the same page again.
                           handleFailedSearchRequest(searchQuery);
                            hideLoadingProgress();
                        })
        );
    }

    private void hideLoadingProgress() {
        if (isViewAttached()) {
            getView().hideProgressbar();
            getView().hidePaginationLoadingProgressbar();
        }
        // Clearing the flag after every response lets the view request the next page again.
        isLoadNextPage = false;
    }

    /**
     * Empties the query, the results and the view but leaves the page counters as they are;
     * callers that need a reset set the counters themselves.
     */
    private void handleEmptyQuery() {
        searchQuery = "";
        aliasArrayList.clear();
        if (isViewAttached()) getView().clearMailBoxData();
        if (isViewAttached()) getView().hideProgressbar();
        clearDisposable();
    }

    private void handleFailedSearchRequest(String query) {
        this.searchQuery = query;
    }

    @Override
    public void onRecipientClicked(Alias alias) {
        getView().handleRecipientClick(alias);
    }

    @Override
    public void setIsSearchByNumberOrName(boolean isSearchByNumber) {
        this.isSearchByNumber = isSearchByNumber;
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
    public void setIsLoadNextPage(boolean isLoadNextPage) {
        this.isLoadNextPage = isLoadNextPage;
    }

    @Override
    public boolean getValidNextPage() {
        // True while the next page number does not exceed the reported count; after page 2 of 3
        // arrives, currentPageNumber is 3 and 3 <= 3 allows one more load.
        return currentPageNumber <= totalPageCount;
    }

    @Override
    public void loadNextPage() {
        if (isNetworkConnected) handleLoadNextPage();
    }

    @Override
    public void setIsConnected(Boolean connectionState) {
        // A null state counts as disconnected, the same as false.
        this.isNetworkConnected = Boolean.TRUE.equals(connectionState);
        if (Boolean.TRUE.equals(connectionState)) handleConnectionState();
    }

    private void handleConnectionState() {
        // totalPageCount > 1 only after a response, so the first test means exactly page 1 of a
        // multi-page result has loaded (currentPageNumber 2); the second means a query is set but
        // nothing has loaded.
        if ((currentPageNumber <= 2 && totalPageCount > 1) ||
                (currentPageNumber == 1 && aliasArrayList.size() == 0 && searchQuery != null)) {
            isLoadNextPage = true;
            // handleResendLastRequest checks the same condition again before sending.
            handleResendLastRequest("search_action");
        }
    }

    @Override
    public void notifyNetworkConnected() {
        super.notifyNetworkConnected();
    }

    @Override
    public void onClearSearchClicked() {
        getView().clearSearchEditText();
        // Counters are reset here because handleEmptyQuery leaves them unchanged.
        currentPageNumber = 1;
        totalPageCount = 0;
        handleEmptyQuery();
    }

    private void handleLoadNextPage() {
        isLoadNextPage = true;
        if(isViewAttached()) getView().showPaginationLoadingProgressbar();
        sendSearchRequest();
    }

    private void handleSearchResponse(Response<SearchUserResponse> response, String action) {
        // Retrofit gives a null body for unsuccessful responses; those go to the inherited
        // handleError together with the action name.
        if (response.body() != null) {
            handleSuccessSearchResult(response.body().getSearchDataResponse());
        } else {
            handleError(response, this, action);
        }
    }

    private void handleSuccessSearchResult(SearchDataResponse searchDataResponse) {
        // The page counter advances even when the page brings no aliases.
        totalPageCount = searchDataResponse.getPageCount();
        currentPageNumber++;
        aliasArrayList.addAll(searchDataResponse.getAliasArrayList());
        // The check is on the accumulated list, so an empty later page keeps earlier results; only
        // a search with no results at all shows the no-match view and clears.
        if (aliasArrayList.size() == 0) {
            getView().showNoResultMatchingView();
            handleEmptyQuery();
        } else {
            if (isViewAttached()) ((SearchByNameView) getView()).addMailBoxItems(aliasArrayList);
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        if (isNetworkConnected) handleResendLastRequest(action);
    }

    private void handleResendLastRequest(String action) {
        // The progress bar is shown even when the condition below leads to no request.
        if (isViewAttached()) getView().showProgressbar();
        // Actions other than "search_action" send nothing.
        if (action.equals("search_action")) {

            if ((currentPageNumber <= 2 && totalPageCount > 1) ||
                    (currentPageNumber == 1 && aliasArrayList.size() == 0 && searchQuery != null)) {
                isLoadNextPage = true;
                sendSearchRequest();
            }
        }
    }

    private void sendSearchRequest() {
        searchUserRequest("search_action");
    }

    private int getServiceSiteId() {
        // The site id is stored as a string and parsed here; a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(SharedPrefManager.getInstance(getContext()).getString(Constants.SERVICE_SITE_ID));
    }

    @Override
    protected void handleError(Throwable e) {
        // Both spinners are hidden before the error dialog shows the throwable's toString text.
        if (isViewAttached()) getView().hidePaginationLoadingProgressbar();
        if (isViewAttached()) getView().hideProgressbar();
        if (isViewAttached()) getView().showErrorMessageDialog(e.toString());
    }

    @Override
    public void onFailedRefreshToken(Throwable t) {
        handleError(t);
    }
}
