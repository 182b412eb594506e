/*
 * Response wrapper that adds the paged mail history under the "data" key to the fields of
 * BaseResponse.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class MailHistoryResponse extends BaseResponse {

    @SerializedName("data")
    MailHistoryData data;

    public MailHistoryData getData() {
        return data;
    }
}
