/*
 * Parcelable page entry read from JSON, with an alias, a name and a page number that may each be
 * null.
 */
package com.evribex.operator.model.consolidation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemMailContentPageX(
    @SerializedName("alias")
    var alias: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("page_no")
    var pageNo: Int?,
) : Parcelable
