/*
 * Customer list view contract: clear all shown customers, or append a batch of them.
 */
package com.evribex.operator.ui.customer_screen.view;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.Customer;

import java.util.ArrayList;

public interface CustomersView extends BaseView{
    void clearCustomers();

    void addCustomers(ArrayList<Customer> customers);
}
