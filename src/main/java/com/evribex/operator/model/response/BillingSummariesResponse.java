/*
 * Response body whose data key is a plain list of billing statements, with no page numbers, unlike
 * the paged billing response.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import com.evribex.operator.model.BillingStatement;

public class BillingSummariesResponse extends BaseResponse {

    @SerializedName("data") ArrayList<BillingStatement> data;

    public ArrayList<BillingStatement> getData() {
        return data;
    }
}
