/*
 * Extends BaseView with one callback that hands the screen a Customer to show.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.Customer;

public interface UsersView extends BaseView {

    void updateViewWithCustomer(Customer customer);

}
