/*
 * Holds one record parsed from JSON by Gson, which fills the private fields by reflection from the
 * keys given in each @SerializedName annotation. The class has only getters, so values do not
 * change after parsing. It links the record to its item, account, creating user, lock and rescan
 * objects, and each of these stays null if its key is missing. ScanRecycleDataObject holds a list
 * of these records and ScanResponse holds a single one.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.MailOperationLock;

public class ScanRecycleData {

    @SerializedName("id")
    private int id;
    @SerializedName("operation_id")
    private int operationId;
    /**
     * Filled from "created_at", so getRequestedDate returns the creation timestamp as the raw
     * string sent, without parsing.
     */
    @SerializedName("created_at")
    private String requestedDate;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("item")
    private RequestItem item;
    @SerializedName("account")
    private Account account;
    @SerializedName("created_by")
    private DataUser createdBy;
    @SerializedName("mail_operation_lock_id")
    private String mailOperationLockId;
    @SerializedName("mail_operation_lock")
    private MailOperationLock mailOperationLock;
    @SerializedName("mail_operation_rescan")
    private MailOperationRescan mailOperationRescan;
    /**
     * Stays 0 when the key is absent, because Gson keeps the primitive default.
     */
    @SerializedName("last_status_id")
    private int lastStatusId;

    public int getId() {
        return id;
    }

    public int getOperationId() {
        return operationId;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public String getAccountId() {
        return accountId;
    }

    public RequestItem getItem() {
        return item;
    }

    public Account getAccount() {
        return account;
    }

    public DataUser getCreatedBy() {
        return createdBy;
    }

    public String getMailOperationLockId() {
        return mailOperationLockId;
    }

    public MailOperationLock getMailOperationLock() {
        return mailOperationLock;
    }

    public MailOperationRescan getMailOperationRescan() {
        return mailOperationRescan;
    }

    public int getLastStatusId() {
        return lastStatusId;
    }
}
