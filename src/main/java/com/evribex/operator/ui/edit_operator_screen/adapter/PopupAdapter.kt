/*
 * An ArrayAdapter that serves rows from its own string list rather than the base adapter's
 * storage, and draws the row at selectedPosition in bold when highlighting is on. Every other row
 * gets a normal style.
 */
package com.evribex.operator.ui.edit_operator_screen.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class PopupAdapter(
    context: Context,
    resource: Int,
    val items: List<String>,
    var selectedPosition: Int
) :
    ArrayAdapter<String>(context, resource) {

    /**
     * When false, no row is bolded, even the one at selectedPosition. Only the five-argument
     * constructor can set it to false.
     */
    var setSelected = true
    constructor(
        context: Context,
        layoutRes: Int,
        items: List<String>,
        isSelected: Boolean,
        selectedPosition: Int
    ) : this(context, layoutRes, items, selectedPosition) {
        setSelected = isSelected
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base getView fills the text from getItem(position). The cast requires the row
        // layout's root to be a TextView.
        val listItem = super.getView(position, convertView, parent) as TextView

        if (position == selectedPosition && setSelected) {
            val spannableString = SpannableString(listItem.text)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            listItem.text = spannableString
        } else {
            val spannableString = SpannableString(listItem.text)
            spannableString.setSpan(StyleSpan(Typeface.NORMAL), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            listItem.text = spannableString
        }
        return listItem
    }

    /**
     * Overridden because the super constructor receives no list. The base adapter's own storage
     * stays empty.
     */
    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }
}
