/*
 * Gson model of one requested item: its barcode, assignment date, mail details, user item and an
 * OCR assignment flag held as an int. All of these are read through getters only.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.ItemMail;

public class RequestItem {
    @SerializedName("barcode")
    private String barcode;

    @SerializedName("assigned_at")
    private String assignedDate;

    @SerializedName("item_mail")
    private ItemMail itemMail;

    @SerializedName("id")
    private int itemId;

    @SerializedName("user_item")
    private UserItem userItem;

    @SerializedName("is_assigned_by_ocr")
    private int isAssignedByOcr;

    public String getBarcode() {
        return barcode;
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public ItemMail getItemMail() {
        return itemMail;
    }

    /**
     * Returns an Integer autoboxed from the int field, so it is never null, and a missing id reads
     * as 0.
     */
    public Integer getItemId() {
        return itemId;
    }


    public UserItem getUserItem() {
        return userItem;
    }

    public int getIsAssignedByOcr() {
        return isAssignedByOcr;
    }
}
