/*
 * Holds a payment reference number, which stays 0 when the ref_num key is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class BillingTransactionPaymentMethod {

    @SerializedName("ref_num") int refNum;

    public int getRefNum() {
        return refNum;
    }
}
