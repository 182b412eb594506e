/*
 * Loads the customer list page by page through getInteractor().getCustomers, turning the stored
 * status, sort and search labels into request values, and passes each page to the view. Page 1
 * clears the view's list. After each page, the next page number and the page count from the
 * response decide whether loadNextPage fetches more. With no search text every user's aliases are
 * cut down to visible ones, and with search text handleSearchResponse also filters on the device.
 * A failed response goes to handleError tagged get_customers_action, and onSuccessRefreshToken
 * reruns getCustomers for that tag.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.CustomersInteractor;
import com.evribex.operator.model.response.AccountsReponse;
import com.evribex.operator.model.response.Alias;
import com.evribex.operator.model.response.Customer;
import com.evribex.operator.model.response.DataUser;
import com.evribex.operator.view.CustomersView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Response;

public class CustomersPresenterImpl extends CustomersPresenter {

    /**
     * Filter choices are held as display labels and turned into request values only when
     * getCustomers runs, so a setter takes effect on the next fetch. The defaults send statuses
     * -1, 1, 0, 2 and 3, sort code 20 and order desc.
     */
    String accountStatus = "All", sortBy = "Signup", sortOrder = "Descending", search = "";
    /**
     * currentPage is the next page to request, not the one shown; lastPage is the page count from
     * the latest response.
     */
    int currentPage, lastPage;

    public CustomersPresenterImpl(CustomersInteractor interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        // Starts from page 1, so the next success clears the view before adding customers.
        currentPage = 1;
        getCustomers();
    }

    @Override
    public void getCustomers() {
        getView().showProgressDialog();
        addSubscription(getCustomersObservable(currentPage, getSelectedStatuses(accountStatus), getSelectedSortBy(sortBy), getSelectedSortOrder(sortOrder), getIsTransferred(accountStatus), getSearch(search))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> {
                            getView().hideProgressDialog();
                            handleCustomersResponseSuccess(response);
                        },
                        e -> {
                            handleError(e);
                        }));

    }


    private Observable<Response<AccountsReponse>> getCustomersObservable(int page, ArrayList<Integer> accountStatus, int sort_by, String sort_order, String is_transferred, String filter_full_name_or_mailbox_number) {
        HashMap<String, Object> additionalParams = new HashMap<>();
        // Null values are left out of the map instead of being sent: All gives no is_transferred,
        // and an empty search gives no name-or-mailbox filter.
        additionalParams.put("sort_by", sort_by);
        additionalParams.put("sort_order", sort_order);
        if (is_transferred != null)
            additionalParams.put("is_transferred", is_transferred);
        if (filter_full_name_or_mailbox_number != null)
            additionalParams.put("filter_full_name_or_mailbox_number", filter_full_name_or_mailbox_number);
        return getInteractor().getCustomers(getContext(), page, accountStatus, additionalParams);
    }


    private void handleCustomersResponseSuccess(Response<AccountsReponse> response) {
        if (response.body() != null) {
            // Only page 1 clears the list, so later pages append to what is already shown.
            if (currentPage == 1) {
                getView().clearCustomers();
            }
            if (search.isEmpty()) {
                getView().addCustomers(getCustomersWithVisibleAliasesOnly(response.body().getData().getCustomers()));
            } else {
                handleSearchResponse(response.body().getData().getCustomers());
            }

            // Example: a reply with current page 2 and page count 3 sets currentPage 3 and
            // lastPage 3, so loadNextPage fetches once more; after page 3, currentPage is 4 and
            // paging stops.
            currentPage = response.body().getData().getCurrentPage() + 1;
            lastPage = response.body().getData().getPageCount();
        } else {
            handleError(response, this, "get_customers_action");
        }
    }

    /**
     * Changes the customers in place and returns the same list.
     */
    private ArrayList<Customer> getCustomersWithVisibleAliasesOnly(ArrayList<Customer> customers) {
        for (Customer customer : customers) {
            getUsersWithVisibleAliasesOnly(customer.getUsers());
        }
        return customers;
    }

    private void getUsersWithVisibleAliasesOnly(ArrayList<DataUser> users) {
        for (DataUser user : users) {
            ArrayList<Alias> aliases = new ArrayList<>();
            for (Alias alias : user.getAliases()) {
                // Only an isVisible value of exactly 1 counts as visible.
                if (alias.getIsVisible() == 1) {
                    aliases.add(alias);
                }
            }
            user.setAliases(aliases);
        }
    }

    private void handleSearchResponse(ArrayList<Customer> customers) {
        ArrayList<Customer> filteredCustomers = new ArrayList<>();
        // Matching ignores case and the query's leading and trailing spaces, so " Ab " matches
        // "xab".
        String searchValue = search.trim().toLowerCase();
        ArrayList<DataUser> filteredUsers;
        ArrayList<Alias> filteredAliases;
        for (Customer customer : customers) {
            // A customer matches as a whole on any of these main-user or account fields. The email
            // must equal the query while the others only need to contain it, and business name and
            // city are null-checked before use.
            if (customer.getMainUser().getFullName().toLowerCase().contains(searchValue)
                    || customer.getMainUser().getMailboxNumber().toLowerCase().contains(searchValue)
                    || (customer.getBusinessName() != null && customer.getBusinessName().toLowerCase().contains(searchValue))
                    || customer.getAccountNumber().toLowerCase().contains(searchValue)
                    || customer.getMainUser().getEmail().toLowerCase().equals(searchValue)
                    || (customer.getMainUser().getCity() != null && customer.getMainUser().getCity().toLowerCase().contains(searchValue))
                    || customer.getMainUser().getUserName().toLowerCase().contains(searchValue)) {
                customer.setExpanded(true);
                getUsersWithVisibleAliasesOnly(customer.getUsers());
                filteredCustomers.add(customer);
            } else {
                // Otherwise each user keeps only the visible aliases whose full name contains the
                // query. A user with a matching hidden alias is still kept, with that alias
                // removed.
                filteredUsers = new ArrayList<>();
                for (DataUser user : customer.getUsers()) {
                    filteredAliases = new ArrayList<>();
                    for (Alias alias : user.getAliases()) {
                        if (alias.getFullName().toLowerCase().contains(searchValue)) {
                            if (alias.getIsVisible() == 1) {
                                filteredAliases.add(alias);
                            } else {
                                if (!filteredUsers.contains(user))
                                    filteredUsers.add(user);
                            }
                        }
                    }
                    user.setAliases(filteredAliases);
                    if (!user.getAliases().isEmpty()) {
                        filteredUsers.add(user);
                    }
                }
                customer.setUsers(filteredUsers);
                customer.setExpanded(true);
                // The customer is added even when no user matched, with an empty user list, and is
                // shown expanded like a direct match.
                filteredCustomers.add(customer);
            }
        }

        getView().addCustomers(filteredCustomers);
    }

    @Override
    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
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
    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public String getAccountStatus() {
        return accountStatus;
    }

    @Override
    public String getSortBy() {
        return sortBy;
    }

    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Maps a sort label to the numeric code sent as sort_by; an unknown label gives 0.
     */
    public int getSelectedSortBy(String selectedSortName) {
        switch (selectedSortName) {
            case "Mailbox":
                return 1;
            case "Name":
                return 2;
            case "Plan":
                return 3;
            case "Status":
                return 6;
            case "Signup":
                return 20;
            case "Business Name":
                return 55;
            default:
                return 0;
        }
    }

    public String getSelectedSortOrder(String selectedSortOrderName) {
        // Any value other than exactly Ascending, including Descending, gives desc.
        return selectedSortOrderName.equals("Ascending") ? "asc" : "desc";
    }

    public ArrayList<Integer> getSelectedStatuses(String selectedAccountStatus) {
        ArrayList<Integer> statuses = new ArrayList<>();
        // An unknown label leaves the list empty. Transferred asks for the same five statuses as
        // All and is narrowed only by the is_transferred value 1 from getIsTransferred.
        switch (selectedAccountStatus) {
            case "All":
                statuses.addAll(Arrays.asList(-1, 1, 0, 2, 3));
                break;
            case "Inactive":
                statuses.add(-1);

                break;
            case "Active":
                statuses.add(1);
                break;
            case "Closed":
                statuses.add(0);
                break;
            case "Suspended":
                statuses.add(2);
                break;
            case "Transfer Pending":
                statuses.add(3);
                break;
            case "Transferred":
                statuses.addAll(Arrays.asList(-1, 1, 0, 2, 3));
                break;

        }
        return statuses;
    }

    public String getIsTransferred(String accountStatus) {
        String isTransferred;
        // Every single-status label sends is_transferred 0, Transferred sends 1, and All or any
        // other label sends nothing.
        switch (accountStatus) {
            case "Inactive":
            case "Active":
            case "Closed":
            case "Suspended":
            case "Transfer Pending":
                isTransferred = "0";
                break;
            case "Transferred":
                isTransferred = "1";
                break;
            default:
                isTransferred = null;
        }
        return isTransferred;
    }

    public String getSearch(String search) {
        // An empty string becomes null so the filter is left out of the request; text made only of
        // spaces is still sent.
        if (search.isEmpty()) {
            return null;
        }
        return search;
    }

    @Override
    public void loadNextPage() {
        // lastPage is 0 until a reply arrives, so calls made before the first page loads fetch
        // nothing.
        if (currentPage <= lastPage) {
            getCustomers();
        }
    }

    @Override
    public void onSuccessRefreshToken(String action) {
        switch (action) {
            case "get_customers_action":
                getCustomers();
                break;
        }
    }

    @Override
    public void onFailedRefreshToken(Throwable e) {
        onInvalidToken();
    }
}
