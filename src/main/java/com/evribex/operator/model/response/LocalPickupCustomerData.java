/*
 * One page of local pickup customers: the list from "data", plus the current page and the
 * "last_page" number from their own keys, all read through getters.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocalPickupCustomerData {
    @SerializedName("data")
    ArrayList<LocalPickupCustomer> data;

    @SerializedName("current_page")
    int currentPage;

    @SerializedName("last_page")
    int pageCount;

    public ArrayList<LocalPickupCustomer> getCustomers() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }
}
