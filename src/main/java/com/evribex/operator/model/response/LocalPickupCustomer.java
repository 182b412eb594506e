/*
 * Describes one account offered for local pickup: its numbers, its name and a count of pickable
 * items. It is decoded from JSON and passed between Android components as a Parcelable. The five
 * fields are written and read in the same order: accountId, accountNumber, customMailBoxNumber,
 * fullName, pickableItemsCount. Only the item count has a setter, so callers can update it locally
 * after decoding.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LocalPickupCustomer implements Parcelable {

    @SerializedName("account_id")
    int accountId;

    @SerializedName("account_number")
    String accountNumber;

    @SerializedName("custom_mailbox_number")
    String customMailBoxNumber;

    @SerializedName("full_name")
    String fullName;

    /**
     * Changed through setPickableItemsCount. Whatever value is set at that point is what
     * writeToParcel passes on.
     */
    @SerializedName("pickable_items_count")
    int pickableItemsCount;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeString(accountNumber);
        dest.writeString(customMailBoxNumber);
        dest.writeString(fullName);
        dest.writeInt(pickableItemsCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel writes; reordering either method breaks the restored
     * values.
     */
    protected LocalPickupCustomer(Parcel in) {
        accountId = in.readInt();
        accountNumber = in.readString();
        customMailBoxNumber = in.readString();
        fullName = in.readString();
        pickableItemsCount = in.readInt();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<LocalPickupCustomer> CREATOR = new Creator<LocalPickupCustomer>() {
        @Override
        public LocalPickupCustomer createFromParcel(Parcel in) {
            return new LocalPickupCustomer(in);
        }

        @Override
        public LocalPickupCustomer[] newArray(int size) {
            return new LocalPickupCustomer[size];
        }
    };

    public int getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCustomMailBoxNumber() {
        return customMailBoxNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public int getPickableItemsCount() {
        return pickableItemsCount;
    }

    public void setPickableItemsCount(int pickableItemsCount) {
        this.pickableItemsCount = pickableItemsCount;
    }
}
