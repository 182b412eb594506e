/*
 * Injects ConfirmAssignActivity's presenter. The static create factory wraps a presenter provider,
 * and injectMembers writes a presenter into the activity through each of its two base-class
 * injectors.
 */
package com.evribex.operator.view.activity;

import com.evribex.operator.presenter.ConfirmAssignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmAssignActivity_MembersInjector implements MembersInjector<ConfirmAssignActivity> {
  private final Provider<ConfirmAssignPresenter> presenterProvider;

  public ConfirmAssignActivity_MembersInjector(Provider<ConfirmAssignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmAssignActivity> create(
      Provider<ConfirmAssignPresenter> presenterProvider) {
    return new ConfirmAssignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmAssignActivity instance) {
    // provider.get() is called separately for each base-class injector, so whether both receive
    // the same instance depends on how the provider is scoped.
    BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
