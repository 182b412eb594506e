/*
 * Response whose "data" object is decoded into an EditItemBody, alongside BaseResponse's fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class EditMailResponse extends BaseResponse {
    @SerializedName("data")
    private EditItemBody body;

    public EditItemBody getBody() {
        return body;
    }
}
