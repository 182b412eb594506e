/*
 * Broadcasts a tab counter update. An accountId of -1 picks the operation action string and any
 * other id the customer one. The tab name, count and reselect flag travel as extras under the keys
 * receivers read.
 */
package com.evribex.operator.util

import android.content.Context
import android.content.Intent
import com.evribex.operator.R

object TabLayoutUtils {
    fun notifyPagerWithCount(
        context: Context,
        needToReselectTabs: Boolean,
        tabCount: Int,
        accountId: Int,
        tabName: String
    ) {
        val intent: Intent
        if (accountId == -1) {
            intent = Intent(context.getString(R.string.broadcast_tabs_counters_operation))
        } else {
            intent = Intent(context.getString(R.string.broadcast_tabs_counters_customer))
        }
        intent.putExtra("tab_name", tabName)
        intent.putExtra("tab_count", tabCount)
        intent.putExtra("tab_need_to_select_tab", needToReselectTabs)
        context.sendBroadcast(intent)
    }
}
