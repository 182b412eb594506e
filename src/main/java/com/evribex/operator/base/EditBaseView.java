/*
 * Adds navigation to the home and assign-list screens to the base view.
 */
package com.evribex.operator.base;

public interface EditBaseView extends BaseView {

    void openHomeScreen();

    void openAssignListScreen();
}
