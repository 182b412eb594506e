/*
 * Supplies the home-screen presenter, scoped per activity, by wrapping the HomeInteractor from the
 * injection graph in a HomePresenterImpl.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.HomeInteractor;
import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.home_screen.presenter.HomePresenter;
import com.evribex.operator.ui.home_screen.presenter.HomePresenterImpl;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    @PerActivity
    @Provides
    HomePresenter provideHomePresenter(HomeInteractor homeInteractor) {
        return new HomePresenterImpl(homeInteractor);
    }
}
