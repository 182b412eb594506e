/*
 * Shows an editable list of mailbox number ranges, each row holding from and to fields, add and
 * delete icons and an error line. The ranges list is the single source of data: text watchers
 * write each edit straight into it, and add and delete clicks change it and notify the
 * RecyclerView between the two callbacks. The list is filled by setRangesList and read back in row
 * order by getRangesFrom and getRangesTo.
 */
package com.evribex.operator.ui.mailbox_settings_screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evribex.operator.R
import com.evribex.operator.base.listener.CustomTextWatcherListener
import com.evribex.operator.databinding.ListItemMailboxSettingsRangeBinding
import com.evribex.operator.model.StoreMailboxNumberRange

typealias ChangeClickListener = () -> Unit

class MailboxSettingsRangesAdapter(
    private val onItemChangeClicked: ChangeClickListener,
    private val onItemChangeFinished: ChangeClickListener
): RecyclerView.Adapter<MailboxSettingsRangesAdapter.MailboxSettingsRangesViewHolder>() {

    var ranges: MutableList<StoreMailboxNumberRange> = mutableListOf()

    inner class MailboxSettingsRangesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ListItemMailboxSettingsRangeBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailboxSettingsRangesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_mailbox_settings_range, parent, false)
        return MailboxSettingsRangesViewHolder(view)
    }

    override fun onBindViewHolder(holder: MailboxSettingsRangesViewHolder, position: Int) {
        // A bound of 0 shows as an empty field, so a new range starts blank instead of showing 0.
        holder.binding.editTextFrom.setText(if (ranges[position].from == 0) "" else ranges[position].from.toString())
        holder.binding.editTextTo.setText(if (ranges[position].to == 0) "" else ranges[position].to.toString())
        // The add button is shown only on the last row, while fewer than 5 ranges exist
        holder.binding.imageViewAddRange.visibility = if (position == itemCount - 1 && itemCount < 5) View.VISIBLE else View.GONE
        // The only remaining row gets no delete icon, so the list can't be emptied from the
        // screen.
        holder.binding.imageViewDeleteRange.visibility = if (itemCount == 1) View.GONE else View.VISIBLE
        holder.binding.imageViewAddRange.setOnClickListener {
            onItemChangeClicked()
            ranges.add(StoreMailboxNumberRange())
            // The tapped row is rebound so its add icon hides. The add icon appears only on the
            // last row, so the new range lands just below it. With 2 rows, tapping add on row 1
            // appends a third range, rebinds row 1 and inserts row 2, which shows add since 3 < 5.
            notifyItemChanged(holder.adapterPosition)
            notifyItemInserted(holder.adapterPosition + 1)
            onItemChangeFinished()
        }
        holder.binding.imageViewDeleteRange.setOnClickListener {
            onItemChangeClicked()
            ranges.removeAt(holder.adapterPosition)
            // Hides the error on the removed row's view so a reused view does not carry it.
            clearError(holder)
            notifyItemRemoved(holder.adapterPosition)
            // With one row left, row 0 is rebound to hide its delete icon. The new last row is
            // rebound so its add icon can show.
            if (itemCount == 1)
                notifyItemChanged(0)
            notifyItemChanged(itemCount - 1)
            onItemChangeFinished()
        }
        addTextChangeListeners(holder)
    }

    private fun addTextChangeListeners(holder: MailboxSettingsRangesViewHolder) {
        holder.binding.editTextFrom.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                // Writes through the holder's current position, so edits land on the right range
                // after rows shift.
                // Text that is no Int, such as a number too long for one, is stored as 0 too,
                // which validation rejects.
                ranges[holder.adapterPosition].from = if (text.isEmpty()) 0 else text.toIntOrNull() ?: 0
            }
        })
        holder.binding.editTextTo.addTextChangedListener(object : CustomTextWatcherListener() {
            override fun getTextWhileChange(text: String) {
                ranges[holder.adapterPosition].to = if (text.isEmpty()) 0 else text.toIntOrNull() ?: 0
            }
        })
    }

    fun setError(holder: MailboxSettingsRangesViewHolder, error: String?) {
        holder.binding.textViewError.text = error
        holder.binding.textViewError.visibility = View.VISIBLE
    }

    fun clearError(holder: MailboxSettingsRangesViewHolder) {
        holder.binding.textViewError.visibility = View.GONE
    }

    /**
     * Null or empty input yields one blank range, so there is always at least one row. It does not
     * notify the RecyclerView itself.
     */
    fun setRangesList(ranges: List<StoreMailboxNumberRange>?) {
        this.ranges.clear()
        if (!ranges.isNullOrEmpty())
            this.ranges.addAll(ranges)
        else
            this.ranges.add(StoreMailboxNumberRange())
    }

    /**
     * Returns one value per row in list order, with 0 for a blank field.
     */
    fun getRangesFrom(): ArrayList<Int> {
        val set = arrayListOf<Int>()
        for (range in ranges)
            set.add(range.from)
        return set
    }

    fun getRangesTo(): ArrayList<Int> {
        val set = arrayListOf<Int>()
        for (range in ranges)
            set.add(range.to)
        return set
    }

    override fun getItemCount(): Int {
        return ranges.size
    }
}
