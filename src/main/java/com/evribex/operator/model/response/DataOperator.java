/*
 * One page of operators, stored as users, with page numbers; pageCount is read from last_page, so
 * currentPage equal to it means the last page.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataOperator {

    @SerializedName("current_page") int currentPage;
    @SerializedName("last_page") int pageCount;
    @SerializedName("data") ArrayList<User> operators;

    public int getCurrentPage() {
        return currentPage;
    }

    public ArrayList<User> getOperators() {
        return operators;
    }

    public int getPageCount() {
        return pageCount;
    }
}
