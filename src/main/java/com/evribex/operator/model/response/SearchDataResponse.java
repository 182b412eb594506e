/*
 * Holds one page of Alias search results parsed by Gson; pageCount comes from "last_page", the
 * number of the last page, and the list comes from "data".
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchDataResponse {

    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int pageCount;
    @SerializedName("data")
    private ArrayList<Alias> aliasArrayList;

    public int getPageCount() {
        return pageCount;
    }

    public ArrayList<Alias> getAliasArrayList() {
        return aliasArrayList;
    }
}
