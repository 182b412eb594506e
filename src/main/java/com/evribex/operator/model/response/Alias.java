/*
 * Describes an alias tied to a user, filled from JSON by Gson, edited through its setters and
 * passed between components as a Parcelable. The display name comes from the alias's own full
 * name, or from the linked user when that is missing. Setting relation type 1 can fill in a
 * missing birth date. The parcel constructor and writeToParcel must handle all fourteen fields in
 * the same order, including the expanded flag.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.evribex.operator.model.DataUser;

public class Alias implements Parcelable {

    @SerializedName("user_id") private int userId;
    @SerializedName("full_name") private String fullName;
    @SerializedName("id") private String id;
    /**
     * Gson fills this from either a user key or a main_user key, so both response shapes end up in
     * the same field.
     */
    @SerializedName(value = "user", alternate = "main_user") private DataUser dataUser;
    @SerializedName("is_visible") private int isVisible;
    @SerializedName("first_name") String firstName;
    @SerializedName("middle_name") String middleName;
    @SerializedName("last_name") String lastName;
    @SerializedName("user_relation_type_id") int userRelationTypeId;
    @SerializedName("alias_type") int aliasType;
    @SerializedName("title") int title;
    @SerializedName("date_of_birth") String dateOfBirth;
    @SerializedName("consent_form_status") int consentFormStatus;
    /**
     * Has no JSON key annotation; it is changed through setExpanded and carried across parcels as
     * one byte.
     */
    private boolean isExpanded;

    public static final Creator<Alias> CREATOR = new Creator<Alias>() {
        @Override
        public Alias createFromParcel(Parcel in) {
            return new Alias(in);
        }

        @Override
        public Alias[] newArray(int size) {
            return new Alias[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes; isExpanded sits fourth, between id and the user
     * object, so a new field must go at the same position in both methods.
     */
    protected Alias(Parcel in) {
        userId = in.readInt();
        fullName = in.readString();
        id = in.readString();
        // Any non-zero byte counts as true, pairing with the 1 or 0 written in writeToParcel.
        isExpanded = in.readByte() != 0;
        dataUser = in.readParcelable(getClass().getClassLoader());
        isVisible = in.readInt();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        userRelationTypeId = in.readInt();
        aliasType = in.readInt();
        title = in.readInt();
        dateOfBirth = in.readString();
        consentFormStatus = in.readInt();
    }

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getFullName() {
        // Prefers the alias's own full name; only when that is null does it fall back to the
        // linked user's name.
        return fullName != null ? fullName : dataUser.getFullName();
    }

    public DataUser getDataUser() {
        return dataUser;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getUserRelationTypeId() {
        return userRelationTypeId;
    }

    public int getAliasType() {
        return aliasType;
    }

    public int getTitle() {
        return title;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public int getConsentFormStatus() {
        return consentFormStatus;
    }

    /**
     * Stores the new type before the check; only type 1 can set a birth date, other types never
     * touch dateOfBirth, and a non-null date is kept as it is.
     */
    public void setUserRelationTypeId(int userRelationTypeId) {
        this.userRelationTypeId = userRelationTypeId;

        // relation type 1 without a birth date defaults to today's date
        if (userRelationTypeId == 1 && dateOfBirth == null) {
            Calendar c = Calendar.getInstance();
            // The pattern gives a four-digit year, two-digit month and two-digit day joined by
            // hyphens, taken from the current time in the device's default time zone.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            String dob = s.format(c.getTime());

            setDateOfBirth(dob);
        }
    }

    public void setDateOfBirth(String dateOfBirth) {

        this.dateOfBirth = dateOfBirth;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(fullName);
        dest.writeString(id);
        // The boolean is written as 1 or 0 so the parcel constructor can read it back with its
        // byte check.
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        dest.writeParcelable(dataUser, flags);
        dest.writeInt(isVisible);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeInt(userRelationTypeId);
        dest.writeInt(aliasType);
        dest.writeInt(title);
        dest.writeString(dateOfBirth);
        dest.writeInt(consentFormStatus);
    }
}
