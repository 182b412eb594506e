/*
 * One page of customer results; pageCount is read from last_page, so comparing currentPage with
 * it, for example 2 against 5, tells whether more pages remain.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountsResponseData {

    @SerializedName("current_page") int currentPage;
    @SerializedName("last_page") int pageCount;
    @SerializedName("data") ArrayList<Customer> Customers;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<Customer> getCustomers() {
        return Customers;
    }
}
