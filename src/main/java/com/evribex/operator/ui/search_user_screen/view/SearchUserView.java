/*
 * Calls the presenter makes to build the search tabs and pass connectivity state to them.
 */
package com.evribex.operator.ui.search_user_screen.view;

import com.evribex.operator.base.BaseView;

public interface SearchUserView extends BaseView {
    void setupViewPager();

    void updateFragmentConnectionValue(boolean isConnection);
}
