/*
 * Binds both the advanced and the mailbox settings presenters, each to a new implementation built
 * on the UpdateSettingsInteractor from the graph, so both screens share the one interactor type.
 */
package com.evribex.operator.inject.module;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.model.interactor.UpdateSettingsInteractor;
import com.evribex.operator.presenter.AdvancedSettingsPresenter;
import com.evribex.operator.presenter.AdvancedSettingsPresenterImpl;
import com.evribex.operator.presenter.MailboxSettingsPresenter;
import com.evribex.operator.presenter.MailboxSettingsPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateSettingsModule {
    @PerActivity
    @Provides
    public AdvancedSettingsPresenter provideAdvancedSettingsPresenter(UpdateSettingsInteractor interactor){
        return new AdvancedSettingsPresenterImpl(interactor);
    }

    /**
     * Works like the advanced binding but yields a MailboxSettingsPresenterImpl; the two bindings
     * are independent, so scoping one does not affect the other.
     */
    @PerActivity
    @Provides
    public MailboxSettingsPresenter provideMailboxSettingsPresenter(UpdateSettingsInteractor interactor){
        return new MailboxSettingsPresenterImpl(interactor);
    }
}
