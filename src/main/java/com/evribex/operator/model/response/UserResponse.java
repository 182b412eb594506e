/*
 * Wraps a server reply whose data object Gson parses into a User, which getUser returns.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class UserResponse extends BaseResponse {

    @SerializedName("data")
    private User user;

    public User getUser() {
        return user;
    }

}
