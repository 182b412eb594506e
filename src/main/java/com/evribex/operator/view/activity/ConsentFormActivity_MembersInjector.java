/*
 * Supplies ConsentFormActivity with its presenter. create wraps the provider, and injectMembers
 * hands a presenter to each of the two base-activity injectors in turn.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.ConsentFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentFormActivity_MembersInjector implements MembersInjector<ConsentFormActivity> {
  private final Provider<ConsentFormPresenter> presenterProvider;

  public ConsentFormActivity_MembersInjector(Provider<ConsentFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentFormActivity> create(
      Provider<ConsentFormPresenter> presenterProvider) {
    return new ConsentFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsentFormActivity instance) {
    // Each call to get() is separate, so the two base injectors receive the same object only if
    // the provider is scoped to return one.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
