package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

/**
 * Counts of mail operations grouped by type
 * @property scanCount Count of operations to scan
 * @property forwardCount Count of operations to forward
 * @property flaggedPendingCount Count of flagged operations
 * @property shredCount Count of operations to shred
 * @property recycleCount Count of operations to recycle
 * @property approveFormsCount Count of operations to approve forms
 * @property rescanCount Count of operations to rescan
 * @property consolidationCount Count of operations to consolidation
 * @property pickupCount Count of operations to pickup
 */
class OperationsCounts {
    /**
     * The JSON keys differ from the property names, for example scanPendingCount fills scanCount.
     * Changing a SerializedName value breaks parsing. Each count stays 0 when its key is absent.
     */
    @SerializedName("scanPendingCount")
    var scanCount: Int = 0
        /**
         * The private setter leaves filling to Gson, which assigns the field directly.
         */
        private set

    @SerializedName("forwardPendingCount")
    var forwardCount: Int = 0
        private set

    /**
     * Unlike the other counts, assignPendingCount and flaggedPendingCount have public setters.
     */
    @SerializedName("assignPendingCount")
    var assignPendingCount: Int = 0

    @SerializedName("flaggedPendingCount")
    var flaggedPendingCount: Int = 0

    @SerializedName("shredPendingCount")
    var shredCount: Int = 0
        private set

    @SerializedName("recyclePendingCount")
    var recycleCount: Int = 0
        private set

    @SerializedName("consentFormPendingCount")
    var approveFormsCount: Int = 0
        private set

    @SerializedName("rescanPendingCount")
    var rescanCount: Int = 0
        private set

    @SerializedName("consolidationPendingCount")
    var consolidationCount: Int = 0
        private set

    @SerializedName("pickupPendingCount")
    var pickupCount: Int = 0
        private set
}
