/*
 * Holds an optional item id and a cancel body in a Parcelable, and @Parcelize generates the
 * parceling code for both properties.
 */
package com.evribex.operator.model.wrapper

import android.os.Parcelable

import com.evribex.operator.model.body.ConsolidationCancelBody
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsolidationCancelWrapper(var itemId: String? = null, var consolidationCancelBody: ConsolidationCancelBody) :
    Parcelable
