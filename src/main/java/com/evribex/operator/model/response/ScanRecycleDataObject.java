/*
 * Wraps one page of ScanRecycleData records from a paginated JSON reply, along with the paging
 * numbers Gson reads next to them.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScanRecycleDataObject {

    @SerializedName("current_page")
    private int currentPage;
    /**
     * Read from "last_page", so the page count is the number of the last page.
     */
    @SerializedName("last_page")
    private int pageCount;
    @SerializedName("total")
    private int count;
    @SerializedName("data")
    private ArrayList<ScanRecycleData> requests;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<ScanRecycleData> getRequests() {
        return requests;
    }

    public int getCount() {
        return count;
    }
}
