/*
 * Actions the operation screen exposes: reload every tab, enter, and leave.
 */
package com.evribex.operator.ui.operation_screen;

public interface OperationView {

    void reloadAllTabs();

    void enter();

    void leave();
}
