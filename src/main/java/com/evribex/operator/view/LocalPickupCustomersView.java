/*
 * View contract for a list of local pickup customers, with clearing and a no-results view that can
 * be shown or hidden.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.LocalPickupCustomer;

import java.util.ArrayList;

public interface LocalPickupCustomersView  extends BaseView {

    void addItems(ArrayList<LocalPickupCustomer> customers);

    void clearItems();

    void showNoResultsView();

    void hideNoResultsView();

}
