/*
 * Dagger module that binds ConfirmAssignPresenter by building a ConfirmAssignPresenterImpl around
 * the injected ConfirmAssignInteractor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.ConfirmAssignInteractor;
import com.evribex.operator.presenter.ConfirmAssignPresenter;
import com.evribex.operator.presenter.ConfirmAssignPresenterImpl;

import dagger.Provides;

@dagger.Module
public class ConfirmAssignModule {

    /**
     * With PerActivity scope, a component of that scope keeps a single presenter rather than
     * invoking this repeatedly.
     */
    @PerActivity
    @Provides
    ConfirmAssignPresenter provideConfirmAssign(ConfirmAssignInteractor interactor){
        return new ConfirmAssignPresenterImpl(interactor);
    }
}
