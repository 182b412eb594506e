/*
 * Request body holding a list of integer ids, which Gson writes under the key ids.
 */
package com.evribex.operator.model.response.body;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LockBody {

    @SerializedName("ids")
    private ArrayList<Integer> ids;

    public LockBody(ArrayList<Integer> arrayList) {
        this.ids = arrayList;
    }
}
