/*
 * Gson reads the "msg" text of an error response body into content.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class ServerDownMessage{
    @SerializedName("msg")
    val content: String?= null
}
