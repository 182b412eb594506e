/*
 * Wraps the reply to a mail upload; Gson fills the list from the JSON data array, one
 * SuccessMailResponse per element, and leaves it null if data is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadMailResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<SuccessMailResponse> successMailResponse;

    public ArrayList<SuccessMailResponse> getSuccessMailResponse() {
        return successMailResponse;
    }
}
