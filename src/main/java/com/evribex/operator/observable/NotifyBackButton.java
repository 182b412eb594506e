/*
 * Declares one no-argument callback, onBackButtonClicked, for implementers.
 */
package com.evribex.operator.observable;

public interface NotifyBackButton {
    void onBackButtonClicked();
}
