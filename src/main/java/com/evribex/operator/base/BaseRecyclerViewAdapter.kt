package com.evribex.operator.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are one layout. Subclasses give the layout and fill a row in bind;
 * areItemsTheSame tells which rows stand for the same item, equals whether its content changed.
 */
abstract class BaseRecyclerViewAdapter<T : Any>(areItemsTheSame: (T, T) -> Boolean) :
    ListAdapter<T, BaseRecyclerViewAdapter.ViewHolder>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun getItemLayoutRes(): Int

    abstract fun bind(view: View, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(getItemLayoutRes(), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder.itemView, getItem(position), position)
    }

    /** Appends the items after the ones shown. */
    fun addToList(items: List<T>) {
        submitList(currentList + items)
    }

    /** Drops the rows at once (a null list is taken without a background diff), so an addToList right after starts empty. */
    fun clear() {
        submitList(null)
    }

    fun setText(textView: TextView, text: String?) {
        // Null, empty or whitespace-only text shows "N/A".
        textView.text = if (text.isNullOrBlank()) "N/A" else text
    }
}
