/*
 * Supplies the presenter for the complete-request screen by wrapping the CompleteRequestInteractor
 * from the injection graph in a CompleteRequestPresenterImpl.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.CompleteRequestInteractor;
import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.complete_request_screen.presenter.CompleteRequestPresenter;
import com.evribex.operator.ui.complete_request_screen.presenter.CompleteRequestPresenterImpl;

import dagger.Provides;

@dagger.Module
public class CompleteRequestModule {

    @PerActivity
    @Provides
    CompleteRequestPresenter provideCompleteRequestePresenter(CompleteRequestInteractor completeRequestInteractor) {
        return new CompleteRequestPresenterImpl(completeRequestInteractor);
    }
}
