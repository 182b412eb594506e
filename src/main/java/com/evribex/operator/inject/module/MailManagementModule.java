/*
 * Binds the mail management presenter and the assigned mail details presenter. Both are
 * constructed from the MailManagementInteractor the dependency graph supplies, and both are marked
 * @PerActivity.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.MailManagementInteractor;
import com.evribex.operator.presenter.AssignedMailDetailsPresenter;
import com.evribex.operator.presenter.AssignedMailDetailsPresenterImpl;
import com.evribex.operator.presenter.MailManagementPresenter;
import com.evribex.operator.presenter.MailManagementPresenterImpl;

import dagger.Provides;

@dagger.Module
public class MailManagementModule {

    @PerActivity
    @Provides
    MailManagementPresenter provideMailManagementPresenter(MailManagementInteractor interactor) {
        return new MailManagementPresenterImpl(interactor);
    }

    /**
     * Takes the same interactor type as the method above, so both presenters get whatever instance
     * the graph resolves for it.
     */
    @PerActivity
    @Provides
    AssignedMailDetailsPresenter provideAssignedMailDetailsPresenter(MailManagementInteractor interactor) {
        return new AssignedMailDetailsPresenterImpl(interactor);
    }
}
