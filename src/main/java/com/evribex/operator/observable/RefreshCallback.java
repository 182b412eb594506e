/*
 * Declares one no-argument callback, onRefreshFinished, for implementers.
 */
package com.evribex.operator.observable;

public interface RefreshCallback {
    void onRefreshFinished();
}
