/*
 * Declares the home screen presenter's operations over a HomeView and a HomeInteractor: building
 * the offline adapter, reacting to logout, scan and video-guide taps, and registering or updating
 * a device token. The constructor is package-private, so only classes in this package can extend
 * it.
 */
package com.evribex.operator.ui.home_screen.presenter;

import com.evribex.operator.base.BasePresenter;
import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.ui.home_screen.view.HomeView;

public abstract class HomePresenter extends BasePresenter<HomeView, HomeInteractor> {

    HomePresenter(HomeInteractor interactor) {
        super(interactor);
    }

    public abstract void createOfflineAdapter();

    public abstract void onLogoutClicked();

    public abstract void onScanNewItemClicked();

    public abstract void onVideoGuidesClicked();

    public abstract void addDevice(String deviceToken);

    public abstract void updateDevice(String deviceToken);
}
