/*
 * Binds four operator-related presenter interfaces to their implementation classes. Every method
 * takes an OperatorInteractor and passes it straight to a constructor, so all four presenters
 * depend on the single interactor type the graph resolves. Each binding is marked @PerActivity.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.OperatorInteractor;
import com.evribex.operator.presenter.ChangePasswordPresenter;
import com.evribex.operator.presenter.ChangePasswordPresenterImpl;
import com.evribex.operator.presenter.EditOperatorPresenter;
import com.evribex.operator.presenter.EditOperatorPresenterImpl;
import com.evribex.operator.presenter.MyAccountPresenter;
import com.evribex.operator.presenter.MyAccountPresenterImpl;
import com.evribex.operator.presenter.OperatorsPresenter;
import com.evribex.operator.presenter.OperatorsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class OperatorModule {

    @PerActivity
    @Provides
    MyAccountPresenter provideMyAccountPresenter(OperatorInteractor interactor) {
        return new MyAccountPresenterImpl(interactor);
    }

    @PerActivity
    @Provides
    ChangePasswordPresenter provideChangePasswordPresenter(OperatorInteractor interactor) {
        return new ChangePasswordPresenterImpl(interactor);
    }

    @PerActivity
    @Provides
    EditOperatorPresenter provideEditOperatorPresenter(OperatorInteractor interactor) {
        return new EditOperatorPresenterImpl(interactor);
    }

    /**
     * Each method here is called by name from its matching OperatorModule_Provide...Factory class,
     * so renaming one means changing that class as well.
     */
    @PerActivity
    @Provides
    OperatorsPresenter provideOperatorsPresenter(OperatorInteractor interactor) {
        return new OperatorsPresenterImpl(interactor);
    }
}
