/*
 * One callback that receives an item position as an int.
 */
package com.evribex.operator.observable;

public interface OnItemClickedCallback {
    void onItemClicked(int position);
}
