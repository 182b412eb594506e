/*
 * Fills in a CustomerRequestsActivity's presenter. It calls the provider once for each of the two
 * base-class injectors, so each field receives whatever the provider returns on that call.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.CustomerRequestsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRequestsActivity_MembersInjector implements MembersInjector<CustomerRequestsActivity> {
  private final Provider<CustomerRequestsPresenter> presenterProvider;

  public CustomerRequestsActivity_MembersInjector(
      Provider<CustomerRequestsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerRequestsActivity> create(
      Provider<CustomerRequestsPresenter> presenterProvider) {
    return new CustomerRequestsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerRequestsActivity instance) {
    // The order matters only if the provider hands out distinct instances; each get() result goes
    // to a different base-class field.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
