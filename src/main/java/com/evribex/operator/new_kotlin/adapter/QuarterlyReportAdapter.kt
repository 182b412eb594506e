/*
 * Shows QuarterlyReport rows in a list. The shared base adapter takes the OnScrollEndListener and
 * handles the list mechanics, while this class only supplies the row layout and the view holder
 * factory. Each holder copies one report's fields into text views, reformats the start and end
 * timestamps and merges the two address lines into one string.
 */
package com.evribex.operator.new_kotlin.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.databinding.ListItemQuarterlyReportBinding
import com.evribex.operator.new_kotlin.base.BaseAdapter
import com.evribex.operator.new_kotlin.base.BaseViewHolder
import com.evribex.operator.new_kotlin.listener.OnScrollEndListener
import com.evribex.operator.new_kotlin.model.response.QuarterlyReport
import com.evribex.operator.util.Utils

class QuarterlyReportAdapter(
    onScrollEndListener: OnScrollEndListener
) : BaseAdapter<QuarterlyReportAdapter.QuarterlyReportViewHolder, QuarterlyReport>(onScrollEndListener) {

    override fun getLayoutResId(): Int = R.layout.list_item_quarterly_report

    override fun createViewHolder(view: View) = QuarterlyReportViewHolder(view)

    class QuarterlyReportViewHolder(view: View) : BaseViewHolder<ListItemQuarterlyReportBinding, QuarterlyReport>(view) {
        override fun bind(item: QuarterlyReport) {
            setText(binding.textViewMailboxNumber, item.customMailboxNumber)
            setText(binding.textViewFirstName, item.firstName)
            setText(binding.textViewLastName, item.lastName)
            setText(binding.textViewAddress, getAddress(item))
            setText(binding.textViewCity, item.city)
            // Both dates use the same source and display patterns, so under these patterns
            // "2021-03-05 14:20:00" corresponds to "03/05/2021".
            setText(binding.textViewStartDate, Utils.formatDate(item.startDate, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy"))
            setText(binding.textViewEndDate, Utils.formatDate(item.endDate, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy"))
        }

        // Joins the non-blank address lines with a single space
        private fun getAddress(item: QuarterlyReport): String {
            val sb = StringBuilder()
            // A null or blank first line is skipped entirely. A non-blank line is appended
            // untrimmed, so any surrounding spaces it holds are kept.
            item.addressLine1?.let { addressLine1 ->
                if (addressLine1.isNotBlank()) {
                    sb.append(addressLine1)
                }
            }

            item.addressLine2?.let { addressLine2 ->
                if (addressLine2.isNotBlank()) {
                    // Add the separator only when something is already written, so a missing first
                    // line leaves no leading space: line1 null with line2 "Apt 4" gives "Apt 4",
                    // line1 "12 Main St" gives "12 Main St Apt 4", and both blank gives "".
                    if (sb.isNotEmpty()) {
                        sb.append(" ")
                    }
                    sb.append(addressLine2)
                }
            }

            return sb.toString()
        }
    }
}
