/*
 * Callbacks the pending-requests screen receives: adding a batch of profiles, toggling the
 * empty-state message, and updating, removing or reloading entries, where removal is keyed by
 * account number.
 */
package com.evribex.operator.ui.customer_pending_requests_screen.view;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.CustomerProfile;

import java.util.ArrayList;

public interface CustomerView extends BaseView {

    void addItems(ArrayList<CustomerProfile> items);

    void showNoRequests();

    void hideNoRequests();

    void updateCustomer(CustomerProfile customer);

    void removeCustomer(Integer accountNumber);

    void refresh();
}
