/*
 * Abstract contract for a presenter of a customer's request lists: it loads a filtered, sorted and
 * paged list and tracks whether a next page can be loaded. It also handles item and thumbnail
 * clicks and removes items by id for each request kind.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.model.interactor.CustomerRequestsInteractor;
import com.evribex.operator.view.CustomerRequestView;

public abstract class CustomerRequestsFragmentPresenter extends BasePresenter<CustomerRequestView, CustomerRequestsInteractor> {

    CustomerRequestsFragmentPresenter(CustomerRequestsInteractor customerRequestsInteractor) {
        super(customerRequestsInteractor);
    }

    /**
     * Takes filters, sort order, tab, account and paging together, so one call sets up the whole
     * first load.
     */
    public abstract void onCreate(int type, int status, int sortBy, int tab, int accountNumber, int page, int resultsPerPage, String requestDate);

    public abstract boolean isLoadNextPage();

    public abstract void setIsLoadNextPage(boolean isLoadNextPage);

    public abstract boolean getValidNextPage();

    public abstract void loadNextPage();

    public abstract void reloadOperationsTab();

    public abstract void onItemClicked(CustomerRequestModel item, int requestType, int flag);

    public abstract void onThumbClicked(CustomerRequestModel item, int requestType);

    public abstract void setDateNow(String dateNow);

    public abstract void removeRescannedItem(int id);

    public abstract void removeScannedItem(int id);

    public abstract void removeShipmentItem(int id);

    /**
     * The recycle presenter calls these once for each request the server reports as recycled or
     * shredded.
     */
    public abstract void removeRecycledItem(int id);

    public abstract void removeShreddedItem(int id);

}
