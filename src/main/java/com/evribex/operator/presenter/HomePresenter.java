/*
 * Declares the home-screen operations that HomePresenterImpl implements, binding BasePresenter to
 * HomeView and HomeInteractor. The constructor is package-private, so only subclasses in this
 * package can call it.
 */
package com.evribex.operator.presenter;

import com.evribex.operator.model.interactor.HomeInteractor;
import com.evribex.operator.view.HomeView;

public abstract class HomePresenter extends BasePresenter<HomeView, HomeInteractor> {

    HomePresenter(HomeInteractor interactor) {
        super(interactor);
    }

    public abstract void addDevice(String firebaseToken);
    public abstract void updateDevice(String firebaseToken);
    public abstract void onLogoutClicked();
    public abstract void onScanNewItemClicked();
    public abstract void onVideoGuidesClicked();
    public abstract void createOfflineAdapter();
}
