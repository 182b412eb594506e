/*
 * Wraps the payment method of a billing statement's account transaction; it is null when that key
 * is absent.
 */
package com.evribex.operator.model.response;

import com.google.gson.annotations.SerializedName;

public class BillingTransaction {

    @SerializedName("account_transaction_payment_method") BillingTransactionPaymentMethod paymentMethod;

    public BillingTransactionPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
