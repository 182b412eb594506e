/*
 * Maps one page of shipment requests from a JSON reply through Gson, together with its page
 * position, final page number and counts.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShipmentRequestsData {

    @SerializedName("current_page")
    private int currentPage;


    /**
     * Filled from the last_page key, so it holds the number of the final page.
     */
    @SerializedName("last_page")
    private int pageCount;

    @SerializedName("data")
    private ArrayList<ShipmentData> requests;

    @SerializedName("total_shipment_operations_count")
    private int shipmentsCount;


    /**
     * This is a boxed Integer, so it reads null when the key is absent, while the int fields fall
     * back to 0.
     */
    @SerializedName("total")
    private Integer totalCount;

    public int getShipmentsCount() {
        return shipmentsCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }


    public ArrayList<ShipmentData> getRequests() {
        return requests;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}
