/*
 * Represents one received mail item: its flags, dates and barcode, the owning user, the attached
 * mail details and the list of mail operations. It is decoded by Gson and passed between screens
 * as a Parcelable. The nested DataUser and ItemMail are parcelled through their own writeToParcel,
 * and the mail operations as a typed list, so those classes' layouts become part of this one. The
 * Parcel constructor and writeToParcel must keep the same sixteen-step order. isSelected is not
 * parcelled, so an Item rebuilt from a Parcel starts with it false.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.evribex.operator.model.DataUser;
import com.evribex.operator.model.ItemMail;

public class Item implements Parcelable {

    /**
     * This is the only setter for a decoded field; the other decoded fields change only through
     * Gson or the Parcel constructor.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @SerializedName("id")
    private int itemId;

    /**
     * The JSON key is spelled "recieved", and Gson matches keys exactly, so changing the spelling
     * here would leave this field null.
     */
    @SerializedName("recieved_date")
    String recievedDate;

    @SerializedName("recieved_by")
    int recievedBy;

    @SerializedName("item_type_id")
    int itemTypeId;

    @SerializedName("is_trashed")
    int isTrashed;

    @SerializedName("is_deleted")
    int isDeleted;

    @SerializedName("is_transferred")
    int isTransferred;

    @SerializedName("scans_trash_date")
    String scansTrashDate;

    @SerializedName("barcode")
    String barcode;

    @SerializedName("send_notifications_bk")
    int sendNotificationsBk;

    @SerializedName("assigned_at")
    String assignedAt;

    @SerializedName("is_barcode_generated")
    int isBarcodeGenerated;

    @SerializedName("last_mail_operation_id")
    int lastMailOperationId;

    /**
     * Written with writeParcelable, so a null user is written as null and read back as null.
     */
    @SerializedName("user")
    DataUser user;

    @SerializedName("item_mail")
    ItemMail itemMail;

    /**
     * Rebuilt with MailOperation.CREATOR. A null list stays null across the parcel.
     */
    @SerializedName("mail_operations")
    ArrayList<MailOperation> mailOperations;

    boolean isSelected = false;

    protected Item(Parcel in) {
        itemId = in.readInt();
        recievedDate = in.readString();
        recievedBy = in.readInt();
        itemTypeId = in.readInt();
        isTrashed = in.readInt();
        isDeleted = in.readInt();
        isTransferred = in.readInt();
        scansTrashDate = in.readString();
        barcode = in.readString();
        sendNotificationsBk = in.readInt();
        assignedAt = in.readString();
        isBarcodeGenerated = in.readInt();
        lastMailOperationId = in.readInt();
        // The nested types' class loaders let readParcelable find their creators.
        user = in.readParcelable(DataUser.class.getClassLoader());
        itemMail = in.readParcelable(ItemMail.class.getClassLoader());
        mailOperations = in.createTypedArrayList(MailOperation.CREATOR);
    }

    /**
     * This order is what Item(Parcel) reads. A new field must be added at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemId);
        dest.writeString(recievedDate);
        dest.writeInt(recievedBy);
        dest.writeInt(itemTypeId);
        dest.writeInt(isTrashed);
        dest.writeInt(isDeleted);
        dest.writeInt(isTransferred);
        dest.writeString(scansTrashDate);
        dest.writeString(barcode);
        dest.writeInt(sendNotificationsBk);
        dest.writeString(assignedAt);
        dest.writeInt(isBarcodeGenerated);
        dest.writeInt(lastMailOperationId);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(itemMail, flags);
        dest.writeTypedList(mailOperations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    /**
     * Zero when the JSON had no "id".
     */
    public int getItemId() {
        return itemId;
    }

    public String getRecievedDate() {
        return recievedDate;
    }

    public int getRecievedBy() {
        return recievedBy;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    public int getIsTrashed() {
        return isTrashed;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsTransferred() {
        return isTransferred;
    }

    public String getScansTrashDate() {
        return scansTrashDate;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getSendNotificationsBk() {
        return sendNotificationsBk;
    }

    public String getAssignedAt() {
        return assignedAt;
    }

    public int getIsBarcodeGenerated() {
        return isBarcodeGenerated;
    }

    public int getLastMailOperationId() {
        return lastMailOperationId;
    }

    public DataUser getUser() {
        return user;
    }

    public ItemMail getItemMail() {
        return itemMail;
    }

    public ArrayList<MailOperation> getMailOperations() {
        return mailOperations;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
