/*
 * One page of items from a paged listing. The current page, the "total" count and the "last_page"
 * number sit beside the item list decoded from "data". Gson fills every field, and the getters
 * only read them.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemsData {
    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("total")
    private int count;

    @SerializedName("last_page")
    private int pageCount;

    @SerializedName("data")
    private ArrayList<Item> mailItems;


    public int getCurrentPage() {
        return currentPage;
    }

    public int getCount() {
        return count;
    }

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<Item> getMailItems() {
        return mailItems;
    }

}
