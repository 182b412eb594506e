/*
 * Holds one optional cancellation reason, made Parcelable by @Parcelize so it can travel in a
 * Bundle or Intent.
 */
package com.evribex.operator.model.body

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsolidationCancelBody(
    @SerializedName("cancellation_reason") var cancellation_reason: String? = null
) : Parcelable
