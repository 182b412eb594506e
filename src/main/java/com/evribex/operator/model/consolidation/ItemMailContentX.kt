/*
 * Describes one content entry of a mail item, filled by Gson from the snake_case JSON keys named
 * in each SerializedName annotation.
 */
package com.evribex.operator.model.consolidation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemMailContentX(
    @SerializedName("content_no")
    var contentNo: Int?,
    @SerializedName("content_type_id")
    var contentTypeId: Int?,
    @SerializedName("item_mail_content_pages")
    var itemMailContentPages: List<ItemMailContentPageX?>?,
    @SerializedName("name")
    var name: String?
) : Parcelable
