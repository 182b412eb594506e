/*
 * Holds a customer account read by Gson, with its users, current plan, area, main user and integer
 * status and closing flags. isExpanded and usersListAdapter have no SerializedName, so Gson never
 * fills them; they keep list display state next to the data. closedByOperator is kept as Any, and
 * closedByOperatorOverride turns it into a User each time it is read.
 */
package com.evribex.operator.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.evribex.operator.adapter.UsersListAdapter

 class Customer {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("users")
    var users: ArrayList<DataUser>? = null

    @SerializedName("current_plan")
    var currentPlan: Plan? = null

    @SerializedName("account_id")
    var accountId: Int = 0

    @SerializedName("account_number")
    var accountNumber: String? = null

    @SerializedName("closed_at")
    var closedAt: String? = null

    @SerializedName("closed_by_operator")
    var closedByOperator: Any? = null

    @SerializedName("business_name")
    var businessName: String? = null

    @SerializedName("activation_date")
    var activationDate: String? = null

    @SerializedName("account_status")
    var accountStatus: Int = 0

    @SerializedName("account_type")
    var accountType: Int = 0

    @SerializedName("account_area")
    var accountArea: AccountArea? = null

    @SerializedName("created_by_operator")
    var createdByOperator: Int = 0

    @SerializedName("created_by_admin")
    var createdByAdmin: Int = 0

    @SerializedName("closed_by_admin")
    var closedByAdmin: Int = 0

    @SerializedName("request_close")
    var requestClose: Int = 0

    var isExpanded: Boolean = false

    @SerializedName("main_user")
    var mainUser: DataUser? = null

    var usersListAdapter: UsersListAdapter? = null

    /**
     * Round-trips the value through a Gson JSON tree, building a new Gson and a new User on every
     * access; a null closedByOperator becomes JsonNull and yields null.
     */
    val closedByOperatorOverride: User?
        get() {
            val gson = Gson()
            val jsonTree = gson.toJsonTree(closedByOperator)
            return gson.fromJson(jsonTree, User::class.java)
        }

}
