package com.evribex.operator.new_kotlin.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.databinding.ListItemStatementBinding
import com.evribex.operator.new_kotlin.base.BaseAdapter
import com.evribex.operator.new_kotlin.base.BaseViewHolder
import com.evribex.operator.new_kotlin.listener.OnItemActionListener
import com.evribex.operator.new_kotlin.listener.OnScrollEndListener
import com.evribex.operator.new_kotlin.model.response.Statement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StatementsAdapter(
    onScrollEndListener: OnScrollEndListener,
    val onItemActionListener: OnItemActionListener<StatementsAdapter.StatementViewHolder.Action, Statement>
) : BaseAdapter<StatementsAdapter.StatementViewHolder, Statement>(onScrollEndListener) {

    override val layoutResId: Int = R.layout.list_item_statement

    override fun createViewHolder(view: View): StatementViewHolder = StatementViewHolder(view, onItemActionListener)

    class StatementViewHolder(
        view: View,
        val onItemActionListener: OnItemActionListener<Action, Statement>
    ) : BaseViewHolder<ListItemStatementBinding, Statement>(view) {

        override fun bind(item: Statement) {
            setText(binding.textViewDate, formatDate(item.statisticsDate))
            setText(binding.textViewActiveCustomers, item.activeCustomers.toString())
            setText(binding.textViewRevenue, item.totalSharedRevenue)
            setText(binding.textViewStorePayout, item.payout)
            setText(binding.textViewLicenseFee, item.softwareLicenseFee)
            // The listener is set again on every bind so that a recycled row reports the item it
            // currently shows, not the one it showed before.
            binding.imageViewDownload.setOnClickListener { onItemActionListener.onItemClicked(Action.DOWNLOAD, item) }
        }

        // Keeps only the month and year of a "yyyy-MM-dd" value. Returns an empty string for null,
        // blank or unparseable input, so the row shows nothing instead of failing.
        fun formatDate(oldDate: String?): String {
            if (oldDate == null || oldDate.isBlank()) return ""

            // Locale.ENGLISH keeps parsing and month names independent of the device language. New
            // formatters are made on each call, so no SimpleDateFormat instance is shared.
            val oldFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            var date: Date? = null
            try {
                date = oldFormatter.parse(oldDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (date == null) return ""

            val newFormatter = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            return newFormatter.format(date)
        }

        // Tells the listener which control on the row was tapped.
        enum class Action {
            DOWNLOAD
        }
    }
}
