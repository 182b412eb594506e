/*
 * Lets a screen build its view pager and receive connection-state changes.
 */
package com.evribex.operator.view;

public interface SearchUserView extends BaseView {
    void setupViewPager();

    void updateFragmentConnectionValue(boolean isConnected);
}
