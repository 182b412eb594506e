/*
 * Mail recipient with an account number, mailbox number, aliases, owner flag, name and area id.
 * Gson reads it from JSON, and it is parcelled for Android. A local expanded flag sits beside this
 * data but is not parcelled.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Recipient implements Parcelable {
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("user_code_num")
    private String mailBoxNumber;

    @SerializedName("aliases")
    private ArrayList<String> aliasArrayList;

    @SerializedName("isOwner")
    private boolean isOwner;

    /**
     * Has no annotation, so Gson fills it from a key literally named name.
     */
    private String name;

    @SerializedName("areaId")
    private String areaId;

    /**
     * Left out of both parcel methods, so a copy rebuilt from a parcel always starts as false.
     */
    private boolean isExpanded;

    /**
     * The order is account, mailbox, aliases, owner byte, name and area id, matching writeToParcel
     * line for line.
     */
    protected Recipient(Parcel in) {
        accountNumber = in.readString();
        mailBoxNumber = in.readString();
        // Pairs with writeStringList; a null list written there comes back null.
        aliasArrayList = in.createStringArrayList();
        // Any non-zero byte reads as true, and writeToParcel writes 1 or 0.
        isOwner = in.readByte() != 0;
        name = in.readString();
        areaId = in.readString();
    }

    public static final Creator<Recipient> CREATOR = new Creator<Recipient>() {
        @Override
        public Recipient createFromParcel(Parcel in) {
            return new Recipient(in);
        }

        @Override
        public Recipient[] newArray(int size) {
            return new Recipient[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMailBoxNumber() {
        return mailBoxNumber;
    }

    public ArrayList<String> getAliasArrayList() {
        return aliasArrayList;
    }

    public boolean isOwner() {
        return isOwner;
    }
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountNumber);
        parcel.writeString(mailBoxNumber);
        parcel.writeStringList(aliasArrayList);
        parcel.writeByte((byte) (isOwner ? 1 : 0));
        parcel.writeString(name);
        parcel.writeString(areaId);
    }

    public String getAreaId() {
        return areaId;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
