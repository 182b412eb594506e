/*
 * Gson model of a rescan request's comment and rescan type id; absent keys leave null and 0.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class MailOperationRescan {
    @SerializedName("comment")
    String comment;

    @SerializedName("rescan_type_id")
    int rescanTypeId;

    public String getComment() {
        return comment;
    }

    public int getRescanTypeId() {
        return rescanTypeId;
    }
}
