/*
 * One page of billing statements with current and last page numbers from the paging fields; the
 * statement list is null when the data key is missing.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.evribex.operator.model.BillingStatement;

public class BillingData {

    @SerializedName("current_page") int currentPage;
    @SerializedName("last_page") int lastPage;
    @SerializedName("data") ArrayList<BillingStatement> billingStatements;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public ArrayList<BillingStatement> getBillingStatements() {
        return billingStatements;
    }
}
