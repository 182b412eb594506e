/*
 * Binds LoginPresenter to LoginPresenterImpl, constructed with the LoginInteractor the graph
 * provides, under the @PerActivity mark.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.LoginInteractor;
import com.evribex.operator.presenter.LoginPresenter;
import com.evribex.operator.presenter.LoginPresenterImpl;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    @PerActivity
    @Provides
    LoginPresenter provideLoginPresenter(LoginInteractor interactor) {
        return new LoginPresenterImpl(interactor);
    }
}
