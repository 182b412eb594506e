package com.evribex.operator.ui.operations_screen.adapter

import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListItemOperationsBinding
import com.evribex.operator.model.OperationsReport

/**
 * List adapter for per-person operation reports. Each instance serves one tab, fixed by tabName.
 *
 * Only the exact value "OPERATORS" selects the operator columns. Any other tab name takes the
 * customer branch. The sort keys apply to every row on its next bind.
 */
class OperationsAdapter(
    val tabName: String,
) : BaseRecyclerViewAdapter<OperationsReport>(areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }) {

    var operatorsSortBy: String? = null
    var customersSortBy: String? = null

    override fun getItemLayoutRes(): Int = R.layout.list_item_operations

    override fun bind(view: View, item: OperationsReport, position: Int) {
        val holder = ListItemOperationsBinding.bind(view)
        // Both branches set every toggled view explicitly. A recycled holder therefore never keeps
        // visibility from an earlier bind.
        val report = item
        if (tabName == "OPERATORS") {
            holder.textViewUpload.visibility = View.VISIBLE
            holder.textViewUploadCount.visibility = View.VISIBLE
            holder.lineUpload.visibility = View.VISIBLE
            holder.textViewDelete.visibility = View.VISIBLE
            holder.textViewDeleteCount.visibility = View.VISIBLE
            holder.lineDelete.visibility = View.VISIBLE
            holder.textViewReturn.visibility = View.GONE
            holder.textViewReturnCount.visibility = View.GONE
            holder.lineReturn.visibility = View.GONE
            handleSortBy(holder, report, operatorsSortBy)
        } else {
            holder.textViewUpload.visibility = View.GONE
            holder.textViewUploadCount.visibility = View.GONE
            holder.lineUpload.visibility = View.GONE
            holder.textViewDelete.visibility = View.GONE
            holder.textViewDeleteCount.visibility = View.GONE
            holder.lineDelete.visibility = View.GONE
            holder.textViewReturn.visibility = View.VISIBLE
            holder.textViewReturnCount.visibility = View.VISIBLE
            holder.lineReturn.visibility = View.VISIBLE
            handleSortBy(holder, report, customersSortBy)


        }
        holder.textViewName.text = String.format("%s %s", report.firstName,
                report.lastName)
        holder.textViewUploadCount.text = report.uploadCount
        holder.textViewAssignCount.text = report.assignCount
        holder.textViewReturnCount.text = report.returnCount
        holder.textViewScanCount.text = report.scanCount
        holder.textViewShipmentCount.text = report.shipCountString
        holder.textViewRecycleCount.text = report.recycleCount
        holder.textViewPickupCount.text = report.pickupCount
        holder.textViewDeleteCount.text = report.deleteCount
        holder.textViewRescanCount.text = report.rescanCount
        holder.textViewShredCount.text = report.shredCount
        holder.textViewTotalCount.text = report.totalCount
        // Expanded state is read from the report, not the view, so a recycled holder shows the
        // right state for its row.
        holder.layoutDescription.visibility = if (report.isExpanded) View.VISIBLE else View.GONE
        holder.textViewSortByHeaderCount.visibility = if (report.isExpanded) View.GONE else View.VISIBLE
        holder.textViewSortByHeader.visibility = if (report.isExpanded) View.GONE else View.VISIBLE
        // The listener is reassigned on every bind so it captures this row's holder and report.
        holder.layout.setOnClickListener { triggerVisibility(holder, report) }
    }

    /**
     * An unknown or missing key shows the label with a blank count.
     */
    private fun handleSortBy(holder: ListItemOperationsBinding, report: OperationsReport, sortBy: String?) {
        holder.textViewSortByHeader.text = sortBy
        val count: String
        when (sortBy) {
            "Total" -> count = report.totalCount
            "Scan" -> count = report.scanCount
            "Shipment" -> count = report.shipCountString
            "Assign" -> count = report.assignCount
            "Return" -> count = report.returnCount
            "Recycle" -> count = report.recycleCount
            "Pickup" -> count = report.pickupCount
            "Delete" -> count = report.deleteCount
            "Rescan" -> count = report.rescanCount
            "Shred" -> count = report.shredCount
            "Upload" -> count = report.uploadCount
            else -> count = ""
        }
        holder.textViewSortByHeaderCount.text = count
    }

    /**
     * Toggles one row between collapsed and expanded.
     */
    private fun triggerVisibility(holder: ListItemOperationsBinding, report: OperationsReport) {
        val view: View = holder.layoutDescription
        // The header visibility is decided from the description's state before it flips. A
        // collapsed row (description GONE) hides the header, then shows the description.
        holder.textViewSortByHeaderCount.visibility = if (view.visibility == View.GONE) View.GONE else View.VISIBLE
        holder.textViewSortByHeader.visibility = if (view.visibility == View.GONE) View.GONE else View.VISIBLE
        view.visibility = if (view.visibility == View.GONE) View.VISIBLE else View.GONE
        // The flag is flipped so the next bind restores the same state.
        report.isExpanded = !report.isExpanded
        // The arrow is chosen after the flip: up when the description is now visible.
        holder.imageViewArrow.setImageDrawable(view.context.getDrawable(if (view.visibility == View.VISIBLE) R.drawable.ic_dimens_up else R.drawable.ic_dimens_down))
    }
}
