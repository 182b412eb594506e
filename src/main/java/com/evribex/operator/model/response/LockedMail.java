/*
 * Adds a "completed_by" string, decoded by Gson, to the fields ScanRecycleData declares.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class LockedMail extends ScanRecycleData{

    @SerializedName("completed_by")
    private String completedBy;

    public String getCompletedBy() {
        return completedBy;
    }
}
