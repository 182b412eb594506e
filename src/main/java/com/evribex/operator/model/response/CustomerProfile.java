/*
 * Holds a customer's summary fields, read from JSON by Gson and passed between components as a
 * Parcelable. The constructor is private, so apart from Gson, new instances come only from CREATOR
 * reading a parcel. The operation count is the only field that can change after creation.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerProfile implements Parcelable {

    @SerializedName("user_code_num") private int userCodeNumber;
    @SerializedName("full_name") private String fullName;
    @SerializedName("custom_mailbox_number") private String mailboxNumber;
    @SerializedName("account_id") private int accountId;
    @SerializedName("created_at") private String creationDate;
    @SerializedName("operations_count") private int operationsCount;

    public static final Creator<CustomerProfile> CREATOR = new Creator<CustomerProfile>() {
        @Override
        public CustomerProfile createFromParcel(Parcel in) {
            return new CustomerProfile(in);
        }

        @Override
        public CustomerProfile[] newArray(int size) {
            return new CustomerProfile[size];
        }
    };

    /**
     * Reads the six fields in the same order writeToParcel writes them; changing one method needs
     * the same change in the other.
     */
    private CustomerProfile(Parcel in) {
        userCodeNumber = in.readInt();
        fullName = in.readString();
        mailboxNumber = in.readString();
        accountId = in.readInt();
        creationDate = in.readString();
        operationsCount = in.readInt();
    }

    public int getUserCodeNumber() {
        return userCodeNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMailboxNumber() {
        return mailboxNumber;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public int getOperationsCount() {
        return operationsCount;
    }

    /**
     * Takes an Integer that is unboxed into the int field, so passing null throws a
     * NullPointerException.
     */
    public void setOperationsCount(Integer operationsCount) {
        this.operationsCount = operationsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userCodeNumber);
        dest.writeString(fullName);
        dest.writeString(mailboxNumber);
        dest.writeInt(accountId);
        dest.writeString(creationDate);
        dest.writeInt(operationsCount);
    }
}
