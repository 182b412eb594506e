/*
 * Shows a day's shift rows, each with an opening and a closing time field that can only be set
 * through a time picker. Times are shown in 12-hour form and written back to the shift as 24-hour
 * strings by text watchers on the fields. Each bind removes the previous watchers, writes the
 * stored times into the fields, and then attaches new watchers for the current position. The add
 * and delete icons grow or shrink the shared list and rebind every row, and the delete icon calls
 * the constructor callback before removing a row.
 */
package com.evribex.operator.ui.mailbox_settings_screen.adapter

import android.app.TimePickerDialog
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evribex.operator.R
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.databinding.ListItemMailboxSettingsRangeBinding
import com.evribex.operator.model.StoreBusinessShift
import com.evribex.operator.util.DateFormatConverter

class BusinessShiftsAdapter(
    val onDeleteShiftClicked: () -> Unit
) : RecyclerView.Adapter<BusinessShiftsAdapter.BusinessShiftViewHolder>() {
    /**
     * addItems stores the given list itself, so changes here also reach the list's other holders,
     * such as the day item.
     */
    var shifts = arrayListOf<StoreBusinessShift>()

    inner class BusinessShiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListItemMailboxSettingsRangeBinding.bind(itemView)
        // The watchers are kept so the next bind can detach them before calling setText.
        var fromWatcher: TextWatcher? = null
        var toWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessShiftViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_mailbox_settings_range, parent, false
        )
        return BusinessShiftViewHolder(view)
    }

    override fun onBindViewHolder(holder: BusinessShiftViewHolder, position: Int) {
        holder.binding.apply {
            // Making the fields non-focusable stops the keyboard from opening, so a tap reaches
            // the click listener that opens the picker.
            editTextFrom.isFocusable = false
            editTextTo.isFocusable = false

            textInputFrom.hint =
                holder.itemView.context.getString(R.string.opens_at)
            textInputTo.hint =
                holder.itemView.context.getString(R.string.closes_at)

            clearError(holder)

            // The old watchers must be removed before handleDates calls setText, or a recycled row
            // would write the shown times into the shift it showed before.
            holder.fromWatcher?.let { editTextFrom.removeTextChangedListener(it) }
            holder.toWatcher?.let { editTextTo.removeTextChangedListener(it) }
            val businessShift = shifts[position]
            handleDates(holder.binding.editTextFrom, businessShift.timeFrom)
            handleDates(holder.binding.editTextTo, businessShift.timeTo)
            addTextChangeListeners(holder, position)

            // The add icon shows only when there is exactly one shift, and the delete icon shows
            // only when there are two or more.
            imageViewAddRange.visibility = if (itemCount == 1) View.VISIBLE else View.GONE
            imageViewDeleteRange.visibility = if (itemCount == 1) View.GONE else View.VISIBLE

            imageViewAddRange.setOnClickListener {
                addItem()
            }
            imageViewDeleteRange.setOnClickListener {
                onDeleteShiftClicked.invoke()
                removeItem(position)
            }
        }
    }

    /**
     * A stored value such as "14:05" is split into hour 14 and minute 5 for the 12-hour formatter,
     * and a null or empty value clears the field.
     */
    private fun handleDates(editText: EditText, time: String?) {
        editText.setOnClickListener {
            showTimePicker(editText, editText.text.toString())
        }

        if (!time.isNullOrEmpty()) {

            val timeString = time.split(":")
            val hour = timeString[0].toInt()
            val minute = timeString[1].toInt()

            editText.setText(DateFormatConverter.getTimeString12Hour(hour, minute))
        } else {
            editText.setText("")
        }
    }

    /**
     * The shown 12-hour text is turned back into 24-hour form to preset the dialog, and empty text
     * opens it at 0:00.
     */
    private fun showTimePicker(view: EditText, time: String?) {
        var hour = 0
        var minute = 0
        if (!time.isNullOrEmpty()) {
            val timeHours = DateFormatConverter.getTimeString24Hour(time)!!.split(":")
            hour = timeHours[0].toInt()
            minute = timeHours[1].toInt()
        }

        // The final false selects the 12-hour picker. The chosen time is set as field text, and
        // the watcher then stores its 24-hour form on the shift.
        val timePickerDialog = TimePickerDialog(
            view.context,
            { _, hour, min ->
                view.setText(
                    DateFormatConverter.getTimeString12Hour(hour,min)
                )
            }, hour, minute, false
        )
        timePickerDialog.show()
    }

    /**
     * Each watcher writes to shifts[position] using the position given at bind time.
     */
    private fun addTextChangeListeners(holder: BusinessShiftViewHolder, position: Int) {
        holder.binding.editTextFrom.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                shifts[position].timeFrom = DateFormatConverter.getTimeString24Hour(text)
            }
        }.also { holder.fromWatcher = it })
        holder.binding.editTextTo.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                shifts[position].timeTo = DateFormatConverter.getTimeString24Hour(text)
            }
        }.also { holder.toWatcher = it })
    }

    override fun getItemCount(): Int {
        return shifts.size
    }

    /**
     * Adds a shift with no times and rebinds all rows so the add and delete icons are updated.
     */
    fun addItem() {
        shifts.add(StoreBusinessShift())
        notifyDataSetChanged()
    }

    private fun removeItem(position: Int) {
        shifts.removeAt(position)
        notifyDataSetChanged()
    }

    fun addItems(shifts: ArrayList<StoreBusinessShift>) {
        this.shifts = shifts
        notifyDataSetChanged()
    }

    fun setError(holder: BusinessShiftViewHolder, error: String?) {
        holder.binding.textViewError.text = error
        holder.binding.textViewError.visibility = View.VISIBLE
    }

    /**
     * Only hides the error view, and the earlier text stays until setError replaces it.
     */
    fun clearError(holder: BusinessShiftViewHolder) {
        holder.binding.textViewError.visibility = View.GONE
    }
}
