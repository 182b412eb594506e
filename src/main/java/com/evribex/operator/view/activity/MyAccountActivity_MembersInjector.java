/*
 * Injects a MyAccountActivity by handing a presenter from the provider to the presenter fields of
 * both base classes. injectMembers calls presenterProvider.get() separately for each field, so
 * whether both fields hold the same instance depends on how the provider is scoped.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<MyAccountPresenter> presenterProvider;

  public MyAccountActivity_MembersInjector(Provider<MyAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountActivity> create(
      Provider<MyAccountPresenter> presenterProvider) {
    return new MyAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
