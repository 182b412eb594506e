/*
 * Base row holder that attaches data binding to the row view and leaves filling to bind. setText
 * shows "N/A" for null, empty or blank text.
 */
package com.evribex.operator.new_kotlin.base

import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<BINDING: ViewDataBinding, DATA>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * DataBindingUtil.bind returns null for a layout without data binding, and !! then throws
     * during construction.
     */
    protected val binding: BINDING = DataBindingUtil.bind<BINDING>(itemView)!!

    fun setText(
        textView: TextView,
        text: String?
    ) {
        textView.text = if (text.isNullOrBlank()) "N/A" else text
    }

    abstract fun bind(item: DATA)
}
