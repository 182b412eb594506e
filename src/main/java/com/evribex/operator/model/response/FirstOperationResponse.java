/*
 * Decodes a "data" JSON array into a list of CustomersData. The getter returns null if the key is
 * absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.CustomersData;

import java.util.ArrayList;

public class FirstOperationResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<CustomersData> customersData;

    public ArrayList<CustomersData> getCustomersData() {
        return customersData;
    }
}
