/*
 * Standalone contract, not a BaseView, for pages that are entered, left and told to reload all
 * their tabs.
 */
package com.evribex.operator.view;

public interface OperationView {

    void leave();

    void enter();

    void reloadAllTabs();
}
