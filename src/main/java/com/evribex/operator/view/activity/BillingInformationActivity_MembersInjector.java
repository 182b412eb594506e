/*
 * Injects a BillingInformationActivity's presenter fields from one Provider: create or the
 * constructor stores the provider, and injectMembers sets the presenter through the injectors of
 * both base classes.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.base.BaseActivity_MembersInjector;
import com.evribex.operator.base.BaseGeneralActivity_MembersInjector;
import com.evribex.operator.presenter.BillingInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingInformationActivity_MembersInjector implements MembersInjector<BillingInformationActivity> {
  private final Provider<BillingInformationPresenter> presenterProvider;

  public BillingInformationActivity_MembersInjector(
      Provider<BillingInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillingInformationActivity> create(
      Provider<BillingInformationPresenter> presenterProvider) {
    return new BillingInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillingInformationActivity instance) {
    // get() is called separately for each base class, so both fields hold the same presenter only
    // when the provider returns the same instance each time.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
