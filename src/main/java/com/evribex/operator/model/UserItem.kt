/*
 * Wraps a single user found under the JSON key "user".
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class UserItem {
    @SerializedName("user")
    val user: User? = null
}
