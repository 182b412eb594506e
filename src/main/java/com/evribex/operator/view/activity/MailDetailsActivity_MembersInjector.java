/*
 * Injects the presenter into a MailDetailsActivity. The constructor and create keep the provider,
 * and injectMembers asks it for a presenter twice. The first goes to the BaseGeneralActivity
 * injector and the second to the BaseActivity injector, so both base-class injection points are
 * set.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.MailDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailDetailsActivity_MembersInjector implements MembersInjector<MailDetailsActivity> {
  private final Provider<MailDetailsPresenter> presenterProvider;

  public MailDetailsActivity_MembersInjector(Provider<MailDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MailDetailsActivity> create(
      Provider<MailDetailsPresenter> presenterProvider) {
    return new MailDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MailDetailsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
