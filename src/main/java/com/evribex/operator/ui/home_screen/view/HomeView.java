/*
 * Declares what the home screen offers beyond BaseView: loading dialogs, adapter setup, drawer
 * reload, video guide navigation and connectivity updates. ToolbarContainer exposes the screen's
 * toolbar.
 */
package com.evribex.operator.ui.home_screen.view;

import androidx.appcompat.widget.Toolbar;

import com.evribex.operator.base.BaseView;
import com.evribex.operator.model.VideoGuide;

public interface HomeView extends BaseView {

    interface ToolbarContainer {
        Toolbar getToolbar();
    }

    @Override
    void openLoginScreen(String message);
    void showLoadingDialog();
    void initAdapter();
    void reloadDrawer();
    void openVideoGuidesScreen();
    void openVideoPlayScreen(VideoGuide videoGuide);
    void updateFragmentConnectionValue(boolean isNetworkConnected);
}
