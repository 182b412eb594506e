/*
 * Wraps a JSON object whose user key Gson parses into a User.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class UserItem {

    @SerializedName("user")
    private User user;
    public User getUser() {
        return user;
    }
}
