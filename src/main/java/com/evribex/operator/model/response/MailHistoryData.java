/*
 * One page of mail history entries as Gson reads them, together with the current and last page
 * numbers that place this page within the whole set.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.evribex.operator.model.MailHistory;

public class MailHistoryData {

    @SerializedName("current_page")
    int currentPage;

    @SerializedName("last_page")
    int lastPage;

    @SerializedName("data")
    ArrayList<MailHistory> mailHistory;


    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public ArrayList<MailHistory> getMailHistory() {
        return mailHistory;
    }
}
