/*
 * Models one mail item with its dimensions, weight, flags and nested content entries, mapped from
 * JSON by Gson and passed between Android components through the Parcelable code that Parcelize
 * generates.
 */
package com.evribex.operator.model.consolidation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Flags such as isArchived are Int rather than Boolean, and every field is nullable, so a missing
 * JSON key leaves null; the content list may also contain null entries.
 */
@Parcelize
data class ItemMailX(
    @SerializedName("height")
    var height: Double?,
    @SerializedName("is_archived")
    var isArchived: Int?,
    @SerializedName("is_weight_specified")
    var isWeightSpecified: Int?,
    @SerializedName("is_weighted_envelope")
    var isWeightedEnvelope: Int?,
    @SerializedName("item_id")
    var itemId: Int?,
    @SerializedName("item_mail_contents")
    var itemMailContents: List<ItemMailContentX?>?,
    @SerializedName("last_status_id")
    var lastStatusId: Int?,
    @SerializedName("length")
    var length: Double?,
    @SerializedName("pickup_address_id")
    var pickupAddressId: Int?,
    @SerializedName("size")
    var size: Double?,
    @SerializedName("weight")
    var weight: Double?,
    @SerializedName("width")
    var width: Double?
) : Parcelable
