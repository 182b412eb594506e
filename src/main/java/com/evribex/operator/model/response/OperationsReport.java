/*
 * Per-operator row of an operations report, holding a name and counts for each kind of action as
 * Gson reads them, plus a local expanded flag. Every count getter returns a String. Most counts
 * arrive as strings, while ship_count arrives as a number and is converted when read.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class OperationsReport {

    @SerializedName("id")
    int id;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("upload_count")
    String uploadCount;

    @SerializedName("assign_count")
    String assignCount;

    @SerializedName("scan_count")
    String scanCount;

    @SerializedName("recycle_count")
    String recycleCount;

    @SerializedName("pickup_count")
    String pickupCount;

    @SerializedName("return_count")
    String returnCount;

    @SerializedName("delete_count")
    String deleteCount;


    /**
     * Unlike its neighbours this count is an int, so a missing key yields 0 rather than null.
     */
    @SerializedName("ship_count")
    int shipCount;

    @SerializedName("rescan_count")
    String rescanCount;

    @SerializedName("shred_count")
    String shredCount;

    @SerializedName("total_count")
    String totalCount;

    /**
     * Not annotated, so Gson maps it only from a key literally named isExpanded. Otherwise it
     * starts false and changes through setExpanded.
     */
    boolean isExpanded = false;


    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUploadCount() {
        return uploadCount;
    }

    public String getAssignCount() {
        return assignCount;
    }

    public String getScanCount() {
        return scanCount;
    }

    public String getRecycleCount() {
        return recycleCount;
    }

    public String getPickupCount() {
        return pickupCount;
    }

    public String getReturnCount() {
        return returnCount;
    }

    public String getDeleteCount() {
        return deleteCount;
    }

    public String getShipCount() {
        // String.valueOf turns 12 into "12", so this never returns null, unlike the other count
        // getters.
        return String.valueOf(shipCount);
    }


    public String getRescanCount() {
        return rescanCount;
    }

    public String getShredCount() {
        return shredCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public boolean isExpanded() {
        return isExpanded;
    }
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
