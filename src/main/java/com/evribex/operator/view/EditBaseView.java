/*
 * Base for edit screens that can navigate to the assign list or to the home screen.
 */
package com.evribex.operator.view;

public interface EditBaseView extends BaseView {

    void openAssignListScreen();

    void openHomeScreen();
}
