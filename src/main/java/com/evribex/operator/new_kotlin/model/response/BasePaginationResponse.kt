/*
 * Gson model for a paged JSON reply, holding the current and last page numbers plus the items of
 * that page. Each field stays null when its key is missing.
 */
package com.evribex.operator.new_kotlin.model.response

import com.google.gson.annotations.SerializedName

open class BasePaginationResponse<O> {
    @SerializedName("current_page")
    val page: Int? = null

    @SerializedName("last_page")
    val lastPage: Int? = null

    @SerializedName("data")
    val data: ArrayList<O>? = null
}
