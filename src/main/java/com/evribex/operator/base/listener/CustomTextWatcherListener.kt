package com.evribex.operator.base.listener

import android.text.Editable
import android.text.TextWatcher

/**
 * Overrides the standard textWatcher so that we can handle the trimmed text while the user is typing.
 */
abstract class CustomTextWatcherListener : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the text "null" here, since toString() on a nullable receiver
        // never throws.
        val text = s.toString().trim()
        getTextWhileChange(text)
    }

    override fun afterTextChanged(editable: Editable) {

    }

    abstract fun getTextWhileChange(text: String)
}
