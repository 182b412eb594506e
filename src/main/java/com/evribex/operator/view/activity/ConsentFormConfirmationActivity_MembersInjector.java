/*
 * Injects ConsentFormConfirmationActivity's presenter. The static create factory and the
 * constructor both just keep the provider, and injectMembers passes a presenter to the injector of
 * each of the two base activities, the general one first.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.ConsentFormConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFormConfirmationActivity_MembersInjector implements MembersInjector<ConsentFormConfirmationActivity> {
  private final Provider<ConsentFormConfirmationPresenter> presenterProvider;

  public ConsentFormConfirmationActivity_MembersInjector(
      Provider<ConsentFormConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentFormConfirmationActivity> create(
      Provider<ConsentFormConfirmationPresenter> presenterProvider) {
    return new ConsentFormConfirmationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsentFormConfirmationActivity instance) {
    // get() is invoked once per base injector, so two presenter instances result unless the
    // provider's binding is scoped.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
