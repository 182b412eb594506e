/*
 * Wraps a single DeviceData taken from the JSON "data" key, alongside the fields inherited from
 * BaseResponse.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class DevicesResponse extends BaseResponse {
    @SerializedName("data")
    DeviceData deviceData;

    public DeviceData getDeviceData() {
        return deviceData;
    }
}
