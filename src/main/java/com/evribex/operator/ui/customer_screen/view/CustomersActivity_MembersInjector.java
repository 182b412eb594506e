/*
 * Supplies CustomersActivity with its presenter: create wraps a Provider in an injector, and
 * injectMembers hands presenter instances to two injection helpers of the activity's base classes.
 */
package com.evribex.operator.ui.customer_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.customer_screen.presenter.CustomersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomersActivity_MembersInjector implements MembersInjector<CustomersActivity> {
  private final Provider<CustomersPresenter> presenterProvider;

  public CustomersActivity_MembersInjector(Provider<CustomersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomersActivity> create(
      Provider<CustomersPresenter> presenterProvider) {
    return new CustomersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomersActivity instance) {
    // Provider.get is called once per field. The two base-class fields hold the same instance only
    // if the provider's binding returns one.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
