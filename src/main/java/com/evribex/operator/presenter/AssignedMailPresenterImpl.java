/*
 * Loads the assigned mail list ten items per page, building each request from the current sort,
 * date range, search text and item type filter, together with a fixed set of status ids. onCreate
 * resets paging and fetches the first page, while loadNextPage fetches the page held in
 * currentPageNumber, which each reply advances. isLoadNextPage is true while a request is running,
 * and getValidNextPage tells the view whether more pages remain. The setters only store values, so
 * a new query takes effect when onCreate is called again.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.model.response.body.MailManagementBody;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.MailManagementView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AssignedMailPresenterImpl extends AssignedMailPresenter {
    protected boolean isLoadNextPage = false;

    protected int totalPageCount;
    /**
     * Next page to request, counted from 1; set to the reply's current page plus one.
     */
    protected int currentPageNumber = 1; //page number
    String sortBy = "Date", sortOrder = "Descending", toDate, fromDate, searchQuery = "",
            selectedFilter = "All";

    /**
     * Status ids sent with every list request; no setter changes them.
     */
    ArrayList<Integer> statusIds = new ArrayList<Integer>() {{
        add(60);
        add(1);
        add(3);
        add(4);
        add(8);
        add(9);
        add(11);
        add(17);
        add(19);
        add(43);
        add(45);
        add(67);
        add(69);
        add(70);
        add(13);
    }};

    public AssignedMailPresenterImpl(MailManagementInteractor mailManagementInteractor) {
        super(mailManagementInteractor);
    }

    public boolean isLoadNextPage() {
        return isLoadNextPage;
    }

    /**
     * The view is attached first because onCreate() uses getView.
     */
    public void onCreate(MailManagementView baseView) {
        super.onCreate(baseView);
        onCreate();
    }

    @Override
    public void onCreate() {
        clearItems();
        loadItems();
    }

    public void loadItems() {
        isLoadNextPage = true;

        MailManagementBody body =
                new MailManagementBody(statusIds, 10, currentPageNumber,
                        getSortBy(), getSortOrder(),
                        Utils.changeDateToUtc(fromDate, "MM/dd/yyyy", false),
                        Utils.changeDateToUtc(toDate, "MM/dd/yyyy", true), searchQuery,
                        getItemTypeId());
        int siteId = getUser().getServiceSite().getId();

        getView().showProgressDialog();

        addSubscription(getInteractor().getMailItems(siteId, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Cleared as soon as a reply arrives, even when the view is gone.
                    isLoadNextPage = false;

                    if (isViewAttached()) {

                        getView().hideProgressDialog();

                        if (response.body() != null) {
                            totalPageCount = response.body().getData().getPageCount();

                            // A first-page reply replaces the view's list; later pages append to
                            // it.
                            if (response.body().getData().getCurrentPage() == 1)
                                getView().clearItems();

                            getView().addMailItems(response.body().getData().getMailItems());

                            // Example: after page 2 of 3 arrives, currentPageNumber becomes 3 and
                            // getValidNextPage stays true. After page 3 it becomes 4 and
                            // getValidNextPage returns false.
                            currentPageNumber = response.body().getData().getCurrentPage() + 1;
                        } else {
                            // The action name lets onSuccessRefreshToken reload the same page
                            // after a token refresh.
                            handleError(response, this, "get_mail_items_action");
                        }

                    }

                }, e -> handleError(e)));
    }

    /**
     * Maps the chosen sort label to the number the server expects; "Date" and any unknown label
     * fall to the default.
     */
    protected int getSortBy() {
        switch (sortBy) {
            case "Status":
                return 41;
            case "Sender":
                return 42;
            case "Customer":
                return 2;
            case "Mail ID":
                return 44;
            case "Mail Type":
                return 52;
            default:
                return 78;
        }
    }

    protected String getSortOrder() {
        // Only the exact text "Ascending" gives "asc"; any other text sorts descending.
        return sortOrder.equals("Ascending") ? "asc" : "desc";
    }

    protected String getItemTypeId() {
        // "All" and any label not listed here send an empty type id.
        switch (selectedFilter) {
            case "Envelope":
                return "1";
            case "Package":
                return "2";
            case "Magazine":
                return "3";
            case "Postcard":
                return "4";
            default:
                return "";
        }
    }

    /**
     * Resets paging only; the view's list is cleared when the first-page reply arrives.
     */
    private void clearItems() {
        currentPageNumber = 1;
        totalPageCount = 0;
    }

    /**
     * True while the next page to request does not exceed the reported page count. With
     * totalPageCount at 0 after a reset, it is false.
     */
    public boolean getValidNextPage() {
        return currentPageNumber <= totalPageCount;
    }

    public void loadNextPage() {
        loadItems();
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setFilter(String filter) {
        selectedFilter = filter;
    }

    public String getFilter() {
        return selectedFilter;
    }

    public String getSelectedSortBy() {
        return sortBy;
    }

    public String getSelectedSortOrder() {
        return sortOrder;
    }

    public String getSelectedFromDate() {
        return fromDate;
    }

    public String getSelectedToDate() {
        return toDate;
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        if (action.equals("get_mail_items_action")) {
            loadItems();
        }
    }

    /**
     * A failed token refresh logs the user out through onInvalidToken.
     */
    public void onFailedRefreshToken(Throwable t) {
        onInvalidToken();
    }

    @Override
    public void setIsLoadNextPage(boolean isLoadNextPage) {
    }
}
