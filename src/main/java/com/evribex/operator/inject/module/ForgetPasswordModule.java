/*
 * Dagger module that binds ForgetPasswordPresenter to a new ForgetPasswordPresenterImpl built
 * around the ForgetPasswordInteractor taken from the graph.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.ForgetPasswordInteractor;
import com.evribex.operator.presenter.ForgetPasswordPresenter;
import com.evribex.operator.presenter.ForgetPasswordPresenterImpl;

import dagger.Provides;

@dagger.Module
public class ForgetPasswordModule {

    /**
     * PerActivity scope lets a matching component hold one presenter instance rather than calling
     * this method for each request.
     */
    @PerActivity
    @Provides
    ForgetPasswordPresenter provideForgetPasswordPresenter(ForgetPasswordInteractor interactor){
        return new ForgetPasswordPresenterImpl(interactor);
    }
}
