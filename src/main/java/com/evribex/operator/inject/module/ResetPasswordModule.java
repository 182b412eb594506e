/*
 * Binds ResetPasswordPresenter to a new ResetPasswordPresenterImpl built around whatever
 * ResetPasswordInteractor the dependency graph supplies.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.ResetPasswordInteractor;
import com.evribex.operator.presenter.ResetPasswordPresenter;
import com.evribex.operator.presenter.ResetPasswordPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPasswordModule {

    @PerActivity
    @Provides
    ResetPasswordPresenter provideResetPasswordPresenter(ResetPasswordInteractor interactor) {
        return new ResetPasswordPresenterImpl(interactor);
    }
}
