/*
 * Response wrapper that exposes the operator data under the "data" key alongside BaseResponse's
 * fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class OperatorsResponse extends BaseResponse {
    @SerializedName("data")
    DataOperator data;

    public DataOperator getData() {
        return data;
    }
}
