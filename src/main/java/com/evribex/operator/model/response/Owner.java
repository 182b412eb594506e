/*
 * Mailbox owner with a full name, a custom mailbox number and an account. Gson reads it from JSON,
 * and it is parcelled for passing between Android components.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Owner implements Parcelable {

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("custom_mailbox_number")
    private String customMailboxNumber;

    @SerializedName("account")
    private Account account;

    /**
     * Reads the name, the mailbox number, then the account, the order writeToParcel uses. The
     * account is nested, so Account must be Parcelable, and its class loader is passed so its
     * CREATOR can be found.
     */
    protected Owner(Parcel in) {
        fullName = in.readString();
        customMailboxNumber = in.readString();
        account = in.readParcelable(Account.class.getClassLoader());
    }

    public static final Creator<Owner> CREATOR = new Creator<Owner>() {
        @Override
        public Owner createFromParcel(Parcel in) {
            return new Owner(in);
        }

        @Override
        public Owner[] newArray(int size) {
            return new Owner[size];
        }
    };

    public Account getAccount() {
        return account;
    }

    public String getFullName() {
        return fullName;
    }

    public String getCustomMailboxNumber() {
        return customMailboxNumber;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fullName);
        parcel.writeString(customMailboxNumber);
        parcel.writeParcelable(account,i);
    }
}
