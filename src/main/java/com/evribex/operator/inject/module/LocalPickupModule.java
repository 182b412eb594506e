/*
 * Supplies the three local-pickup presenters to the dependency graph. Each one is built by handing
 * the graph's LocalPickupInteractor to the matching implementation class. All three methods take
 * the same parameter type, so every presenter gets whichever interactor the graph resolves. Each
 * binding carries the @PerActivity mark, so its lifetime follows the component of that scope.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.LocalPickupInteractor;
import com.evribex.operator.presenter.LocalPickupCustomersPresenter;
import com.evribex.operator.presenter.LocalPickupCustomersPresenterImpl;
import com.evribex.operator.presenter.LocalPickupItemsPresenter;
import com.evribex.operator.presenter.LocalPickupItemsPresenterImpl;
import com.evribex.operator.presenter.LocalPickupPresenter;
import com.evribex.operator.presenter.LocalPickupPresenterImpl;

import dagger.Provides;

@dagger.Module
public class LocalPickupModule {

    @PerActivity
    @Provides
    LocalPickupPresenter providesLocalPickupPresenter(LocalPickupInteractor interactor) {
        return new LocalPickupPresenterImpl(interactor);
    }

    @PerActivity
    @Provides
    LocalPickupCustomersPresenter providesLocalPickupNewPresenter(LocalPickupInteractor interactor) {
        return new LocalPickupCustomersPresenterImpl(interactor);
    }

    @PerActivity
    @Provides
    LocalPickupItemsPresenter providesLocalPickupItemsPresenter(LocalPickupInteractor interactor) {
        return new LocalPickupItemsPresenterImpl(interactor);
    }
}
