/*
 * View contract for a customer list: it adds, updates and removes profiles and toggles an
 * empty-state view.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.CustomerProfile;

import java.util.ArrayList;

public interface CustomerView extends BaseView {

    void addItems(ArrayList<CustomerProfile> customerProfiles);

    void hideNoRequests();

    void showNoRequests();

    /**
     * Removal is by list position, passed as an Integer.
     */
    void removeCustomer(Integer position);

    void updateCustomer(CustomerProfile customerProfile);

    void refresh();

}
