/*
 * Mail operation record holding its ids, item, lock, operator, and creation and completion data.
 * Gson fills it from JSON, and it is carried across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same sixteen values in one fixed order. The
 * nested item, lock and operator are parcelled too, so each of their types must implement
 * Parcelable. CREATOR is the hook Android uses to rebuild instances from a parcel.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.MailOperationLock;

public class MailOperation implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("mail_id")
    int mailId;

    @SerializedName("operation_id")
    int operationId;

    /**
     * Held as a String, unlike the other ids, and parcelled with writeString and readString to
     * match.
     */
    @SerializedName("mail_operation_lock_id")
    private String mailOperationLockId;

    @SerializedName("item")
    private ShipmentItem item;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_by")
    String createdBy;

    @SerializedName("last_status_id")
    private int lastStatusId;

    @SerializedName("account_id")
    int accountId;

    @SerializedName("completed_by")
    private String completedBy;

    @SerializedName("completed_at")
    private String completedAt;

    @SerializedName("is_flagged")
    int isFlagged;

    /**
     * Nested lock object that is null when absent from the JSON; writeParcelable and
     * readParcelable carry that null through the parcel.
     */
    @SerializedName("mail_operation_lock")
    private MailOperationLock mailOperationLock;

    @SerializedName("is_main_operation")
    int isMainOperation;

    @SerializedName("service_site_id")
    int serviceSiteId;

    /**
     * User parsed from the nested "operator" object and parcelled last.
     */
    @SerializedName("operator")
    User operator;


    /**
     * Rebuilds the object in exactly the order writeToParcel wrote it, with ints, strings and
     * nested parcelables interleaved. Adding a field means inserting a read here and a write there
     * at the same position, or every later value is read from the wrong place.
     */
    protected MailOperation(Parcel in) {
        id = in.readInt();
        mailId = in.readInt();
        operationId = in.readInt();
        mailOperationLockId = in.readString();
        // The nested type's class loader is passed so Android can find its CREATOR when
        // unparcelling.
        item = in.readParcelable(ShipmentItem.class.getClassLoader());
        createdAt = in.readString();
        createdBy=in.readString();
        lastStatusId = in.readInt();
        accountId=in.readInt();
        completedBy=in.readString();
        completedAt=in.readString();
        isFlagged=in.readInt();
        mailOperationLock = in.readParcelable(MailOperationLock.class.getClassLoader());
        isMainOperation=in.readInt();
        serviceSiteId=in.readInt();
        operator=in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to restore one instance and newArray to allocate typed arrays
     * of them.
     */
    public static final Creator<MailOperation> CREATOR = new Creator<MailOperation>() {
        @Override
        public MailOperation createFromParcel(Parcel in) {
            return new MailOperation(in);
        }

        @Override
        public MailOperation[] newArray(int size) {
            return new MailOperation[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getMailOperationLockId() {
        return mailOperationLockId;
    }

    public ShipmentItem getItem() {
        return item;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLastStatusId() {
        return lastStatusId;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public MailOperationLock getMailOperationLock() {
        return mailOperationLock;
    }


    public int getMailId() {
        return mailId;
    }

    public int getOperationId() {
        return operationId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getIsFlagged() {
        return isFlagged;
    }

    public int getIsMainOperation() {
        return isMainOperation;
    }

    public int getServiceSiteId() {
        return serviceSiteId;
    }

    public User getOperator() {
        return operator;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(mailId);
        parcel.writeInt(operationId);
        parcel.writeString(mailOperationLockId);
        // The flags argument i is forwarded so nested parcelables see the same write flags.
        parcel.writeParcelable(item,i);
        parcel.writeString(createdAt);
        parcel.writeString(createdBy);
        parcel.writeInt(lastStatusId);
        parcel.writeInt(accountId);
        parcel.writeString(completedBy);
        parcel.writeString(completedAt);
        parcel.writeInt(isFlagged);
        parcel.writeParcelable(mailOperationLock, i);
        parcel.writeInt(isMainOperation);
        parcel.writeInt(serviceSiteId);
        parcel.writeParcelable(operator,i);
    }
}
