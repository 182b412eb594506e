/*
 * Loads the mail items of one local-pickup customer at the user's service site, page by page,
 * filtered by a fixed list of status ids. setLocalPickupCustomer must be called first, because
 * every request reads the customer's account number. getPickableItemsCount first fetches the
 * customer's pickable-item count, stores it on the customer, and then reloads items from page 1.
 * Page-1 item responses use that count to show how many items are still pending shipment. When
 * either request returns no rows the activity is finished, and failed responses are labelled so
 * that onSuccessRefreshToken can repeat the matching request.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.model.response.Item;
import com.evribex.operator.model.response.LocalPickupCustomer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LocalPickupItemsPresenterImpl extends LocalPickupItemsPresenter {
    /**
     * currentPage is the next page to request; totalPageCount stays 0 until a response arrives, so
     * loadNextPage does nothing before the first load.
     */
    int currentPage = 1, totalPageCount;
    LocalPickupCustomer customer;
    // item status ids requested for local pickup
    ArrayList<Integer> statusIds = new ArrayList<Integer>() {{
        add(60);
        add(1);
        add(3);
        add(4);
        add(5);
        add(7);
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
        add(15);
    }};

    public LocalPickupItemsPresenterImpl(LocalPickupInteractor interactor) {
        super(interactor);
    }

    @Override
    public void loadNextPage() {
        if (currentPage <= totalPageCount)
            loadItems();
    }

    @Override
    public void setLocalPickupCustomer(LocalPickupCustomer customer){
        this.customer = customer;
    }

    @Override
    public void onCreate() {
        currentPage = 1;
        loadItems();
    }

    @Override
    public void getPickableItemsCount(){
        currentPage = 1;
        int serviceSiteId = getUser().getServiceSite().getId();
        getView().showProgressDialog();
        // Requests page 1 of the customer listing filtered by this account number and reads the
        // count from its first row.
        addSubscription(getInteractor().getPickableItemsCount(serviceSiteId, 1, customer.getAccountNumber())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getCustomers().size() > 0){
                            int count =  response.body().getData().getCustomers().get(0).getPickableItemsCount();
                            customer.setPickableItemsCount(count);
                            getView().updateItemsCount(count);
                            // The progress dialog shown above is hidden by the loadItems response,
                            // and currentPage was reset to 1, so the list is rebuilt from the
                            // start.
                            loadItems();
                        } else {
                            getView().finishActivity();
                        }
                    } else {
                        handleError(response, this, "get_pickable_items_count_action");
                    }
                }, this::handleError));
    }

    private void loadItems(){
        int serviceSiteId = getUser().getServiceSite().getId();
        getView().showProgressDialog();
        addSubscription(getInteractor().getMailItems(serviceSiteId, statusIds, customer.getAccountNumber(), currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    getView().hideProgressDialog();
                    if (response.body().getData() != null) {
                        ArrayList<Item> itemList = response.body().getData().getMailItems();
                        if (itemList.size() > 0) {
                            if (response.body().getData().getCurrentPage() == 1) {
                                getView().clearItems();
                                // Pending shipments are the total item count minus the pickable
                                // count; for example, 12 items with 9 pickable shows 3.
                                getView().showPendingShipmentsCount(response.body().getData().getCount() - customer.getPickableItemsCount());
                            }
                            currentPage = response.body().getData().getCurrentPage() + 1;
                            totalPageCount = response.body().getData().getPageCount();
                            getView().addItems(itemList);
                        } else {
                            // An empty item list on any page finishes the activity.
                            getView().finishActivity();
                        }
                    } else {
                        handleError(response, this, "get_mail_items_action");
                    }
                }, this::handleError));
    }

    @Override
    public void onSuccessRefreshToken(String lastAction) {
        // Each label repeats its own request; other labels are ignored.
        if (lastAction.equals("get_mail_items_action"))
            loadItems();
        else if (lastAction.equals("get_pickable_items_count_action"))
            getPickableItemsCount();
    }

    @Override
    public void onFailedRefreshToken(Throwable throwable) {
        onInvalidToken();
    }
}
