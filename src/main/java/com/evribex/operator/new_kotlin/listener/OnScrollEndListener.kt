/*
 * A single no-argument callback, which an implementer answers by loading the next page.
 */
package com.evribex.operator.new_kotlin.listener

interface OnScrollEndListener {
    fun loadNextPage()
}
