/*
 * Dagger module that binds AssignListPresenter by wrapping the AssignListInteractor from the graph
 * in a new AssignListPresenterImpl.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.AssignListInteractor;
import com.evribex.operator.presenter.AssignListPresenter;
import com.evribex.operator.presenter.AssignListPresenterImpl;

import dagger.Provides;

@dagger.Module
public class AssignListModule {

    /**
     * PerActivity scoping makes a component with that scope reuse one presenter instead of calling
     * this method each time.
     */
    @PerActivity
    @Provides
    AssignListPresenter provideAssignListPresenter(AssignListInteractor assignListInteractor){
        return new AssignListPresenterImpl(assignListInteractor);
    }
}
