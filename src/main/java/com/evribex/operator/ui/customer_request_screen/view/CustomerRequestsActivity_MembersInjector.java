/*
 * Supplies CustomerRequestsActivity's presenter through Dagger's MembersInjector contract. It
 * holds one presenter provider, and injectMembers hands a presenter to both base-class injectors,
 * each call taking its own value from provider.get(). create is a static factory that does the
 * same as the constructor.
 */
package com.evribex.operator.ui.customer_request_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.customer_request_screen.presenter.CustomerRequestsPresenter;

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
    // Writes the presenter through both base-class injectors.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
