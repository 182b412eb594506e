/*
 * Gson model of one mail history entry: its id, the mail operation it belongs to, a status id with
 * its nested status object, and the creation time. Values are read through getters only.
 */
package com.evribex.operator.model;

import com.google.gson.annotations.SerializedName;

public class MailHistory {
    @SerializedName("id")
    int id;

    @SerializedName("mail_operation_id")
    int mailOperationId;

    @SerializedName("status_id")
    int statusId;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("status")
    MailHistoryStatus status;

    @SerializedName("mail_operation")
    MailOperation mailOperation;


    public int getId() {
        return id;
    }

    public int getMailOperationId() {
        return mailOperationId;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getCreatedAt() {
        return createdAt;
    }


    public MailHistoryStatus getStatus() {
        return status;
    }

    public MailOperation getMailOperation() {
        return mailOperation;
    }
}
