/*
 * Gson maps one page of a paginated sender-name response into this class. Its keys hold the page
 * links, counts and range bounds, and senderList holds the items on the page. Every field defaults
 * to null, so any absent key is simply left unset.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

data class SenderData(
    @SerializedName("first_page_url")
    val firstPageUrl: String? = null,

    @SerializedName("path")
    val path: String? = null,

    @SerializedName("per_page")
    val perPage: Int? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("data")
    val senderList: List<SenderName>? = null,

    @SerializedName("last_page")
    val lastPage: Int? = null,

    @SerializedName("last_page_url")
    val lastPageUrl: String? = null,

    @SerializedName("next_page_url")
    val nextPageUrl: String? = null,

    @SerializedName("from")
    val from: Int? = null,

    @SerializedName("to")
    val to: Int? = null,

    @SerializedName("prev_page_url")
    val prevPageUrl: String? = null,

    @SerializedName("current_page")
    val currentPage: Int? = null
)
