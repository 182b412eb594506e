/*
 * Checks every edit to a weight field against one pattern and keeps or drops the edit whole.
 */
package com.evribex.operator.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Weight input: accepts an edit only if the resulting text is a positive decimal number with at
 * most two decimals. "." or "," may separate the decimals, as WeightUtils reads both.
 */
class CustomInputFilter : InputFilter {

    private val pattern = Regex("^\\d*([.,]\\d{0,2})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would read after the edit. For example, dest "12.5" with "0" typed
        // at the end gives "12.50", which is kept; a further "1" gives "12.501", which is dropped.
        // An empty result matches, so the field can be cleared.
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // null keeps the edit as typed; "" drops it.
        return if (pattern.matches(result)) null else ""
    }
}
