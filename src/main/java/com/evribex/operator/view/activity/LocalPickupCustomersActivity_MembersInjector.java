/*
 * Fills the presenter fields that LocalPickupCustomersActivity inherits from both base activities.
 * Each field comes from its own presenterProvider.get() call, so the two fields point to one
 * presenter only when the provider returns the same instance.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.LocalPickupCustomersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalPickupCustomersActivity_MembersInjector implements MembersInjector<LocalPickupCustomersActivity> {

    private final Provider<LocalPickupCustomersPresenter> presenterProvider;

    public LocalPickupCustomersActivity_MembersInjector(Provider<LocalPickupCustomersPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LocalPickupCustomersActivity> create(Provider<LocalPickupCustomersPresenter> presenterProvider) {
        return new LocalPickupCustomersActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LocalPickupCustomersActivity instance) {
        // Order: the general base's field is set first, then BaseActivity's field.
        BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
