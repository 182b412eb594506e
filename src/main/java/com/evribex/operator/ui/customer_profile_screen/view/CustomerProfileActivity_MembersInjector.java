/*
 * Fills the presenter field that each of the two base activity classes declares on a
 * CustomerProfileActivity, with both values drawn from one Provider supplied at construction.
 */
package com.evribex.operator.ui.customer_profile_screen.view;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.ui.customer_profile_screen.presenter.CustomerProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerProfileActivity_MembersInjector
    implements MembersInjector<CustomerProfileActivity> {
  private final Provider<CustomerProfilePresenter> presenterProvider;

  public CustomerProfileActivity_MembersInjector(Provider<CustomerProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerProfileActivity> create(Provider<CustomerProfilePresenter> presenterProvider) {
    return new CustomerProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerProfileActivity instance) {
    // get is called once for each base class, so whether both fields hold the same presenter
    // depends on the provider's scope.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
