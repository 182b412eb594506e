/*
 * One page of addresses with its paging numbers from current_page and last_page; the list is null
 * when the data key is missing.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddressesData {

    @SerializedName("current_page") int currentPage;
    @SerializedName("last_page") int lastPage;
    @SerializedName("data") ArrayList<Address> addresses;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public ArrayList<Address> getAddresses() {
        return addresses;
    }
}
