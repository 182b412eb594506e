/*
 * Wraps item ids to flag; Gson writes them under "ids".
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FlagBody(
    @SerializedName("ids")
    private val ids:ArrayList<Int>
)
