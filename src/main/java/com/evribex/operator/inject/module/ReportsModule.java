/*
 * Binds SearchMailPresenter to SearchMailPresenterImpl, built from the ReportsInteractor the graph
 * supplies and marked @PerActivity; OperationsModule draws on the same interactor type.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.ReportsInteractor;
import com.evribex.operator.presenter.SearchMailPresenter;
import com.evribex.operator.presenter.SearchMailPresenterImpl;

import dagger.Provides;

@dagger.Module
public class ReportsModule {

    @PerActivity
    @Provides
    SearchMailPresenter providesSearchMailPresenter(ReportsInteractor interactor) {
        return new SearchMailPresenterImpl(interactor);
    }
}
