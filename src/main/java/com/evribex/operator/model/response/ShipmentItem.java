/*
 * Holds one shipment item parsed by Gson and made Parcelable so it can be passed between Android
 * components; its nested ItemMail is carried as a Parcelable as well.
 */
package com.evribex.operator.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.ItemMail;

public class ShipmentItem implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("item_mail")
    private ItemMail itemMail;
    @SerializedName("item_type_id")
    private int itemTypeId;

    /**
     * Reads id, barcode, itemMail and itemTypeId in the order writeToParcel writes them; changing
     * the order in one method but not the other misreads every later field.
     */
    protected ShipmentItem(Parcel in) {
        id = in.readInt();
        barcode = in.readString();
        // Passes ItemMail's class loader so the framework can find its CREATOR; a null itemMail
        // written by writeParcelable reads back as null.
        itemMail = in.readParcelable(ItemMail.class.getClassLoader());
        itemTypeId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(barcode);
        dest.writeParcelable(itemMail, flags);
        dest.writeInt(itemTypeId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShipmentItem> CREATOR = new Creator<ShipmentItem>() {
        @Override
        public ShipmentItem createFromParcel(Parcel in) {
            return new ShipmentItem(in);
        }

        @Override
        public ShipmentItem[] newArray(int size) {
            return new ShipmentItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getBarcode() {
        return barcode;
    }

    public ItemMail getItemMail() {
        return itemMail;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

}
