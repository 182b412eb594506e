/*
 * Injects the presenter into a LocalPickupItemsActivity. The provider is kept from construction
 * and is asked for a presenter on each injection. injectMembers hands one to the
 * BaseGeneralActivity injector and then one to the BaseActivity injector.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.LocalPickupItemsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalPickupItemsActivity_MembersInjector implements MembersInjector<LocalPickupItemsActivity> {
  private final Provider<LocalPickupItemsPresenter> presenterProvider;

  public LocalPickupItemsActivity_MembersInjector(Provider<LocalPickupItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalPickupItemsActivity> create(
      Provider<LocalPickupItemsPresenter> presenterProvider) {
    return new LocalPickupItemsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocalPickupItemsActivity instance) {
    // get() is called once for each base injector, so whether both receive the same object depends
    // on the provider.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
