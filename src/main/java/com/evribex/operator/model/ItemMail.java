/*
 * Describes the mail piece attached to an item: its sender, its dimensions as strings, a list of
 * contents plus a single content entry, a status and an envelope flag. It is decoded by Gson and
 * parcelled for Android. writeToParcel and the Parcel constructor share one field order, which
 * starts with senderName even though the fields are declared in a different order. The setters let
 * callers change the sender, the dimensions and the envelope flag after decoding.
 */
package com.evribex.operator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemMail implements Parcelable {
    @SerializedName("item_mail_contents")
    private ArrayList<ItemMailContents> itemMailContents;

    @SerializedName("item_mail_content")
    private ItemMailContents itemMailContent;

    @SerializedName("weight")
    private String weight;

    @SerializedName("length")
    private String length;

    @SerializedName("width")
    private String width;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderName);
        dest.writeString(weight);
        dest.writeString(length);
        dest.writeString(width);
        dest.writeString(height);
        // For a null list, writeTypedList writes a length of -1 and createTypedArrayList then
        // returns null, so null is kept across the parcel.
        dest.writeTypedList(itemMailContents);
        dest.writeParcelable(itemMailContent, flags);
        dest.writeParcelable(status, flags);
        dest.writeInt(isWeightedEnvelope);
    }

    @SerializedName("height")
    private String height;

    @SerializedName("sender_name")
    private String senderName;

    @SerializedName("status")
    MailHistoryStatus status;

    /**
     * Stored as the int from JSON and read as a boolean through isWeightedEnvelope().
     */
    @SerializedName("is_weighted_envelope")
    int isWeightedEnvelope;

    protected ItemMail(Parcel in) {
        senderName = in.readString();
        weight = in.readString();
        length = in.readString();
        width = in.readString();
        height = in.readString();
        itemMailContents = in.createTypedArrayList(ItemMailContents.CREATOR);
        itemMailContent = in.readParcelable(ItemMailContents.class.getClassLoader());
        // The single content and the status are each read with their own class's loader so that
        // their creators can be found.
        status = in.readParcelable(MailHistoryStatus.class.getClassLoader());
        isWeightedEnvelope = in.readInt();
    }

    public static final Creator<ItemMail> CREATOR = new Creator<ItemMail>() {
        @Override
        public ItemMail createFromParcel(Parcel in) {
            return new ItemMail(in);
        }

        @Override
        public ItemMail[] newArray(int size) {
            return new ItemMail[size];
        }
    };

    public String getSenderName() {
        return senderName;
    }

    public ArrayList<ItemMailContents> getItemMailContents() {
        return itemMailContents;
    }

    public ItemMailContents getItemMailContent() {
        return itemMailContent;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getLength() {
        return length;
    }

    public String getWidth() {
        return width;
    }

    public MailHistoryStatus getStatus() {
        return status;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIsWeightedEnvelope(int isWeightedEnvelope) {
        this.isWeightedEnvelope = isWeightedEnvelope;
    }

    public boolean isWeightedEnvelope(){
        // Only the exact value 1 counts as true; 0, 2 and -1 all give false.
        return isWeightedEnvelope==1;
    }
}
