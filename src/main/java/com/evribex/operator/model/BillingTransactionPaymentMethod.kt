/*
 * Holds the payment method's reference number from ref_num, and Gson leaves it at 0 when the key
 * is missing.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class BillingTransactionPaymentMethod {
    @SerializedName("ref_num")
    var refNum: Int = 0
}
