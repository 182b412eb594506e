/*
 * Adds a completed-by string to ScanRecycleData, and its private setter keeps outside Kotlin code
 * from assigning it.
 */
package com.evribex.operator.model

import com.google.gson.annotations.SerializedName

class LockedMail : ScanRecycleData() {
    @SerializedName("completed_by")
    var completedBy: String? = null
        private set
}
