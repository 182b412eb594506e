/*
 * Loads the customer list page by page and shapes each page before the view shows it. The setters
 * only store sort, filter and search labels. onCreate resets to page one, and getCustomers turns
 * those labels into request options through the getSelected helpers and asks the interactor on an
 * IO thread. A response with a body clears the view if it answered page one, strips hidden aliases
 * or applies the local search match, and advances currentPage and lastPage for loadNextPage to
 * check. A response without a body goes to handleError with an action key that
 * onSuccessRefreshToken uses to retry.
 */
package com.evribex.operator.ui.customer_screen.presenter;

import com.evribex.operator.data.interactor.CustomersInteractor;
import com.evribex.operator.model.Alias;
import com.evribex.operator.model.Customer;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.response.BasePaginationResponse;
import com.evribex.operator.model.response.BaseResponse;
import com.evribex.operator.ui.customer_screen.view.CustomersView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Response;

public class CustomersPresenterImpl extends CustomersPresenter {
    /**
     * "Signup" and "All" are the entries the activity's drawer preselects. A label the switch
     * helpers do not know falls back to sort code 0, "desc", or an empty status list.
     */
    String sortBy = "Signup", sortOrder = "Descending", filter = "All", search = "";
    /**
     * currentPage is the next page to request, not the last one received. Example: the server
     * answers page 2 of 5, so currentPage becomes 3 and lastPage 5.
     */
    int currentPage, lastPage;

