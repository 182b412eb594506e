/*
 * Declares what a per-tab customer-requests list presenter must provide. That covers setup from a
 * start tab, per-tab counts and a date string, removing one item by id for five kinds of
 * operation, and handling item and thumbnail clicks. It also covers reloading the operations tab,
 * setting the date, and paging control through a flag plus a next-page load. It binds
 * CustomerRequestView to CustomerRequestsInteractor through BasePresenter.
 */
package com.evribex.operator.ui.customer_request_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.CustomerRequestsInteractor;
import com.evribex.operator.model.CustomerRequestModel;
import com.evribex.operator.ui.customer_request_screen.view.CustomerRequestView;

public abstract class CustomerRequestsFragmentPresenter extends BasePresenter<CustomerRequestView, CustomerRequestsInteractor> {

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    CustomerRequestsFragmentPresenter(CustomerRequestsInteractor interactor) {
        super(interactor);
    }

    public abstract void onCreate(int itemsTabIndex, int scanCount, int recycleCount, int shipmentCount, int rescanCount, int shredCount, int pickupCount, String date);

    public abstract void removeRecycledItem(int itemId);

    public abstract void removeShreddedItem(int itemId);

    public abstract void removeRescannedItem(int itemId);

    public abstract void removeShipmentItem(int itemId);

    public abstract void removeScannedItem(int itemId);

    public abstract void onItemClicked(CustomerRequestModel customerRequestModel, int tab, int position);

    public abstract void onThumbClicked(CustomerRequestModel customerRequestModel, int position);

    public abstract void reloadOperationsTab();

    public abstract void setDateNow(String date);

    public abstract boolean getValidNextPage();

    public abstract void setIsLoadNextPage(boolean b);

    public abstract boolean isLoadNextPage();

    public abstract void loadNextPage();
}
