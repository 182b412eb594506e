/*
 * Decodes a "data" array into LockedMail entries. getData returns the decoded list, or null when
 * the key is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LockResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<LockedMail> data;

    public ArrayList<LockedMail> getData() {
        return data;
    }
}
