/*
 * Callback that passes an ACTION value together with the DATA item it applies to.
 */
package com.evribex.operator.new_kotlin.listener

interface OnItemActionListener <ACTION, DATA> {
    fun onItemClicked(action: ACTION, item: DATA)
}
