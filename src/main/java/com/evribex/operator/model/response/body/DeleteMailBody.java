/*
 * Request body wrapping a list of integer ids, which Gson writes under the key ids, not under the
 * field's own name.
 */
package com.evribex.operator.model.response.body;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DeleteMailBody {

    @SerializedName("ids")
    private ArrayList<Integer> arrayList;


    public DeleteMailBody(ArrayList<Integer> arrayList) {
        this.arrayList = arrayList;
    }
}
