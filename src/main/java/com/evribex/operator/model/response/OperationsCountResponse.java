/*
 * Response wrapper that exposes the pending operation counts found under the "data" key, alongside
 * BaseResponse's fields.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class OperationsCountResponse extends BaseResponse {
    @SerializedName("data")
    private OperationsCounts operationsCounts;

    public OperationsCounts getOperationsCounts() {
        return operationsCounts;
    }
}
