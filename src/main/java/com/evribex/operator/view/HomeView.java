/*
 * View contract for the home screen: drawer reload, video guide navigation, a loading dialog and
 * passing connectivity to fragments.
 */
package com.evribex.operator.view;

import androidx.appcompat.widget.Toolbar;

import com.evribex.operator.model.response.VideoGuide;

public interface HomeView extends BaseView {

    /**
     * Redeclares BaseView's openLoginScreen with the same signature.
     */
    void openLoginScreen(String message);

    void reloadDrawer();

    void openVideoGuidesScreen();

    void openVideoPlayScreen(VideoGuide videoGuide);

    void showLoadingDialog();

    void updateFragmentConnectionValue(boolean isConnected);

    void initAdapter();

    /**
     * Nested contract for a host that exposes its Toolbar.
     */
    interface ToolbarContainer {
        Toolbar getToolbar();
    }
}
