/*
 * Gson target for the item nested inside ConsolidationDetails: each property is filled from the
 * JSON key named in its annotation, and each Any? property receives whatever type Gson builds for
 * that value.
 */
package com.evribex.operator.model.response

import com.google.gson.annotations.SerializedName

/**
 * The is_* flags come in as Int rather than Boolean, so callers compare numbers. numericBarcode is
 * a Long, so values past Int range still parse. A null means the key was absent or sent as null.
 */
data class ConsolidationItem(
    @SerializedName("assigned_at")
    val assignedAt: String?,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_assigned_by_ocr")
    val isAssignedByOcr: Int?,
    @SerializedName("is_barcode_generated")
    val isBarcodeGenerated: Int?,
    @SerializedName("is_consolidated")
    val isConsolidated: Int?,
    @SerializedName("is_deleted")
    val isDeleted: Any?,
    @SerializedName("is_transferred")
    val isTransferred: Any?,
    @SerializedName("is_trashed")
    val isTrashed: Any?,
    @SerializedName("item_lock_id")
    val itemLockId: Any?,
    @SerializedName("item_type_id")
    val itemTypeId: Int?,
    @SerializedName("last_mail_operation_id")
    val lastMailOperationId: Int?,
    @SerializedName("mail_operation_return_id")
    val mailOperationReturnId: Any?,
    @SerializedName("numeric_barcode")
    val numericBarcode: Long?,
    @SerializedName("quality_reviewed")
    val qualityReviewed: Int?,
    @SerializedName("recieved_by")
    val recievedBy: Int?,
    @SerializedName("recieved_date")
    val recievedDate: String?,
    @SerializedName("scans_trash_date")
    val scansTrashDate: Any?,
    @SerializedName("send_notification_bk")
    val sendNotificationBk: Any?
)
