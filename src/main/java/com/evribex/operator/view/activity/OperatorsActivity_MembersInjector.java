/*
 * Gives an OperatorsActivity its presenter for Dagger: create wraps a presenter provider, and
 * injectMembers takes a presenter from it and hands one to the presenter setter of each of the two
 * base activity classes.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.OperatorsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorsActivity_MembersInjector implements MembersInjector<OperatorsActivity> {
  private final Provider<OperatorsPresenter> presenterProvider;

  public OperatorsActivity_MembersInjector(Provider<OperatorsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OperatorsActivity> create(
      Provider<OperatorsPresenter> presenterProvider) {
    return new OperatorsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OperatorsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each setter gets its own presenterProvider.get() call, so whether both fields hold the same
    // instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
