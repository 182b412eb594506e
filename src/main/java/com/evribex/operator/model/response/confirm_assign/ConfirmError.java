/*
 * One error entry that Gson fills from JSON: a numeric code, a message read from the msg key, and
 * a list of integers under data.
 */
package com.evribex.operator.model.response.confirm_assign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfirmError {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String message;

    @SerializedName("data")
    private ArrayList<Integer> data;

    public ArrayList<Integer> getData() {
        return data;
    }

    public int getCode (){
        return code;
    }

    public String getMessage (){
        return message;
    }
}
