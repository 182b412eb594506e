/*
 * Reply to an assign confirmation: a status read by field name, plus the ConfirmError entries from
 * the errors key.
 */
package com.evribex.operator.model.response.confirm_assign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfirmAssignResponse {

    @SerializedName("errors")
    private ArrayList<ConfirmError> errors;

    private int status;

    public int getStatus() {
        return status;
    }

    public ArrayList<ConfirmError> getErrors() {
        return errors;
    }
}
