/*
 * Wraps the nested payment-method object of a transaction and stays null when Gson finds no such
 * key.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class BillingTransaction {
    @SerializedName("account_transaction_payment_method")
    var paymentMethod: BillingTransactionPaymentMethod? = null
}
