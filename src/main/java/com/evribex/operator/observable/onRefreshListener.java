/*
 * Declares one callback, refreshTabs, that takes an int argument.
 */
package com.evribex.operator.observable;

public interface onRefreshListener {
    void refreshTabs(int i);
}
