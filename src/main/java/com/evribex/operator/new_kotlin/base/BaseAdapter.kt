/*
 * Base RecyclerView adapter that keeps a mutable item list and inflates each row from a layout the
 * subclass supplies. It hands binding to a BaseViewHolder. Binding the last row calls
 * onScrollEndListener.loadNextPage, so scrolling to the end drives paging. Subclasses provide
 * createViewHolder and getLayoutResId.
 */
package com.evribex.operator.new_kotlin.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.evribex.operator.new_kotlin.listener.OnScrollEndListener

import java.util.ArrayList

abstract class BaseAdapter<VH : BaseViewHolder<out ViewDataBinding, ITEM>, ITEM> (
        val onScrollEndListener: OnScrollEndListener
    ) : RecyclerView.Adapter<VH>() {

    var items: MutableList<ITEM> = ArrayList()

    /**
     * This replaces the list with a new copy, so later appends never change the caller's list. A
     * null argument leaves the current items untouched.
     */
    fun addNewItems(items: List<ITEM>?) {
        if (items != null) {
            this.items = ArrayList()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * This adds to the current list and ignores null. Each change redraws the whole list through
     * notifyDataSetChanged.
     */
    fun appendItems(items: List<ITEM>?) {
        if (items != null) {
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
        return createViewHolder(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: ITEM = items[position]
        holder.bind(item)

        // Binding the last item requests the next page
        if(position == items.size - 1) {
            onScrollEndListener.loadNextPage()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun createViewHolder(view: View): VH
    abstract fun getLayoutResId(): Int
}
