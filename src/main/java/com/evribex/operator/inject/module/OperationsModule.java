/*
 * Binds OperationsPresenter to OperationsPresenterImpl, built from the ReportsInteractor the graph
 * supplies. The method is public, unlike the package-private provider methods in the other
 * modules.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.presenter.OperationsPresenter;
import com.evribex.operator.presenter.OperationsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class OperationsModule {

    @PerActivity
    @Provides
    public OperationsPresenter provideOperationsPresenter(ReportsInteractor interactor) {
        return new OperationsPresenterImpl(interactor);
    }
}
