/*
 * Puts the presenter into AddCustomerActivity, filling the presenter field at both the
 * BaseGeneralActivity and the BaseActivity level. Each level gets its own presenterProvider.get()
 * call, so whether both fields share one instance depends on the provider's scope.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.AddCustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerActivity_MembersInjector implements MembersInjector<AddCustomerActivity> {
  private final Provider<AddCustomerPresenter> presenterProvider;

  public AddCustomerActivity_MembersInjector(Provider<AddCustomerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCustomerActivity> create(
      Provider<AddCustomerPresenter> presenterProvider) {
    return new AddCustomerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCustomerActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
