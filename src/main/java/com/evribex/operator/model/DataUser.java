/*
 * Holds one user record decoded from JSON by Gson and carries it between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two must change together, because a mismatch shifts every later value. The getters return
 * the stored fields, and getAreaId reaches through the nested account. The aliases list and the
 * isExpanded flag are not parcelled, so a copy rebuilt from a Parcel has aliases null and
 * isExpanded false.
 */
package com.evribex.operator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataUser implements Parcelable {
    /**
     * Gson fills this from either "user_code_num" or "user_id". If a payload carries both keys,
     * the one read last wins.
     */
    @SerializedName(value = "user_code_num", alternate = "user_id")
    private int userCodeNum;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("username")
    String userName;

    @SerializedName("email")
    String email;

    /**
     * Int fields such as this flag read 0 when the JSON key is absent.
     */
    @SerializedName("consent_form_status")
    int consentFormStatus;

    @SerializedName("active")
    int active;

    @SerializedName("phone")
    String phone;

    @SerializedName("is_admin")
    int isAdmin;

    @SerializedName("user_type")
    int userType;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("is_main_user")
    private int isMainUser;

    @SerializedName("custom_mailbox_number")
    private String mailboxNumber;

    @SerializedName("account")
    private Account account;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("middle_name")
    String middleName;

    @SerializedName("deleted")
    int deleted;

    @SerializedName("address1")
    String address1;

    @SerializedName("address2")
    String address2;

    @SerializedName("state")
    String state;

    @SerializedName("city")
    String city;

    @SerializedName("zip_code")
    String zipCode;

    /**
     * Boxed so that an absent or null JSON value stays null instead of becoming 0.
     */
    @SerializedName("user_relation_type_id")
    Integer userRelationTypeId;


    public String getMailboxNumber() {
        return mailboxNumber;
    }

    public int getUserCodeNum() {
        return userCodeNum;
    }

    public String getFullName() {
        return fullName;
    }

    public int getIsMainUser() {
        return isMainUser;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Requires account to be non-null. It is dereferenced without a check, so a user decoded
     * without an "account" object throws NullPointerException here.
     */
    public String getAreaId() {
        return account.getAccountArea().getAreaId();
    }

    public String getUserName() {
        return userName;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getUserType() {
        return userType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getConsentFormStatus() {
        return consentFormStatus;
    }

    public int getActive() {
        return active;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getMiddleName() {
        return middleName;
    }

    public Integer getUserRelationTypeId() {
        return userRelationTypeId;
    }

    boolean isExpanded = false;

    ArrayList<Alias> aliases;

    public ArrayList<Alias> getAliases() {
        return aliases;
    }

    public void setAliases(ArrayList<Alias> aliases) {
        this.aliases = aliases;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Reads in the same order writeToParcel writes. For account, this class's loader is used to
     * locate Account's Parcelable creator.
     */
    protected DataUser(Parcel in) {
        userCodeNum = in.readInt();
        fullName = in.readString();
        userName = in.readString();
        email = in.readString();
        consentFormStatus = in.readInt();
        active = in.readInt();
        phone = in.readString();
        isAdmin = in.readInt();
        userType = in.readInt();
        createdAt = in.readString();
        isMainUser = in.readInt();
        mailboxNumber = in.readString();
        account = in.readParcelable(getClass().getClassLoader());
        firstName = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        deleted = in.readInt();
        address1 = in.readString();
        address2 = in.readString();
        state = in.readString();
        city = in.readString();
        zipCode = in.readString();
        // readValue returns the boxed value or null, matching writeValue below, so a null id
        // survives the round trip.
        userRelationTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userCodeNum);
        dest.writeString(fullName);
        dest.writeString(userName);
        dest.writeString(email);
        dest.writeInt(consentFormStatus);
        dest.writeInt(active);
        dest.writeString(phone);
        dest.writeInt(isAdmin);
        dest.writeInt(userType);
        dest.writeString(createdAt);
        dest.writeInt(isMainUser);
        dest.writeString(mailboxNumber);
        // The flags are passed through so that Account is written with the same flags as its
        // parent.
        dest.writeParcelable(account, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeInt(deleted);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(zipCode);
        dest.writeValue(userRelationTypeId);
    }

    /**
     * Android uses this to rebuild single DataUser instances and arrays of them from a Parcel, for
     * example one taken out of an Intent or Bundle.
     */
    public static final Creator<DataUser> CREATOR = new Creator<DataUser>() {
        @Override
        public DataUser createFromParcel(Parcel in) {
            return new DataUser(in);
        }

        @Override
        public DataUser[] newArray(int size) {
            return new DataUser[size];
        }
    };
}
