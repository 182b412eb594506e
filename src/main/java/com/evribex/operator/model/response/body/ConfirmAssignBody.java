/*
 * Request body pairing one user id with a list of ids, which Gson writes under the keys user_id
 * and ids.
 */
package com.evribex.operator.model.response.body;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfirmAssignBody {
    @SerializedName("user_id")
    private int userId;

    @SerializedName("ids")
    private ArrayList<Integer> ids;

    public ConfirmAssignBody (int userId, ArrayList<Integer> ids){
        this.userId = userId;
        this.ids = ids;
    }
}