    public CustomersPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        // Resetting to 1 is what makes the success handler wipe the old list, so every change of
        // sort, filter or search comes through here.
        currentPage = 1;
        getCustomers();
    }

    @Override
    public void getCustomers() {
        getView().showProgressDialog();
        // Every argument is recomputed from the stored labels, so the latest setter values apply.
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the view can be touched.
        addSubscription(getCustomersObservable(currentPage, getSelectedFilter(filter),
                getSelectedSortBy(sortBy), getSelectedSortOrder(sortOrder),
                getIsTransferred(filter), getSearch(search))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(response -> {
                    getView().hideProgressDialog();
                    handleCustomersResponseSuccess(response);
                }, this::handleError));
    }

    private Observable<Response<BaseResponse<BasePaginationResponse<Customer>>>> getCustomersObservable(int page,
                                                                                                        ArrayList<Integer> filters,
                                                                                                        int sortBy,
                                                                                                        String sortOrder,
                                                                                                        String isTransferred,
                                                                                                        String search) {
        // Sort keys are sent on every request. is_transferred is omitted when the filter is "All",
        // and the name-or-mailbox filter is omitted when getSearch turned an empty search into
        // null. Page and status list go to the interactor as separate arguments.
        HashMap<String, Object> options = new HashMap<>();
        options.put("sort_by", sortBy);
        options.put("sort_order", sortOrder);
        if (isTransferred != null)
            options.put("is_transferred", isTransferred);
        if (search != null)
            options.put("filter_full_name_or_mailbox_number", search);
        return getInteractor().getCustomers(getContext(), page, filters, options);
    }

    private void handleCustomersResponseSuccess(Response<BaseResponse<BasePaginationResponse<Customer>>> response) {
        // Retrofit leaves body null for non-2xx responses, so those go to handleError tagged with
        // the action key that a token refresh retries.
        if (response.body() != null) {
            // This is checked before currentPage advances below, so only the answer to a page-one
            // request wipes the list and later pages append.
            if (currentPage == 1)
                getView().clearCustomers();
            // With no search, customers keep all users but only visible aliases. With a search,
            // the page is filtered again on the client.
            if (search.isEmpty())
                getView().addCustomers(getCustomersWithVisibleAliasesOnly((ArrayList<Customer>) response.body().getData().getDataList()));
            else
                handleSearchResponse((ArrayList<Customer>) response.body().getData().getDataList());
            currentPage = response.body().getData().getCurrentPage() + 1;
            lastPage = response.body().getData().getLastPageCount();
        } else
            handleError(response, this, "get_customers_action");
    }

    private ArrayList<Customer> getCustomersWithVisibleAliasesOnly(ArrayList<Customer> customers) {
        for (Customer customer : customers)
            getUsersWithVisibleAliasesOnly(customer.getUsers());
        return customers;
    }

    private void getUsersWithVisibleAliasesOnly(ArrayList<DataUser> users) {
        for (DataUser user : users) {
            ArrayList<Alias> aliases = new ArrayList<>();
            for (Alias alias : user.getAliases())
                if (alias.isVisible() == 1)
                    aliases.add(alias);
            user.setAliases(aliases);
        }
    }

    /**
     * Matches the trimmed, lower-cased query against the main user's name, mailbox, city and user
     * name and the business and account names as substrings, and against the e-mail exactly. Every
     * customer on the page is returned expanded. Matched ones keep all users with their visible
     * aliases; the rest keep only users that matched through an alias.
     */
    private void handleSearchResponse(ArrayList<Customer> customers) {
        ArrayList<Customer> customersSearchResult = new ArrayList<>();
        String searchQuery = search.trim().toLowerCase();
        for (Customer customer : customers)
            if (customer.getMainUser().getFullName().toLowerCase().contains(searchQuery) ||
                    customer.getMainUser().getMailboxNumber().toLowerCase().contains(searchQuery) ||
                    (customer.getBusinessName() != null && customer.getBusinessName().toLowerCase().contains(searchQuery)) ||
                    customer.getAccountNumber().toLowerCase().contains(searchQuery) ||
                    customer.getMainUser().getEmail().toLowerCase().equals(searchQuery) ||
                    (customer.getMainUser().getCity() != null && customer.getMainUser().getCity().toLowerCase().contains(searchQuery)) ||
                    customer.getMainUser().getUserName().toLowerCase().contains(searchQuery)) {
                customer.setExpanded(true);
                getUsersWithVisibleAliasesOnly(customer.getUsers());
                customersSearchResult.add(customer);
            } else {
                // No direct match: keep only users whose aliases match the search
                ArrayList<DataUser> users = new ArrayList<>();
                for (DataUser user : customer.getUsers()) {
                    ArrayList<Alias> aliases = new ArrayList<>();
                    // The else binds to the inner if. An alias whose name matches but is not
                    // visible still adds its user, while the alias itself is dropped. Example:
                    // query "smi" with only a hidden alias "Smith" keeps that user with no
                    // aliases.
                    for (Alias alias : user.getAliases())
                        if (alias.getFullName().toLowerCase().contains(searchQuery))
                            if (alias.isVisible() == 1)
                                aliases.add(alias);
                            else if (!users.contains(user))
                                users.add(user);
                    user.setAliases(aliases);
                    if (!user.getAliases().isEmpty() && !users.contains(user))
                        users.add(user);
                }
                // A customer with no matching user is still added, just with an empty user list.
                customer.setUsers(users);
                customer.setExpanded(true);
                customersSearchResult.add(customer);
            }
        getView().addCustomers(customersSearchResult);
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
    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public String getSortBy() {
        return sortBy;
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    @Override
    public String getFilter() {
        return filter;
    }

    /**
     * Maps the sort label to the code sent as sort_by; an unknown label yields 0.
     */
    public int getSelectedSortBy(String sortBy) {
        switch (sortBy) {
            case "Mailbox":
                return 1;
            case "Name":
                return 2;
            case "Business Name":
                return 55;
            case "Plan":
                return 3;
            case "Signup":
                return 20;
            case "Status":
                return 6;
            default:
                return 0;
        }
    }

    public String getSelectedSortOrder(String sortOrder) {
        return sortOrder.equals("Ascending") ? "asc" : "desc";
    }

    /**
     * "All" and "Transferred" both send every status and differ only through is_transferred. An
     * unknown label gives an empty list.
     */
    public ArrayList<Integer> getSelectedFilter(String filter) {
        // Status codes: -1 inactive, 0 closed, 1 active, 2 suspended, 3 transfer pending
        ArrayList<Integer> selectedFilter = new ArrayList<>();
        switch (filter) {
            case "All":
                selectedFilter.addAll(Arrays.asList(-1, 1, 0, 2, 3));
                break;
            case "Active":
                selectedFilter.add(1);
                break;
            case "Inactive":
                selectedFilter.add(-1);
                break;
            case "Closed":
                selectedFilter.add(0);
                break;
            case "Transfer Pending":
                selectedFilter.add(3);
                break;
            case "Suspended":
                selectedFilter.add(2);
                break;
            case "Transferred":
                selectedFilter.addAll(Arrays.asList(-1, 1, 0, 2, 3));
        }
        return selectedFilter;
    }

    /**
     * Returns "1" for "Transferred" and "0" for single-status filters. "All" or any other label
     * gives null, which drops the is_transferred option.
     */
    public String getIsTransferred(String filter) {
        String isTransferred;
        switch (filter) {
            case "Transferred":
                isTransferred = "1";
                break;
            case "Inactive":
            case "Active":
            case "Closed":
            case "Transfer Pending":
            case "Suspended":
                isTransferred = "0";
                break;
            default:
                isTransferred = null;
        }
        return isTransferred;
    }

    public String getSearch(String search) {
        return search.isEmpty() ? null : search;
    }

    @Override
    public void loadNextPage() {
        // Example: after page 5 of 5, currentPage is 6 and nothing more is fetched. Before the
        // first response, lastPage is 0 and currentPage 1, so scrolling fetches nothing.
        if (currentPage <= lastPage)
            getCustomers();
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        // Retries only the request tagged "get_customers_action" in
        // handleCustomersResponseSuccess.
        if (action.equals("get_customers_action"))
            getCustomers();
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        onInvalidToken();
    }
}
