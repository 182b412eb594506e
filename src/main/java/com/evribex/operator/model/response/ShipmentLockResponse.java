/*
 * Extends BaseResponse with the LockedShipment list read from "data"; it is null if that key is
 * absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShipmentLockResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<LockedShipment> data;

    public ArrayList<LockedShipment> getData() {
        return data;
    }
}
