/*
 * Dagger members injector for MailManagementActivity. It holds a provider of
 * MailManagementPresenter, and on each injectMembers call it writes a presenter into the presenter
 * fields of both base activity levels. The constructor and create only store the provider, so no
 * presenter is obtained until an activity is injected.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.MailManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

//--------------------------------------------------------------------------------
// MailManagementActivity_MembersInjector class
//--------------------------------------------------------------------------------

@SuppressWarnings("unchecked")
public final class MailManagementActivity_MembersInjector implements MembersInjector<MailManagementActivity> {
//--------------------------------------------------------------------------------

    private final Provider<MailManagementPresenter> presenterProvider;

//--------------------------------------------------------------------------------
    // Initialization
//--------------------------------------------------------------------------------

    public MailManagementActivity_MembersInjector (Provider<MailManagementPresenter> presenterProvider) {
        // The provider is stored as given and is not called here.
        this.presenterProvider = presenterProvider;
    }

//--------------------------------------------------------------------------------
    // Factory
//--------------------------------------------------------------------------------

    public static MembersInjector<MailManagementActivity> create (Provider<MailManagementPresenter> presenterProvider) {
        return new MailManagementActivity_MembersInjector(presenterProvider);
    }

//--------------------------------------------------------------------------------
    // Member injection methods
//--------------------------------------------------------------------------------

    @Override
    public void injectMembers (MailManagementActivity injectView) {
        // get is called once for each base level, so whether both fields hold the same presenter
        // depends on the provider's scope.
        BaseGeneralActivity_MembersInjector.injectPresenter(injectView, presenterProvider.get());
        // BaseActivity's field is filled after BaseGeneralActivity's, using a second get call.
        BaseActivity_MembersInjector.injectPresenter(injectView, presenterProvider.get());
    }

}
