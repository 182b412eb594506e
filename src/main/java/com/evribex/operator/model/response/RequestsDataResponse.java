/*
 * One page of customer profile requests, with the last page kept as pageCount. Gson also fills
 * current_page into currentPage.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RequestsDataResponse {
    @SerializedName("last_page")
    private int pageCount;

    @SerializedName("data")
    private ArrayList<CustomerProfile> requests;

    @SerializedName("current_page")
    private int currentPage;

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<CustomerProfile> getRequests() {
        return requests;
    }
}
