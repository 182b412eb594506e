/*
 * Injects an OperationsActivity by giving the presenter fields of both base classes a presenter
 * from the provider. presenterProvider.get() is called once per field, so whether they share one
 * instance depends on how the provider is scoped.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.OperationsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationsActivity_MembersInjector implements MembersInjector<OperationsActivity> {
  private final Provider<OperationsPresenter> presenterProvider;

  public OperationsActivity_MembersInjector(Provider<OperationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OperationsActivity> create(
      Provider<OperationsPresenter> presenterProvider) {
    return new OperationsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OperationsActivity instance) {
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
