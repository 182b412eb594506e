/*
 * Describes a local pickup of items for an account, including who picked them up and whether to
 * force it.
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LocalPickupBody(
    @SerializedName("account_id")
    var accountId: Int?,
    @SerializedName("item_ids")
    var itemIds: ArrayList<Int>? = null
)
{
    /**
     * The JSON key uses a hyphen, so it must match the server exactly.
     */
    @SerializedName("pick-up_by")
    var pickedUpBy: String = ""
    @SerializedName("force_pickup")
    var forcePickup: Boolean = false
}
