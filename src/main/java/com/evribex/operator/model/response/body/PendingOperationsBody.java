/*
 * Holds the paging, sort and operation-type filter values for a pending-operations listing, set
 * once in the constructor and read through getters.
 */
package com.evribex.operator.model.response.body;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PendingOperationsBody {

    @SerializedName("sort_by")
    private int sortBy;

    @SerializedName("sort_order")
    private String sortOrder;

    /**
     * The key includes the trailing brackets as literal text, and Gson writes the whole list as
     * one JSON array under that exact name.
     */
    @SerializedName("filter_operation_id[]")
    private ArrayList<Integer> filterOperationIds;

    @SerializedName("page")
    private int page;

    public PendingOperationsBody(int sortBy, String sortOrder, ArrayList<Integer> filterOperationIds, int page) {
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.filterOperationIds = filterOperationIds;
        this.page = page;
    }

    public int getSortBy() {
        return sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public ArrayList<Integer> getFilterOperationIds() {
        return filterOperationIds;
    }

    public int getPage() {
        return page;
    }
}
