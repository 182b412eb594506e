/*
 * Dagger members injector for MailboxSettingsActivity. It holds a provider of
 * MailboxSettingsPresenter, and on each injectMembers call it writes a presenter into the
 * presenter fields of both base activity levels. The constructor and create only store the
 * provider, so no presenter is obtained until an activity is injected.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.MailboxSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

//--------------------------------------------------------------------------------
// MailboxSettingsActivity_MembersInjector class
//--------------------------------------------------------------------------------

@SuppressWarnings("unchecked")
public final class MailboxSettingsActivity_MembersInjector implements MembersInjector<MailboxSettingsActivity> {
//--------------------------------------------------------------------------------

    private final Provider<MailboxSettingsPresenter> presenterProvider;

//--------------------------------------------------------------------------------
    // Initialization
//--------------------------------------------------------------------------------

    public MailboxSettingsActivity_MembersInjector (Provider<MailboxSettingsPresenter> presenterProvider) {
        // The provider is stored as given and is not called here.
        this.presenterProvider = presenterProvider;
    }

//--------------------------------------------------------------------------------
    // Factory
//--------------------------------------------------------------------------------

    public static MembersInjector<MailboxSettingsActivity> create (Provider<MailboxSettingsPresenter> presenterProvider) {
        return new MailboxSettingsActivity_MembersInjector(presenterProvider);
    }

//--------------------------------------------------------------------------------
    // Member injection methods
//--------------------------------------------------------------------------------

    @Override
    public void injectMembers (MailboxSettingsActivity injectView) {
        // get is called once for each base level, so whether both fields hold the same presenter
        // depends on the provider's scope.
        BaseGeneralActivity_MembersInjector.injectPresenter(injectView, presenterProvider.get());
        // BaseActivity's field is filled after BaseGeneralActivity's, using a second get call.
        BaseActivity_MembersInjector.injectPresenter(injectView, presenterProvider.get());
    }

}
