/*
 * Shows Statement rows with a month label, the active customer count and three money fields passed
 * through as given. A download icon sends Action.DOWNLOAD together with the row's statement to the
 * onItemAction callback supplied by the owner.
 */
package com.evribex.operator.ui.statements_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemStatementBinding
import com.evribex.operator.model.Statement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows with the same statisticsDate count as the same item.
 */
class StatementsAdapter(
    val onItemAction: (Action, Statement) -> Unit
) : BaseRecyclerViewAdapter<Statement>(areItemsTheSame = { oldItem, newItem ->
    oldItem.statisticsDate == newItem.statisticsDate
}) {

    override fun getItemLayoutRes(): Int = R.layout.list_item_statement

    override fun bind(view: View, item: Statement, position: Int) {
        // The binding is rebuilt from the already-inflated row view on every bind call rather than
        // stored.
        val binding = ListItemStatementBinding.bind(view)
        setText(binding.textViewDate, formatDate(item.statisticsDate))
        setText(binding.textViewActiveCustomers, item.activeCustomers.toString())
        setText(binding.textViewRevenue, item.totalSharedRevenue)
        setText(binding.textViewStorePayout, item.payout)
        setText(binding.textViewLicenseFee, item.softwareLicenseFee)
        binding.imageViewDownload.setOnClickListener { onItemAction(Action.DOWNLOAD, item) }
    }

    // Null, blank or unparseable input yields "". Otherwise the day is dropped, so "2023-04-15"
    // becomes "April 2023".
    fun formatDate(oldDate: String?): String {
        if (oldDate == null || oldDate.isBlank()) return ""

        // Locale.ENGLISH keeps month names in English whatever the device language is.
        val oldFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date: Date? = null
        try {
            // SimpleDateFormat is lenient by default and parses only from the start of the string.
            // As a result, "2023-13-01" rolls over to January 2024, and any trailing text after
            // the date is ignored.
            date = oldFormatter.parse(oldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date == null) return ""

        val newFormatter = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
        return newFormatter.format(date)
    }

    enum class Action {
        DOWNLOAD
    }
}
