/*
 * Shows quarterly report rows in a list, filling each row's text views with mailbox number, first
 * and last name, a joined address, city, and start and end dates.
 */
package com.evribex.operator.ui.quarterly_report_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemQuarterlyReportBinding
import com.evribex.operator.model.response.QuarterlyReport
import com.evribex.operator.util.DateFormatConverter

class QuarterlyReportAdapter : BaseRecyclerViewAdapter<QuarterlyReport>(
    areItemsTheSame = { oldItem, 
                        newItem -> oldItem.accountId == newItem.accountId },
) {
    // Reassigned on every bind call, so it refers only to the most recently bound row view.
    private lateinit var binding: ListItemQuarterlyReportBinding

    override fun getItemLayoutRes(): Int = R.layout.list_item_quarterly_report

    override fun bind(view: View, item: QuarterlyReport, position: Int) {
        binding = ListItemQuarterlyReportBinding.bind(view)
        setText(binding.textViewMailboxNumber, item.customMailboxNumber)
        setText(binding.textViewFirstName, item.firstName)
        setText(binding.textViewLastName, item.lastName)
        setText(binding.textViewAddress, getAddress(item))
        setText(binding.textViewCity, item.city)
        // Both dates are passed from a "yyyy-MM-dd HH:mm:ss" pattern to a "MM/dd/yyyy" display
        // pattern.
        setText(binding.textViewStartDate, DateFormatConverter.formatDate(item.startDate, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy"))
        setText(binding.textViewEndDate, DateFormatConverter.formatDate(item.endDate, "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy"))
    }

    // Skips null or blank lines and joins the rest with one space: lines "A" and "B" give "A B", a
    // blank first line gives "B" with no leading space, and two blank lines give "".
    private fun getAddress(item: QuarterlyReport): String {
        var address = ""
        if (!item.addressLine1.isNullOrBlank()) {
            address += item.addressLine1
        }
        if (!item.addressLine2.isNullOrBlank()) {
            if (address.isNotEmpty()) {
                address += " "
            }
            address += item.addressLine2
        }
        return address
    }
}
