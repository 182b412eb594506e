package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ServiceSiteResponse extends BaseResponse {

    /**
     * Package-private field filled by Gson from data and read through getData().
     */
    @SerializedName("data")
    ServiceSite serviceSite;

    public ServiceSite getData() {
        return serviceSite;
    }
}
