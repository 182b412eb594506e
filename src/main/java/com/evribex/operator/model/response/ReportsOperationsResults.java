/*
 * One page of operations report rows as Gson reads them, with the current page and the last page,
 * which is stored as pageCount.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReportsOperationsResults {
    @SerializedName("current_page")
    int currentPage;

    @SerializedName("last_page")
    int pageCount;

    @SerializedName("data")
    ArrayList<OperationsReport> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<OperationsReport> getData() {
        return data;
    }
}
