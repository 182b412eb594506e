/*
 * Wraps item ids to lock; Gson writes the private list under "ids".
 */
package com.evribex.operator.model.body

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LockBody(
    @SerializedName("ids")
    private val ids:ArrayList<Int>)
{
}
