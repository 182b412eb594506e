/*
 * Holds the string Gson reads from the "msg" key of a JSON body.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class ServerDownMessage {

    @SerializedName("msg")
    private String content;

    public String getContent() {
        return content;
    }

}
