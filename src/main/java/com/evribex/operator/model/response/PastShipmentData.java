/*
 * One page of past shipments, with the total item count and the current and last page numbers, as
 * Gson reads them.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PastShipmentData {

    /**
     * JSON "total" is the overall count, while "last_page" maps to pageCount.
     */
    @SerializedName("total")
    private int count;

    @SerializedName("data")
    private ArrayList<ShipmentDetails> shipments;

    @SerializedName("last_page")
    private int pageCount;

    @SerializedName("current_page")
    private int currentPage;

    public ArrayList<ShipmentDetails> getShipments() {
        return shipments;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getCount() {
        return count;
    }

    public int getPageCount() {
        return pageCount;
    }
}
