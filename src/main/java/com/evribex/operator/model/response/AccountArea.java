/*
 * Holds the link between an account id and an area id, read from JSON by Gson and carried inside
 * an Account parcel. Both parcel methods handle the int account id first and the string area id
 * second.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountArea implements Parcelable {

    @SerializedName("account_id") private int accountId;
    @SerializedName("area_id") private String areaId;

    public static final Creator<AccountArea> CREATOR = new Creator<AccountArea>() {
        @Override
        public AccountArea createFromParcel(Parcel in) {
            return new AccountArea(in);
        }

        @Override
        public AccountArea[] newArray(int size) {
            return new AccountArea[size];
        }
    };

    /**
     * Order must mirror writeToParcel: the int first, then the string; swapping either side breaks
     * every parcel this is nested in.
     */
    protected AccountArea(Parcel in) {
        accountId = in.readInt();
        areaId = in.readString();
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAreaId() {
        return areaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountId);
        dest.writeString(areaId);
    }
}
