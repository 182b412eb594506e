/*
 * Holds an account's id, number and area, read from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel handle the same three
 * fields in the same order, so the two methods must change together.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Account implements Parcelable {

    @SerializedName("id") private int id;
    @SerializedName("account_number") private int accountNumber;
    @SerializedName("account_area") private AccountArea accountArea;

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /**
     * Reads the id, then the number, then the area, exactly as writeToParcel writes them;
     * reordering either side would mix up the values read back.
     */
    protected Account(Parcel in) {
        id = in.readInt();
        accountNumber = in.readInt();
        // The nested area is read with this class's loader so its own CREATOR can rebuild it.
        accountArea = in.readParcelable(getClass().getClassLoader());
    }

    public int getId() {
        return id;
    }

    public int getAccountNumber() {
        return accountNumber;
    }

    public AccountArea getAccountArea() {
        return accountArea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(accountNumber);
        dest.writeParcelable(accountArea, flags);
    }
}
