/*
 * Fills the presenter fields that LocalPickupActivity inherits from its two base activities. It
 * calls presenterProvider.get() once for each field, so the two fields hold the same object only
 * if the provider returns one.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.LocalPickupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalPickupActivity_MembersInjector implements MembersInjector<LocalPickupActivity> {

    private final Provider<LocalPickupPresenter> presenterProvider;

    public LocalPickupActivity_MembersInjector(Provider<LocalPickupPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LocalPickupActivity> create(Provider<LocalPickupPresenter> presenterProvider) {
        return new LocalPickupActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LocalPickupActivity instance) {
        // The general base's field is set first, then BaseActivity's field, each from a separate
        // get() call.
        BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
