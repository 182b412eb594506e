/*
 * Wraps item ids to delete; Gson writes the private list under "ids".
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DeleteMailBody(
    @SerializedName("ids")
    private val arrayList: ArrayList<Int>
)
