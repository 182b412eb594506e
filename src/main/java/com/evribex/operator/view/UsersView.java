/*
 * A single callback that delivers a Customer for the screen to display.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.Customer;

public interface UsersView extends BaseView {
    void updateViewWithCustomer(Customer customer);
}
