/*
 * Wraps the reply to a customer update, with Gson parsing its data object into a DataUser.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;
import com.evribex.operator.model.DataUser;

public class UpdateCustomerResponse extends BaseResponse{

    @SerializedName("data")
    DataUser data;

    public DataUser getData() {
        return data;
    }
}
