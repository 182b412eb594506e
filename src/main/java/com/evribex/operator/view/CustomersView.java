/*
 * View contract that appends customers to a list or clears it.
 */
package com.evribex.operator.view;

import com.evribex.operator.model.response.Customer;

import java.util.ArrayList;

public interface CustomersView extends BaseView {

    void addCustomers(ArrayList<Customer> mail);

    void clearCustomers();

}
