/*
 * Displays a list of store business days, each row holding a switch for open or closed and a
 * nested list of that day's shifts handled by BusinessShiftsAdapter. Each row's shift adapter is
 * given the same list object held by the day item, so time edits made in a shift row end up on
 * that day's shifts. Turning a day off swaps in a new empty list on both the item and its shift
 * adapter. Error text for a day's first two shift rows is shown or hidden through this adapter,
 * which looks up the nested view holder by position.
 */
package com.evribex.operator.ui.mailbox_settings_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evribex.operator.R
import com.evribex.operator.databinding.ListItemBusinessDayBinding
import com.evribex.operator.model.StoreBusinessDay
import com.evribex.operator.model.StoreBusinessShift
import com.evribex.operator.util.DateFormatConverter

/**
 * Holds the days shown; addItems replaces it only with a non-empty list.
 */
class BusinessDaysAdapter : RecyclerView.Adapter<BusinessDaysAdapter.BusinessDayViewHolder>() {
    var businessDays = arrayListOf<StoreBusinessDay>()

    /**
     * Each day row creates its own shift adapter once, and keeps it when the row is recycled to
     * show another day.
     */
    inner class BusinessDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ListItemBusinessDayBinding
        lateinit var adapter: BusinessShiftsAdapter

        init {
           // Inside apply, this refers to the binding, so the viewHolder property is used to pass
           // the holder itself.
           binding = ListItemBusinessDayBinding.bind(itemView).apply {
               // The delete callback hides errors on shift rows 0 and 1 only, before the shift
               // adapter removes the row.
               adapter = BusinessShiftsAdapter{
                clearBusinessShiftError(viewHolder, shiftPosition = 0)
                clearBusinessShiftError(viewHolder, shiftPosition = 1)
               }

                recyclerViewShifts.adapter = adapter
           }
        }
        internal val viewHolder: BusinessDayViewHolder get() = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessDayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_business_day, parent, false
        )
        return BusinessDayViewHolder(view)
    }

    /**
     * The switch listener is set before isChecked so that the checked state is applied to the
     * current item.
     */
    override fun onBindViewHolder(holder: BusinessDayViewHolder, position: Int) {
        val item = businessDays[position]
        holder.binding.textViewDay.text = DateFormatConverter.handleDayName(item)

        // A null shift list is replaced with an empty one stored back on the item, so the item and
        // the shift adapter share one list.
        val shifts = item.storeBusinessShifts
            ?: arrayListOf<StoreBusinessShift>().also { item.storeBusinessShifts = it }
        holder.adapter.addItems(shifts)

        holder.binding.switchDay.setOnCheckedChangeListener { _, isChecked ->
            item.setIsHoliday(!isChecked)
            // An open day with no shifts gets one blank shift, so at least one row is shown.
            if (!item.isHoliday()) {
                holder.binding.recyclerViewShifts.visibility = View.VISIBLE

                if (holder.adapter.shifts.isEmpty()){
                    holder.adapter.addItem()
                }

                holder.adapter.notifyDataSetChanged()

            } else {
                holder.binding.recyclerViewShifts.visibility = View.GONE

                // The same new empty list goes to both the shift adapter and the item, so they
                // keep sharing one list after shifts are cleared.
                val clearShifts = arrayListOf<StoreBusinessShift>()
                holder.adapter.addItems(clearShifts)
                holder.adapter.notifyItemRangeChanged(0, holder.adapter.shifts.size)
                item.storeBusinessShifts = clearShifts
                clearBusinessShiftError(holder, shiftPosition = 0)
                clearBusinessShiftError(holder, shiftPosition = 1)
            }
        }

        // If this changes the switch state, the listener runs and sets the same holiday flag
        // again, since the switch is checked exactly when the day is not a holiday.
        holder.binding.switchDay.isChecked = !item.isHoliday()
        holder.binding.recyclerViewShifts.visibility = if (item.isHoliday()) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int {
        return businessDays.size
    }

    /**
     * A null or empty argument keeps the current list, but the view is still refreshed.
     */
    fun addItems(businessDays: ArrayList<StoreBusinessDay>?) {
        if (!businessDays.isNullOrEmpty()) {
            this.businessDays = businessDays
        }
        notifyDataSetChanged()
    }

    fun setError(holder: BusinessDayViewHolder, shiftPosition: Int, error: String?){
        getBusinessShiftViewHolderForPosition(holder, shiftPosition)?.let {
            holder.adapter.setError(it, error)
        }
    }

    fun clearBusinessShiftError(holder: BusinessDayViewHolder, shiftPosition: Int) {
        getBusinessShiftViewHolderForPosition(holder, shiftPosition)?.let {
            holder.adapter.clearError(it)
        }
    }

    /**
     * The result is null when that position has no laid-out view holder, and then the setError and
     * clearError callers do nothing.
     */
    private fun getBusinessShiftViewHolderForPosition(holder: BusinessDayViewHolder, position: Int): BusinessShiftsAdapter.BusinessShiftViewHolder? {
        return holder.binding.recyclerViewShifts.findViewHolderForAdapterPosition(position) as BusinessShiftsAdapter.BusinessShiftViewHolder?
    }
}
