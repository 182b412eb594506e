/*
 * Holds per-account request data read by Gson: account id, first request date and count, all
 * settable only inside the class.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class CustomersData {

    @SerializedName("account_id")
    var accountId: String? = null
        private set

    @SerializedName("first_request_date")
    var firstRequestDate: String? = null
        private set

    @SerializedName("count")
    var count: Int = 0
        private set
}
