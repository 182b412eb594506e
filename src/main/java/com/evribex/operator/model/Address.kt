package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

/**
 * A service-site address offered when adding a customer, listed as "name - city".
 */
data class Address(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("city")
    val city: String?
)
