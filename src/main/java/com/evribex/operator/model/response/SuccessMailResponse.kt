/*
 * Gson fills this result of a mail operation; the private setters keep other code from changing
 * it.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.Item

class SuccessMailResponse {
    /**
     * The JSON key id is exposed as mailOperationId.
     */
    @SerializedName("id")
    var mailOperationId: Int = 0
        private set

    @SerializedName("item")
    var item: Item? = null
        private set
}
