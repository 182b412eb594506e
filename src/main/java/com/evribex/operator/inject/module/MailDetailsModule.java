/*
 * Dagger module that builds the mail details screen presenter from a mail details interactor and
 * an assign list interactor.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.data.interactor.AssignListInteractor;
import com.evribex.operator.data.interactor.MailDetailsInteractor;
import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.ui.mail_details_screen.presenter.MailDetailsPresenter;
import com.evribex.operator.ui.mail_details_screen.presenter.MailDetailsPresenterImpl;

import dagger.Provides;

@dagger.Module
public class MailDetailsModule {

    /**
     * Marked with the PerActivity scope annotation. Each call to this method constructs a new
     * MailDetailsPresenterImpl, so any sharing of one instance depends on how the scoped component
     * wraps this binding.
     */
    @PerActivity
    @Provides
    MailDetailsPresenter provideMailDetailsPresenter(MailDetailsInteractor interactor, AssignListInteractor assignListInteractor){
        return new MailDetailsPresenterImpl(interactor, assignListInteractor);
    }
}
