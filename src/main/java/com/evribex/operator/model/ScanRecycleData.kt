/*
 * Gson maps one scan record here. The record carries its status and operation ids, creator, item,
 * account and optional mail-operation lock and rescan objects. All fields start at 0 or null when
 * the JSON lacks them.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

open class ScanRecycleData {

    @SerializedName("id")
    val id: Int = 0

    @SerializedName("operation_id")
    val operationId: Int = 0

    @SerializedName("last_status_id")
    val lastStatusId: Int = 0

    @SerializedName("created_by")
    val createdBy: DataUser? = null

    @SerializedName("item")
    val requestItem: RequestItem? = null

    @SerializedName("created_at")
    val requestedDate: String? = null

    /**
     * The raw account id and the nested account object are mapped from separate keys.
     */
    @SerializedName("account_id")
    val accountId: String? = null

    @SerializedName("account")
    val account: Account? = null

    @SerializedName("mail_operation_lock_id")
    val mailOperationLockId: String? = null

    /**
     * Pairs with mailOperationLockId above, which holds only the identifier.
     */
    @SerializedName("mail_operation_lock")
    val mailOperationLock: MailOperationLock? = null

    @SerializedName("mail_operation_rescan")
    val mailOperationRescan: MailOperationRescan? = null
}
