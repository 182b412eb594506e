/*
 * Request body for a pickup. The constructor sets who picked it up, the account and the force
 * flag. Item ids are attached afterwards with setItemIds; until then itemIds stays null, and Gson
 * leaves null fields out unless it is set to serialize nulls.
 */
package com.evribex.operator.model.response.body;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocalPickupBody {

    @SerializedName("pick-up_by")
    String pickedUpBy;

    @SerializedName("account_id")
    int accountId;

    @SerializedName("item_ids")
    ArrayList<Integer> itemIds;

    @SerializedName("force_pickup")
    boolean forcePickup;

    public LocalPickupBody(String pickedUpBy, int accountId, boolean forcePickup) {
        this.pickedUpBy = pickedUpBy;
        this.accountId = accountId;
        this.forcePickup = forcePickup;
    }

    public void setItemIds(ArrayList<Integer> itemIds) {
        this.itemIds = itemIds;
    }
}
