/*
 * Holds a numeric error code and a message read from the JSON key msg.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class Error {
    val code: Int = 0

    @SerializedName("msg")
    val message: String? = null

}
