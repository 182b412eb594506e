/*
 * Gson-decoded record of one registered device with its id, token and type string. A missing key
 * leaves id at 0 and the strings null.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class DeviceData {
    @SerializedName("id")
    int id;

    @SerializedName("device_token")
    String deviceToken;

    @SerializedName("device_type")
    String deviceType;

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getId() {
        return id;
    }
}
