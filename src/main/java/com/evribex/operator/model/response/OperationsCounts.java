/*
 * Pending counts per operation kind (scan, recycle, forward, rescan and shred). Gson maps them
 * from camelCase JSON keys onto shorter field names, and a missing key leaves its count at 0.
 * Getters only, with no derived totals.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class OperationsCounts {
    @SerializedName("scanPendingCount")
    private int scanCount;

    @SerializedName("recyclePendingCount")
    private int recycleCount;

    @SerializedName("forwardPendingCount")
    private int forwardCount;

    @SerializedName("rescanPendingCount")
    private int rescanCount;

    @SerializedName("shredPendingCount")
    private int shredCount;

    public int getScanCount() {
        return scanCount;
    }

    public int getRecycleCount() {
        return recycleCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public int getRescanCount() {
        return rescanCount;
    }
    public int getShredCount() {
        return shredCount;
    }
}
