/*
 * Adds edit, delete and image callbacks, keyed by position, to the item-click callback; every one
 * except onEditItemClicked has a default that does nothing.
 */
package com.evribex.operator.observable;

public interface CheckboxClickCallback extends OnItemClickedCallback {

    void onEditItemClicked(int position);

    default void onDeleteItemClicked(int position) {
    }

    /**
     * Returns null by default, so callers get a Boolean that may be null, not false.
     */
    default Boolean isImageChecked(int position) {
        return null;
    }

    default void onImageCheckboxClicked(int position, boolean isChecked) {
    }

    default void onImageItemClicked(int position) {
    }
}
