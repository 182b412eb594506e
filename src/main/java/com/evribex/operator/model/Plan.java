/*
 * Gson model of a purchasable plan with its store, in-store id, price and month count. The
 * one-argument constructor sets only the name, so the int fields stay 0 and the other references
 * stay null.
 */
package com.evribex.operator.model;

import com.google.gson.annotations.SerializedName;

public class Plan {

    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;

    @SerializedName("instore_id")
    int instoreId;

    @SerializedName("store")
    Store store;

    /**
     * The price arrives as a string and is returned as one, with no numeric parsing.
     */
    @SerializedName("price")
    String price;

    // Months the price covers (the plans request asks for counts 1 and 12).
    @SerializedName("count")
    int count;

    public Plan(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getInStoreId() {
        return instoreId;
    }

    public Store getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }
}
