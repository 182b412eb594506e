/*
 * Gson maps one item entry of a response here, including its nested user, mail and consolidation
 * objects.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName
import com.evribex.operator.model.consolidation.ConsolidationX

class RequestItem {

    /**
     * The class has a no-arg constructor, so JSON keys that are absent keep these initial values.
     */
    @SerializedName("id")
    val itemId: Int = 0

    @SerializedName("barcode")
    val barcode: String? = null

    @SerializedName("item_type_id")
    val itemTypeId: Int = 0

    @SerializedName("assigned_at")
    val assignedDate: String? = null

    @SerializedName("user_item")
    val userItem: UserItem? = null

    @SerializedName("item_mail")
    val itemMail: ItemMail? = null

    @SerializedName("consolidation")
    val consolidation: ConsolidationX?= null

    /**
     * A nullable integer flag, so absent stays null rather than 0.
     */
    @SerializedName("is_consolidated")
    val isConsolidation: Int? = null

    @SerializedName("is_assigned_by_ocr")
    val isAssignedByOcr: Int = 0
}
